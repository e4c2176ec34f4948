package yd

/** MainViewModel's events under the names the VOD player uses. */
object MainEvent {
    /** Log in again after the server asked for it. */
    val Relogin: events.MainEvent.Relogin get() = events.MainEvent.Relogin
}
