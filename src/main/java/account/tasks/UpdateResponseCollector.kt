/*
 * Shows one UiState on the account screen's status text and loading animation; SendCodeJob runs it
 * on the main thread for each emitted state.
 */
package account.tasks

import uistate.UiState
import uistate.UiState.UiStateError
import uistate.UiState.UiStateLoading
import uistate.UiState.UiStateSuccess
import com.live.livetvfree.R
import com.cyleto.ui.account.AccountFragment
import kotlinx.coroutines.delay

class UpdateResponseCollector(
    private val fragment: AccountFragment,
    private val uiState: UiState
) {

    suspend fun run() {
        val binding = fragment.binding

        when (uiState) {
            is UiStateLoading -> {
                binding.statusText.text = fragment.resources.getText(R.string.updating_account)
                // Loading plays the animation forward; states other than the three handled ones
                // leave the screen unchanged.
                binding.loadingAnimation.transitionToEnd()
            }

            is UiStateSuccess -> {
                // Success and error both wait 500 ms before rewinding the animation, and a newer
                // state arriving under collectLatest cancels this wait.
                delay(500)
                binding.loadingAnimation.progress = 0f
                binding.statusText.text = fragment.resources.getText(R.string.update_success)
            }

            is UiStateError -> {
                delay(500)
                binding.loadingAnimation.progress = 0f
                // The error text shown is the state's own message, not a string resource.
                binding.statusText.text = uiState.message
            }

            else -> {}
        }
    }
}
