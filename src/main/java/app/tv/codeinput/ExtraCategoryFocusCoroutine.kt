package app.tv.codeinput

import androidx.appcompat.widget.AppCompatEditText
import databinding.ExtraCategoryBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The block CodeInputDialog launches when it starts: delayEditTextFocus on that dialog.
 */
class ExtraCategoryFocusCoroutine(
    private val dialog: CodeInputDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.delayEditTextFocus()
}

// The code field of the dialog's binding.
internal val ExtraCategoryBinding.input get() = codeInputEditText
