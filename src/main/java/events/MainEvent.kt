package events

/**
 * Events the screens send to MainViewModel.
 */
sealed class MainEvent {
    /** Log in (again) and load the main response. */
    object Home : MainEvent()

    /** Log in again after the server asked for it. */
    object Relogin : MainEvent()

    object RefreshLogin : MainEvent()

    /** The start cannot go on, for example because a permission was refused. */
    data class Error(val message: String = "") : MainEvent()
}
