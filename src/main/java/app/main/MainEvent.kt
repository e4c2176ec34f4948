package app.main

/** Events the screens send to MainViewModel, under the names the VOD search uses. */
object MainEvent {
    /** Log in again and reload the main response. */
    val RefreshLogin: events.MainEvent.RefreshLogin get() = events.MainEvent.RefreshLogin
}
