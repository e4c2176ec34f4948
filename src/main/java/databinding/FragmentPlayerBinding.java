package databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ui.vod.player.VodPlayerView;

/**
 * The views of the VOD player layout that the movie player uses: the player view and the title
 * shown over it. The binding of fragment_vod_player extends this class.
 */
public abstract class FragmentPlayerBinding implements ViewBinding {
    public final VodPlayerView playerView;
    public final TextView titleText;

    protected FragmentPlayerBinding(VodPlayerView playerView, TextView titleText) {
        this.playerView = playerView;
        this.titleText = titleText;
    }
}
