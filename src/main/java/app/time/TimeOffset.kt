package app.time

import time.ServerTime

/** The server clock offset in seconds, the same as ServerTime.offsetSeconds. */
object TimeOffset {
    var value: Long
        get() = ServerTime.offsetSeconds
        set(value) {
            ServerTime.offsetSeconds = value
        }
}
