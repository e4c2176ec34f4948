/*
 * A coroutine body the dialog launches to focus its address field.
 */
package app.ui.handlers

import androidx.appcompat.widget.AppCompatEditText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 150 ms before moving focus to the address field.
 */
class ManualUrlDialogCoroutine(
    private val dialog: ManualUrlDialogFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends, so a cancelled scope stops here and focus stays unchanged.
        delay(150L)
        (dialog.binding.inputEditText as AppCompatEditText).apply {
            // requestFocus fails on a view that cannot take focus, so this comes first.
            isFocusable = true
            requestFocus()
        }
    }
}
