/*
 * Carries the all-movies screen's one required string argument to and from a navigation Bundle
 * under the key "url". fromBundle rejects a bundle that lacks it, and toBundle writes it back.
 */
package vodlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the all-movies screen: the url of the category list to page through.
 */
public final class AllVodArgs implements NavArgs {

    @NonNull
    public final String url;

    public AllVodArgs(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public static AllVodArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AllVodArgs.class.getClassLoader());
        String url = bundle.getString("url");
        // getString returns null both for a missing key and for a stored null, and both fail here
        // because url has no default.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new AllVodArgs(url);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }
}
