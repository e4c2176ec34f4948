package clock

/**
 * Offset in seconds between the server clock and this device, added to the local epoch seconds
 * when stream URLs are signed. Server ChangeTime events adjust it.
 */
object Clock {
    @JvmStatic
    var OFFSET: Long = 0L
}
