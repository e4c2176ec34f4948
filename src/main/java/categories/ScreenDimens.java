/*
 * Computes row heights once, when the class is initialized, from the height of the system display
 * in pixels as reported by Resources.getSystem.
 */
package categories;

import android.content.res.Resources;

public final class ScreenDimens {
    public static final ScreenDimens INSTANCE = new ScreenDimens();
    public static final double continueWatchingBaseHeight;
    public static final double continueWatchingHeight;
    public static final double defaultBaseHeight;
    public static final double defaultHeight;

    static {
        continueWatchingBaseHeight = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * 0.3d;
        defaultBaseHeight = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * 0.3d;
        // continueWatchingHeight is 1.5 times its base, and defaultHeight is two thirds of its
        // base. On a 1080-pixel-high screen both bases are 324, giving 486 and 216.
        continueWatchingHeight = (continueWatchingBaseHeight * ((double) 3)) / ((double) 2);
        defaultHeight = (defaultBaseHeight * ((double) 2)) / ((double) 3);
    }
}
