package util;

import android.content.Context;

import java.io.File;

/**
 * Where downloads (the update APK) are kept: the app's cache directory, which the FileProvider
 * shares as "cache".
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The cached file named fileName; it may not exist. */
    public static File getCachedFile(Context context, String fileName) {
        return new File(getCacheDirPath(context), fileName);
    }

    /** The file a download named fileName is written to: its cached file. */
    public static File getDownloadFile(Context context, String fileName) {
        return getCachedFile(context, fileName);
    }
}
