package security

/**
 * Whether the code of the protected category has been entered.
 */
object PinState {
    @JvmStatic
    var pinVerified: Boolean = false
}
