package util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.File;

/**
 * Where downloads (the update APK) are kept: the app's cache directory, which the FileProvider
 * shares as "cache". Also tells whether the app runs on a TV device.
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

    /** True when the system's UI mode is television. */
    public static boolean isTvDevice() {
        int type = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
