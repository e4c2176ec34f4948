/*
 * An immutable value that pairs a filter id with its label. Equality, hashing and toString all use
 * both fields, so two entries are equal only when both id and label match.
 */
package models;

import java.util.Objects;

/**
 * One entry of a keyboard filter spinner: an id and the label shown for it.
 */
public final class KeyboardFilter {
    public final String id;
    public final String label;

    public KeyboardFilter(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return "KeyboardFilter(id=" + id + ", label=" + label + ')';
    }

    @Override
    public int hashCode() {
        // Objects.hash and Objects.equals accept nulls, so a null id or label throws neither here
        // nor in equals.
        return Objects.hash(id, label);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardFilter)) return false;
        KeyboardFilter that = (KeyboardFilter) other;
        return Objects.equals(id, that.id) && Objects.equals(label, that.label);
    }
}
