package app.tv.di;

import base.BaseActivity;

import cancellation.f0_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

import k1.u0_2;

import yg.b_2;

public abstract class InjectableActivity extends BaseActivity implements b_2 {
    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked first check see a fully constructed manager published by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object d() {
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
    public final u0_2.b_2 m() {
        u0_2.b_2 defaultFactory = super.m();
        vg.a_2.c_2 factoryFactory = ((vg.a_2.a_3) f0_2.l(this, vg.a_2.a_3.class)).a();
        Objects.requireNonNull(factoryFactory);
        // getIntent() may return null; then null extras are passed along with the factory from
        // super.
        return factoryFactory.a(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
    }

    public InjectableActivity() {
        z(new ActivityInjector(this));
    }
}
