/*
 * Immutable state for the movie details screen, made of a UiState and an optional Movie. The
 * no-argument constructor calls the defaults constructor with mask 3, which gives UiStateLoading
 * and no movie. Equality and hash code cover both fields, and a null movie hashes to 0.
 */
package details;

import checks.Checks;

import com.cyleto.domain.model.vod.movie.Movie;

import kotlin.jvm.internal.DefaultConstructorMarker;

import uistate.UiState;

public final class MoviesDetailsState {

    public final UiState state;

    public final Movie movie;

    /**
     * A set bit of i takes that field's default: 1 a Loading state, 2 no movie.
     */
    public MoviesDetailsState(UiState state, Movie movie, int i, DefaultConstructorMarker marker) {
        // Bit 1 of i replaces the state and bit 2 clears the movie. For example, mask 3 ignores
        // both arguments, while mask 2 keeps the given state and sets movie to null.
        this.state = (i & 1) != 0 ? UiState.UiStateLoading.INSTANCE : state;
        this.movie = (i & 2) != 0 ? null : movie;
    }

    public MoviesDetailsState() {
        this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviesDetailsState)) {
            return false;
        }
        MoviesDetailsState that = (MoviesDetailsState) other;
        if (!Checks.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Checks.areEqual(this.movie, that.movie)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state is hashed without a null check. If null is passed with bit 1 of the mask clear,
        // hashCode throws NullPointerException.
        int result = state.hashCode();
        result = 31 * result + (movie == null ? 0 : movie.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MoviesDetailsState(state=" + state + ", movie=" + movie + ')';
    }
}
