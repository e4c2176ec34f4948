package main

/**
 * The requests MainViewModel takes (intents.MainIntent), reached under the package the settings
 * screen imports. A type alias cannot reach the nested objects, so each one is forwarded here.
 */
object MainIntent {
    /** Log in again and reload the main response. */
    @JvmField
    val Refresh: intents.MainIntent = intents.MainIntent.Refresh

    @JvmField
    val RefreshLogin: intents.MainIntent = intents.MainIntent.RefreshLogin
}
