package uistate

/**
 * State of a screen's load: nothing asked yet, loading, loaded (with the loaded data, if the
 * screen keeps it here), failed with a message, or loaded with nothing to show.
 */
sealed class UiState {

    object UiStateIdle : UiState()

    object UiStateLoading : UiState()

    data class UiStateSuccess(val data: Any? = null) : UiState()

    data class UiStateError(val message: String) : UiState()

    object Empty : UiState()
}
