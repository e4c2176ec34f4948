/*
 * Converts the movie details screen's three navigation arguments between a Bundle and typed
 * fields. fromBundle reads them and requires movieId, and toBundle writes them back under the same
 * keys, so the key names in both methods must stay identical.
 */
package moviedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the movie details screen: whether the back key starts the service, the movie id
 * and whether back is enabled.
 */
public final class MovieDetailsArgs implements NavArgs {

    public final boolean startService;

    @NonNull
    public final String movieId;

    public final boolean backEnabled;

    public MovieDetailsArgs(boolean startService, @NonNull String movieId, boolean backEnabled) {
        this.startService = startService;
        this.movieId = movieId;
        this.backEnabled = backEnabled;
    }

    @NonNull
    public static MovieDetailsArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(MovieDetailsArgs.class.getClassLoader());
        String movieId = bundle.getString("movieId");
        if (movieId == null) {
            throw new IllegalArgumentException("Argument \"movieId\" is missing and does not have an android:defaultValue");
        }
        // getBoolean gives false for a missing key, so only movieId is required; a bundle holding
        // only movieId yields startService and backEnabled both false.
        return new MovieDetailsArgs(bundle.getBoolean("startService"), movieId, bundle.getBoolean("backEnabled"));
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("startService", startService);
        bundle.putString("movieId", movieId);
        bundle.putBoolean("backEnabled", backEnabled);
        return bundle;
    }
}
