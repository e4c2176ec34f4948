/*
 * Sends an activation code through the fragment's view model and renders each emitted UI state on
 * the main thread. The stored login key is decrypted first and passed along, or null when there is
 * none. Each state goes to UpdateResponseCollector, and collectLatest cancels a render still in
 * progress when a newer state arrives.
 */
package account.tasks

import com.cyleto.ui.account.AccountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class SendCodeJob(
    private val fragment: AccountFragment,
    private val activationCode: String
) : suspend (CoroutineScope) -> Unit {

    // AccountFragment launches this job as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val keyLoginPrefs = fragment.keyLoginPrefs

        val keyLogin = keyLoginPrefs.decrypt()

        // A null or empty decrypted key takes this branch, so the request is made with a null key
        // rather than an empty one.
        if (keyLogin.isNullOrEmpty()) {
            fragment.viewModel2.sendActivationCode(null, activationCode).collectLatest { uiState ->

                withContext(Dispatchers.Main) {
                    UpdateResponseCollector(
                        fragment = fragment,
                        uiState = uiState
                    ).run()
                }
            }
        } else {
            fragment.viewModel2.sendActivationCode(keyLogin, activationCode).collectLatest { uiState ->

                withContext(Dispatchers.Main) {
                    UpdateResponseCollector(
                        fragment = fragment,
                        uiState = uiState
                    ).run()
                }
            }
        }
    }
}
