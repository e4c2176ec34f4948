package activation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the activation dialog is started: the code field takes the focus so the remote can
 * type into it at once.
 */
class DialogLaunchBlock(
    private val dialog: ActivateAccountDialog,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.binding?.second?.requestFocus()
    }
}
