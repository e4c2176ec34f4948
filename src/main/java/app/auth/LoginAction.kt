package app.auth

/** Requests to the main view model about the device's login. */
sealed class LoginAction {
    /** Log in again and reload the main response. */
    object Refresh : LoginAction()
}
