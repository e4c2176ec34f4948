package app.input

import keyevents.KeyEventHandler

/**
 * Holds the screen that receives the activity's remote-key events: the fragment most recently
 * attached or given a view.
 */
object InputState {
    var keyHandler: KeyEventHandler? = null
}
