package keyevents

import android.app.Activity
import android.view.KeyEvent

/**
 * A screen that handles the activity's remote-key events. The result tells whether the event was
 * consumed.
 */
interface KeyEventHandler {
    fun onKeyEvent(keyEvent: KeyEvent, activity: Activity): Boolean
}
