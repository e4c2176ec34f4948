package content.callback

/**
 * What the heartbeat asks the shown screen to do: leave the app, log out, reload or stop the
 * stream, log in again, or shift the clock by the server's time.
 */
sealed class AccessCallback {
    object ExitApp : AccessCallback()
    object Logout : AccessCallback()
    object ReloadStream : AccessCallback()
    object ReLogin : AccessCallback()
    object StopStream : AccessCallback()
    data class ChangeTime(val time: Long) : AccessCallback()
}
