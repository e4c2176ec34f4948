package app.config

/**
 * Time-shift settings: how far back time-shift playback starts, and the difference between the
 * server clock and this device, both in seconds.
 */
object TimeConfig {
    @JvmStatic
    var timeShift: Long = 0L

    @JvmStatic
    var timeOffset: Long = 0L
}
