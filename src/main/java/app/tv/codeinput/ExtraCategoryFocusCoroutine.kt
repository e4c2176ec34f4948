package app.tv.codeinput

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

/**
 * Waits 150 ms before moving focus to the input.
 */
internal suspend fun CodeInputDialog.delayEditTextFocus() {
    delay(150L)
    (binding.codeInputEditText as AppCompatEditText).apply {
        isFocusable = true
        requestFocus()
    }
}

/**
 * Starts delayEditTextFocus once the dialog has started.
 */
fun CodeInputDialog.launchEditTextFocus() {
    lifecycleScope.launchWhenStarted { delayEditTextFocus() }
}
