/*
 * Describes navigation to one movie's details: getActionId names the movieDetailsFragment
 * destination, and getArguments packs the start-service flag, movie id and back flag through
 * MovieDetailsArgs.
 */
package vodnav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.live.livetvfree.R;

import moviedetail.MovieDetailsArgs;

/**
 * Opens the details of one movie, with the arguments of MovieDetailsArgs.
 */
public final class MovieDetailDirection implements NavDirections {

    private final MovieDetailsArgs args;

    public MovieDetailDirection(boolean startService, @NonNull String movieId, boolean backEnabled) {
        this.args = new MovieDetailsArgs(startService, movieId, backEnabled);
    }

    @Override
    public int getActionId() {
        // This is a destination id, which NavController accepts in place of an action id.
        return R.id.movieDetailsFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        return args.toBundle();
    }
}
