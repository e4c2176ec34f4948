package app.keys

/**
 * Set while a screen re-dispatches a key event to the activity, so that the activity hands that
 * event to the default handling instead of back to the screen.
 */
object KeyHandling {
    var disabled: Boolean = false
}
