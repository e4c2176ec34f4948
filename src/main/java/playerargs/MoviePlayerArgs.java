package playerargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The arguments of the movie player destination: the movie to play, and whether to resume it from
 * its saved position.
 */
public final class MoviePlayerArgs implements NavArgs {
    @NonNull
    public final String movieId;
    public final boolean resume;

    public MoviePlayerArgs(@NonNull String movieId, boolean resume) {
        this.movieId = movieId;
        this.resume = resume;
    }

    public String getMovieId() {
        return movieId;
    }

    public boolean getResume() {
        return resume;
    }

    /** Read by NavArgsLazy; movieId is required, resume defaults to false. */
    @NonNull
    public static MoviePlayerArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(MoviePlayerArgs.class.getClassLoader());
        String movieId = bundle.getString("movieId");
        if (movieId == null) {
            throw new IllegalArgumentException("Argument \"movieId\" is missing and does not have an android:defaultValue");
        }
        return new MoviePlayerArgs(movieId, bundle.getBoolean("resume", false));
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("movieId", movieId);
        bundle.putBoolean("resume", resume);
        return bundle;
    }
}
