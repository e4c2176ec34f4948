package ui.vod.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The VOD player's ExoPlayer view, with the controller calls under the short names compiled code
 * uses: e() is isControllerVisible() and d() is hideController().
 */
public class VodPlayerView extends PlayerView {
    public VodPlayerView(Context context) {
        super(context);
    }

    public VodPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the playback controls are shown. */
    public boolean e() {
        return isControllerVisible();
    }

    /** Hides the playback controls. */
    public void d() {
        hideController();
    }
}
