/*
 * Builds the Hilt application component on first request. It injects the application into that
 * component once, in onCreate, before the base class's own onCreate runs.
 */
package app.di;

import application.BaseApplication;

import appmodule.AppContextModule;

import com.live.livetvfree.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectingApplication extends BaseApplication implements GeneratedComponentManager {
    public boolean injected = false;

    /**
     * The supplier runs when the component is first requested and passes this application into the
     * context module.
     */
    public final ApplicationComponentManager injector = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new AppContextModule(InjectingApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass. The cast to App fails unless the running instance
        // is that subclass.
        if (!injected) {
            injected = true;
            ((AppInjector) injector.generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }
}
