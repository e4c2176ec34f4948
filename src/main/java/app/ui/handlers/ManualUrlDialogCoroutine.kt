@file:JvmName("ManualUrlDialogCoroutine")

package app.ui.handlers

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.delay

/**
 * Waits 150 ms before moving focus to the address field.
 */
suspend fun ManualUrlDialogFragment.focusUrlInput() {
    delay(150L)
    (binding.inputEditText as AppCompatEditText).apply {
        isFocusable = true
        requestFocus()
    }
}
