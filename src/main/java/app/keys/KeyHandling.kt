package app.keys

import keyevents.KeyEventDispatch

/**
 * Key handling is disabled while a fragment re-dispatches an event to the activity, so that the
 * event then takes the default path instead of going back to the fragment.
 */
object KeyHandling {
    val disabled: Boolean
        get() = KeyEventDispatch.dispatching
}
