package models;

import java.util.Objects;

/**
 * One key of the on-screen keyboard: the text it types and the text shown on it.
 */
public final class KeyboardInput {
    public final String value;
    public final CharSequence label;

    public KeyboardInput(String value, CharSequence label) {
        this.value = value;
        this.label = label;
    }

    /** A key whose label is its value. */
    public KeyboardInput(String value) {
        this(value, value);
    }

    @Override
    public String toString() {
        return "KeyboardInput(value=" + value + ", label=" + label + ')';
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + label.toString().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardInput)) return false;
        KeyboardInput that = (KeyboardInput) other;
        return value.equals(that.value) && Objects.equals(label.toString(), that.label.toString());
    }
}
