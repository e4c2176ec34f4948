package state

/** The load states under the names the movie home uses. */
object UiState {
    typealias UiStateIdle = uistate.UiState.UiStateIdle
    typealias UiStateLoading = uistate.UiState.UiStateLoading
    typealias UiStateSuccess = uistate.UiState.UiStateSuccess
    typealias UiStateError = uistate.UiState.UiStateError
    typealias Empty = uistate.UiState.Empty
}
