package app.nav

/**
 * Holds the one callback that may end the main screen; TvActivity registers itself in onCreate.
 */
object CallbackRegistry {
    @JvmField
    var callback: Callback? = null
}
