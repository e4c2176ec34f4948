/*
 * Converts the search screen's one required string argument between a navigation Bundle and a
 * typed object. fromBundle reads it under the key "query" and toBundle writes it back under the
 * same key, so the two round-trip.
 */
package vodsearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the movie search screen: the base url searches are sent to.
 */
public final class MoviesSearchFragmentArgs implements NavArgs {

    @NonNull
    public final String query;

    public MoviesSearchFragmentArgs(@NonNull String query) {
        this.query = query;
    }

    @NonNull
    public static MoviesSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before reading, so the Bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(MoviesSearchFragmentArgs.class.getClassLoader());
        String query = bundle.getString("query");
        // A missing key, or one stored as null, throws here instead of producing args with a null
        // field.
        if (query == null) {
            throw new IllegalArgumentException("Argument \"query\" is missing and does not have an android:defaultValue");
        }
        return new MoviesSearchFragmentArgs(query);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        return bundle;
    }
}
