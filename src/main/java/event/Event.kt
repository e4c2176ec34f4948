package event

import uistate.UiState

/** The states of a screen's load under the names the movie search uses. */
object Event {
    typealias Loading = UiState.UiStateLoading
    typealias Success = UiState.UiStateSuccess
    typealias Empty = UiState.Empty
    typealias Failure = UiState.UiStateError
}
