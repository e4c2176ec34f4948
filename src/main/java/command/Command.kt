package command

import content.callback.AccessCallback

/**
 * The server commands (header x-app-command) under the names the heartbeat interceptor uses; each
 * is the AccessCallback the shown screen receives.
 */
object Command {
    @JvmField val Stop: AccessCallback = AccessCallback.StopStream
    @JvmField val Reload: AccessCallback = AccessCallback.ReloadStream
    @JvmField val Relogin: AccessCallback = AccessCallback.ReLogin
    @JvmField val Logout: AccessCallback = AccessCallback.Logout
    @JvmField val Exit: AccessCallback = AccessCallback.ExitApp

    /** Shift the clock by time seconds. */
    @JvmStatic
    fun Time(time: Long): AccessCallback = AccessCallback.ChangeTime(time)
}
