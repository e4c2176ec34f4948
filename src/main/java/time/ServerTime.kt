package time

/**
 * The process-wide server clock offset in seconds. A ChangeTime header action adds its value, and
 * request tokens use the current time plus this offset.
 */
object ServerTime {
    @JvmField
    @Volatile
    var offsetSeconds: Long = 0L
}
