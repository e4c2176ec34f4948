/*
 * Gives a ShowOnceDialogFragment subclass Hilt support. generatedComponent lazily builds one
 * FragmentComponentManager under componentLock. Whichever of K or L runs first casts that
 * component to TypeDialogInjector and calls inject(). Both paths set up one ContextWrapper from
 * super.q() that q() hands out, R clones the inflater around a wrapper, and m() layers Hilt's
 * default fragment factory over super.m(). Only a TypeDialogFragment may extend it, because the
 * cast to that type runs during injection.
 */
package livetype;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dialog.ShowOnceDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseLiveTypeFragment extends ShowOnceDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the lock-free read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before inject(), so the second of the two attach paths skips injection.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Holds the FragmentGetContextFix flag; when true, q() keeps returning componentContext after
     * super.q() turns null.
     */
    public boolean contextCreated;

    /**
     * Built once. contextCreated is taken from FragmentGetContextFix at that moment and never refreshed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.q(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
        }
    }

    @Override
    public final void K(Activity activity) {
        // Flags the lifecycle callback as called, as the base implementation would
        U = true;
        // Compares against the wrapper from any earlier call before initializeComponentContext can
        // create one, so only a repeat call with another activity fails.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Inject dependencies once, on the first attach
        if (!injected) {
            injected = true;
            TypeDialogInjector injector = (TypeDialogInjector) generatedComponent();
            TypeDialogFragment fragment = (TypeDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.R(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops a thread that waited here from building
            // a second manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void L(Context context) {
        // super.L runs ahead of initializeComponentContext, which reads super.q().
        super.L(context);
        initializeComponentContext();
        // Inject dependencies once, on the first attach
        if (!injected) {
            injected = true;
            TypeDialogInjector injector = (TypeDialogInjector) generatedComponent();
            TypeDialogFragment fragment = (TypeDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.m());
    }

    @Override
    public final Context q() {
        // Example: super.q() null with contextCreated false gives null; otherwise componentContext
        // is ensured and returned.
        if (super.q() == null && !contextCreated) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
