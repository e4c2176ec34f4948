package timesync

/**
 * The time offset, in the units of the header's ChangeTime events, that the server asked for.
 * Each ChangeTime event adds to it.
 */
object TimeSync {
    @JvmStatic
    var offsetTime: Int = 0
}
