package keyevents

/**
 * Set while a screen re-dispatches a key event to the activity, so that the activity hands that
 * event to the default handling instead of back to the screen.
 */
object KeyEventDispatch {
    var dispatching: Boolean = false
}
