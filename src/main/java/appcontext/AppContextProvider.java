package appcontext;

import android.content.Context;

import app.di.ContextModule;

import appmodule.AppContextModule;

/**
 * The provider of the application context under the name the generated component uses; a module
 * without a context fails with a NullPointerException.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context provide(AppContextModule module) {
        return ContextModule.provideContext(module.module);
    }
}
