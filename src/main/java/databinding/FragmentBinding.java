/*
 * Binds the series player's views in one place. inflateInto adds the series_player_items layout as
 * a child of the player's root, then passes that root to bind, which finds the player view and the
 * episode row's views beneath it. All six views are required, so calling bind on a root that lacks
 * the row throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.live.livetvfree.R;

/**
 * View binding of the series player: the player view of fragment_vod_player and the episode row of
 * series_player_items added over it.
 */
public final class FragmentBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflateInto this is the player root that received the row,
     * not the row itself.
     */
    private final View rootView;
    public final PlayerView playerView;
    public final View seriesItemsGroup;
    public final TextView seriesName;
    public final TextView seasonEpisodeText;
    public final Button playPreviousEpisode;
    public final Button playNextEpisode;

    private FragmentBinding(View rootView, PlayerView playerView, View seriesItemsGroup, TextView seriesName,
            TextView seasonEpisodeText, Button playPreviousEpisode, Button playNextEpisode) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.seriesItemsGroup = seriesItemsGroup;
        this.seriesName = seriesName;
        this.seasonEpisodeText = seasonEpisodeText;
        this.playPreviousEpisode = playPreviousEpisode;
        this.playNextEpisode = playNextEpisode;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Adds the episode row to the player's root view and binds both. */
    public static FragmentBinding inflateInto(LayoutInflater inflater, ViewGroup playerRoot) {
        // attachToRoot true makes the inflater add the row to playerRoot itself, so the row's
        // views are beneath the root that bind searches next.
        inflater.inflate(R.layout.series_player_items, playerRoot, true);
        return bind(playerRoot);
    }

    /**
     * All six lookups run before any check, so a failure throws one exception that does not say
     * which view was absent. The root is stored as a plain View and is not cast.
     */
    public static FragmentBinding bind(View rootView) {
        PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.vodPlayerView);
        View seriesItemsGroup = ViewBindings.findChildViewById(rootView, R.id.seriesItemsGroup);
        TextView seriesName = ViewBindings.findChildViewById(rootView, R.id.seriesName);
        TextView seasonEpisodeText = ViewBindings.findChildViewById(rootView, R.id.seasonEpisodeText);
        Button playPreviousEpisode = ViewBindings.findChildViewById(rootView, R.id.playPreviousEpisode);
        Button playNextEpisode = ViewBindings.findChildViewById(rootView, R.id.playNextEpisode);
        // A single null among the six rejects the whole binding; no partial binding is returned.
        if (playerView == null || seriesItemsGroup == null || seriesName == null || seasonEpisodeText == null
                || playPreviousEpisode == null || playNextEpisode == null) {
            throw new NullPointerException("Missing required view in the series player");
        }
        return new FragmentBinding(rootView, playerView, seriesItemsGroup, seriesName, seasonEpisodeText,
                playPreviousEpisode, playNextEpisode);
    }
}
