/*
 * Immutable value pairing a filter id with a display name, compared and hashed on both fields.
 */
package app.vod2;

import androidx.annotation.NonNull;

import checks.Checks;

public final class Filter {

    @NonNull
    public final String id;

    @NonNull
    public final String name;

    /**
     * Both arguments pass through the null check before assignment, and equals and hashCode then
     * use the fields without their own null guards.
     */
    public Filter(@NonNull final String id, @NonNull final String name) {
        Checks.checkParameterNotNull(id, "id");
        Checks.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Filter(id=" + id + ", name=" + name + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Filter)) return false;

        Filter filter = (Filter) o;

        if (!Checks.areEqual(id, filter.id)) return false;
        return Checks.areEqual(name, filter.name);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Folds name in after id with multiplier 31, covering the same two fields that equals
        // compares.
        result = 31 * result + name.hashCode();
        return result;
    }

}
