package ui.vod.player

import android.view.View
import androidx.core.view.isVisible
import app.vod.subtitle.SubtitleAdapter
import app.vod2.Subtitles
import vodplayer.ViewModelEvents

/**
 * The player screen's two overlay buttons: [index] 0 is the subtitle button, which shows the
 * subtitle list ("No Subtitle" first, the one in use selected), and 1 the resize button, which
 * switches to the next resize mode.
 */
class EpisodeClickListener(
    private val fragment: SharedVodPlayerFragment<*>,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.playerViewModel
        when (index) {
            0 -> {
                val list = fragment.binding.subtitleList
                list.adapter = SubtitleAdapter { subtitle ->
                    // The position is reported first, so "No Subtitle" resumes from here.
                    fragment.playerWrapper.player?.let {
                        viewModel.onEvent(ViewModelEvents.Progress(it.currentPosition))
                    }
                    viewModel.onEvent(ViewModelEvents.SelectSubtitle(subtitle))
                    list.isVisible = false
                    view.requestFocus()
                }.apply {
                    activeLink = viewModel.subtitle.link
                    submitList(listOf(Subtitles.noSubtitle) + viewModel.subtitles)
                }
                list.isVisible = true
                // The first row takes the focus once the list is laid out.
                list.requestFocus()
            }
            1 -> viewModel.onEvent(ViewModelEvents.NextResizeMode)
        }
    }
}
