package filters;

import java.util.Objects;

import models.KeyboardFilter;

/**
 * The two filters picked on a search keyboard: the primary (first spinner) and the secondary
 * (second spinner) filter; either may be null while nothing is picked.
 */
public class FiltersState {
    public final KeyboardFilter primaryFilter;
    public final KeyboardFilter secondaryFilter;

    public FiltersState(KeyboardFilter primaryFilter, KeyboardFilter secondaryFilter) {
        this.primaryFilter = primaryFilter;
        this.secondaryFilter = secondaryFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FiltersState)) return false;
        FiltersState that = (FiltersState) other;
        return Objects.equals(primaryFilter, that.primaryFilter) && Objects.equals(secondaryFilter, that.secondaryFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryFilter, secondaryFilter);
    }

    @Override
    public String toString() {
        return "FiltersState(primaryFilter=" + primaryFilter + ", secondaryFilter=" + secondaryFilter + ')';
    }
}
