// Stand-in for the PPClient SDK, which no package registry serves: it only records that it was
// initialised and does nothing else.
package com.app.egg;

import android.content.Context;

public final class PPClient {
    private static volatile boolean initialized;

    private PPClient() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
