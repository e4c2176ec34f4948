package ui.vod.player

import android.view.View
import lf.ViewModelEvents

/**
 * The player screen's two overlay buttons: [index] 0 is the subtitle button, which shows the next
 * subtitle track (after the last one none), and 1 the resize button, which switches to the next
 * resize mode.
 */
class EpisodeClickListener(
    private val fragment: SharedVodPlayerFragment<*>,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.playerViewModel
        when (index) {
            0 -> {
                // The position is reported first, so turning subtitles off resumes from here.
                fragment.playerWrapper.player?.let {
                    viewModel.onEvent(ViewModelEvents.Progress(it.currentPosition))
                }
                viewModel.onEvent(ViewModelEvents.NextSubtitle)
            }
            1 -> viewModel.onEvent(ViewModelEvents.NextResizeMode)
        }
    }
}
