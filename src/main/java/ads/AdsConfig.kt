package ads

/**
 * Which ad formats the server allows: banner, native and popup, in that order.
 */
data class AdsConfig(
    val banner: Boolean,
    val native: Boolean,
    val popup: Boolean,
)
