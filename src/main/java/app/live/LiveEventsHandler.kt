/*
 * Handles live-screen events: it collapses the layout into a full-size player, shows a channel
 * snack bar that hides itself again, and forwards key presses to the channel input dialog.
 * snackBarJob holds the latest snack bar job, and c(null) is called on the earlier one before a
 * new job replaces it.
 */
package app.live

import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.launch.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import com.cyleto.ui.live_v2.LiveViewModel
import androidx.fragment.app.FragmentActivity
import databinding.LiveBinding
import dialog.ChannelInputDialog
import state.ScreenMode

class LiveEventsHandler(
    val binding: LiveBinding,
    val liveViewModel: LiveViewModel,
    val playerState: ChannelInputDialog,
    val owner: FragmentActivity?,
    val scope: CoroutineScope
) {
    var snackBarJob: Job? = null

    fun resetPlayerLayout() {
        binding.categoriesPanel.visibility = View.GONE
        binding.detailsPanel.visibility = View.GONE
        binding.channelsPanel.visibility = View.GONE
        binding.headerView.visibility = View.GONE
        binding.playerViewContainer.setPadding(0, 0, 0, 0)
        binding.playerCard.radius = 0.0f

        // The cast assumes a ConstraintLayout parent. With both axes at MATCH_PARENT, zero padding
        // and zero corner radius, the player fills the area left by the panels just set to GONE.
        val params = binding.playerViewContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.playerViewContainer.layoutParams = params
        binding.root.requestLayout()

        showChannelSnackBar()
    }

    fun showChannelSnackBar() {
        // Outside full-screen nothing starts, and snackBarJob keeps its old value.
        if (liveViewModel.screenMode.value == ScreenMode.FullScreen) {
            snackBarJob?.c(null)
            // The bar is hidden 5000 ms after it appears, unless the job is stopped first;
            // INVISIBLE keeps its layout space, unlike GONE.
            snackBarJob = CoroutineHelpers.startWithModeDefault(scope, null, 0, {
                binding.channelSnackBar.visibility = View.VISIBLE
                delay(5000L)
                binding.channelSnackBar.visibility = View.INVISIBLE
            }, 3) as Job
        }
    }

    fun onKeyEvent(event: KeyEvent) {
        // The key's display label becomes the pending digit before the dialog is shown.
        playerState.pendingDigit = event.displayLabel.toString()
        playerState.showDialog(owner)
    }
}
