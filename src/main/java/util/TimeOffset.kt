package util

import time.ServerTime

/**
 * The same server clock offset as ServerTime.offsetSeconds, under the name the splash screen uses.
 */
object TimeOffset {
    var total: Long
        get() = ServerTime.offsetSeconds
        set(value) {
            ServerTime.offsetSeconds = value
        }
}
