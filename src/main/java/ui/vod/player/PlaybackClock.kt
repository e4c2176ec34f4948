package ui.vod.player

import clock.Clock

/**
 * The offset, in seconds, between the server clock and this device, under the name the VOD player
 * uses; it is the one Clock keeps for signing stream URLs.
 */
object PlaybackClock {
    var elapsedOffset: Long
        get() = Clock.OFFSET
        set(value) {
            Clock.OFFSET = value
        }
}
