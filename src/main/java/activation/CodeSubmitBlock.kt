package activation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a complete activation code to the dialog's listener and closes the dialog.
 */
class CodeSubmitBlock(
    private val dialog: ActivateAccountDialog,
    private val code: String,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.onCodeEntered.invoke(code)
        dialog.dismiss()
    }
}
