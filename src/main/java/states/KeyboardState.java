package states;

import java.util.Objects;

import models.KeyboardFilter;
import runtime.DefaultConstructorMarker;

/**
 * What the keyboard sends to its host: the typed text, the toggle of the switch key and the
 * filters picked in the two spinners (the language filter is the primary one, the genre filter
 * the secondary one).
 */
public final class KeyboardState extends filters.FiltersState {
    public final boolean expanded;
    public final String input;
    public final KeyboardFilter languageFilter;
    public final KeyboardFilter genreFilter;

    public KeyboardState(boolean expanded, String input, KeyboardFilter languageFilter, KeyboardFilter genreFilter) {
        super(languageFilter, genreFilter);
        this.expanded = expanded;
        this.input = input;
        this.languageFilter = languageFilter;
        this.genreFilter = genreFilter;
    }

    /**
     * A set mask bit gives that field its default: 1 expanded (false), 2 input (""), 4 the
     * language filter and 8 the genre filter (null).
     */
    public KeyboardState(boolean expanded, String input, KeyboardFilter languageFilter, KeyboardFilter genreFilter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && expanded, (mask & 2) != 0 ? "" : input, (mask & 4) != 0 ? null : languageFilter, (mask & 8) != 0 ? null : genreFilter);
    }

    /**
     * A copy of state; a set mask bit keeps that field of state (1 expanded, 2 input, 4 the
     * language filter, 8 the genre filter) and a clear bit takes the value passed.
     */
    public static KeyboardState copy(KeyboardState state, boolean expanded, String input, KeyboardFilter languageFilter, KeyboardFilter genreFilter, int mask) {
        return new KeyboardState((mask & 1) != 0 ? state.expanded : expanded, (mask & 2) != 0 ? state.input : input,
                (mask & 4) != 0 ? state.languageFilter : languageFilter, (mask & 8) != 0 ? state.genreFilter : genreFilter);
    }

    /** The typed text, as the keyboard's event handler reads it. */
    public final String getText() {
        return input;
    }

    /** Whether the keyboard is expanded, as the keyboard's event handler reads it. */
    public final boolean getSelected() {
        return expanded;
    }

    @Override
    public String toString() {
        return "KeyboardState(expanded=" + expanded + ", input=" + input + ", languageFilter=" + languageFilter + ", genreFilter=" + genreFilter + ')';
    }

    @Override
    public int hashCode() {
        return Objects.hash(expanded, input, languageFilter, genreFilter);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardState)) return false;
        KeyboardState that = (KeyboardState) other;
        return expanded == that.expanded && Objects.equals(input, that.input)
                && Objects.equals(languageFilter, that.languageFilter) && Objects.equals(genreFilter, that.genreFilter);
    }
}
