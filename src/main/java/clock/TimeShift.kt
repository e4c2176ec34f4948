package clock

import time.ServerTime

/**
 * The server clock offset in seconds under the name the settings screen uses; the same value as
 * ServerTime.offsetSeconds.
 */
object TimeShift {
    var offset: Long
        get() = ServerTime.offsetSeconds
        set(value) {
            ServerTime.offsetSeconds = value
        }
}
