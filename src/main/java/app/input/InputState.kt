package app.input

import android.app.Activity
import android.view.KeyEvent
import app.ui.base.ActivityHolder
import keyevents.KeyEventHandler

/**
 * The key handler is the fragment that last attached or created its view, when it handles keys.
 */
object InputState {
    val keyHandler: KeyHandler?
        get() = (ActivityHolder.currentFragment as? KeyEventHandler)?.let { handler ->
            KeyHandler { event, activity -> handler.onKeyEvent(event, activity) }
        }

    fun interface KeyHandler {
        fun handleKeyEvent(event: KeyEvent, activity: Activity): Boolean
    }
}
