/*
 * Activity base that lazily creates its ActivityComponentManager, registers an ActivityInjector at
 * construction so injection happens once a context exists, and wraps the superclass's ViewModel
 * factory with Hilt's activity factory.
 */
package app.tv.di;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory m() {
        // The superclass factory is passed in as the delegate that Hilt's factory wraps.
        ViewModelProvider.Factory defaultFactory = super.m();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public InjectableActivity() {
        z(new ActivityInjector(this));
    }
}
