package intents

/**
 * Requests the account screens send to MainViewModel.
 */
sealed class MainIntent {
    /** Log in again and reload the main response. */
    object Refresh : MainIntent()

    object RefreshLogin : MainIntent()
}
