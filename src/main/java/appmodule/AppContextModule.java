package appmodule;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt's ApplicationContextModule under the name the generated component uses: it carries the
 * application context the component is built for.
 */
public final class AppContextModule {
    public final ApplicationContextModule module;

    public AppContextModule(Context applicationContext) {
        this.module = new ApplicationContextModule(applicationContext);
    }
}
