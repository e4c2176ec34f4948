package appactions

/** Requests to the main view model about the app's session. */
sealed class AppAction {
    /** Log in again with the stored device, as at start. */
    object TryAutoLogin : AppAction()
}
