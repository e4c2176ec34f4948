package ui.vod.player

import keyevents.KeyEventDispatch

/**
 * Set while a screen re-dispatches a key event to the activity; the flag KeyEventDispatch holds,
 * under the name the VOD player uses.
 */
object KeyEventGuard {
    var isDispatching: Boolean
        get() = KeyEventDispatch.dispatching
        set(value) {
            KeyEventDispatch.dispatching = value
        }
}
