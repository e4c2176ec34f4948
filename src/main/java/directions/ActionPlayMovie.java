package directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.live.livetvfree.R;

import vodsearch.MoviesSearchFragmentArgs;

/**
 * Opens the movie search, which sends its searches to the given movie-list url.
 */
public final class ActionPlayMovie implements NavDirections {

    @NonNull
    public final String movies;

    public ActionPlayMovie(@NonNull String movies) {
        this.movies = movies;
    }

    @Override
    public int getActionId() {
        return R.id.searchFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        return new MoviesSearchFragmentArgs(movies).toBundle();
    }
}
