/*
 * Navigation directions to the all-movies destination, carrying one url.
 */
package directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.live.livetvfree.R;

import vodlist.AllVodArgs;

/**
 * Opens the paged list of all movies behind one url.
 */
public final class ActionAllMovies implements NavDirections {

    @NonNull
    public final String url;

    public ActionAllMovies(@NonNull String url) {
        this.url = url;
    }

    /**
     * The id returned is the destination's own id.
     */
    @Override
    public int getActionId() {
        return R.id.allMoviesFragment;
    }

    /**
     * Builds a new Bundle on each call by packing url through AllVodArgs.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
        return new AllVodArgs(url).toBundle();
    }
}
