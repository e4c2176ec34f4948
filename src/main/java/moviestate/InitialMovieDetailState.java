package moviestate;

import uistate.UiState;

/**
 * The details state before anything is loaded: no movie, idle.
 */
public final class InitialMovieDetailState {

    public static final MovieDetailState INSTANCE = new MovieDetailState(null, UiState.UiStateIdle.INSTANCE);

    private InitialMovieDetailState() {
    }
}
