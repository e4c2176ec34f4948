package app.di;

import android.content.Context;

import java.util.Objects;

import hh.ModuleMarker;

import xg.ApplicationModule;

public final class ContextModule implements ModuleMarker {
    /**
     * Throws NullPointerException with this message when the module holds no context.
     */
    public static Context provideContext(ApplicationModule module) {
        Context context = module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
