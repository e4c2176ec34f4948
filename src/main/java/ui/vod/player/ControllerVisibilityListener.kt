package ui.vod.player

import android.view.View
import com.cyleto.ui.vod.databinding.FragmentVodPlayerBinding
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * Tells the player screen when the player's controls are shown or hidden.
 */
class ControllerVisibilityListener(
    private val binding: FragmentVodPlayerBinding,
    private val fragment: SharedVodPlayerFragment<*>
) : PlayerControlView.VisibilityListener {

    override fun onVisibilityChange(visibility: Int) {
        fragment.onControlsVisibilityChanged(visibility == View.VISIBLE)
    }
}
