package app.tv.codeinput

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.delay

/**
 * Waits 150 ms before moving focus to the input.
 */
internal suspend fun CodeInputDialog.delayEditTextFocus() {
    delay(150L)
    (binding.input as AppCompatEditText).apply {
        isFocusable = true
        requestFocus()
    }
}
