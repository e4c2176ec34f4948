/*
 * Hilt base class for the series fragment. Whichever attach callback runs first, K with an
 * Activity or L with a Context, wraps the context, lazily creates a FragmentComponentManager, and
 * injects the fragment through SeriesFragmentInjector. The injected flag stops a second attach
 * from injecting again. R clones the layout inflater into a Hilt wrapper, m wraps the default
 * ViewModel factory, and q hands out the wrapped context.
 */
package seriesfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyleto.ui.vod.series.main.MainSeriesFragment;

import app.ui.home.HomeViewModel;
import app.ui.home.SharedMainVodFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends HomeViewModel> extends SharedMainVodFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentComponentManager;
    public boolean componentCreated;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Idempotent: the wrapper is built only on the first call. componentCreated records the
     * get-context-fix flag that q checks.
     */
    public final void initializeComponentContext() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.q(), this);
            componentCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
        }
    }

    @Override
    public final void K(Activity activity) {
        U = true;
        ContextWrapper contextWrapper = fragmentComponentManager;
        // The first attach passes because no wrapper exists yet. A later attach to a different
        // Activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast requires the concrete subclass to be a MainSeriesFragment, or a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((SeriesFragmentInjector) generatedComponent()).injectSeriesFragment((MainSeriesFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Inflated views get a context wrapped around this inflater, so they resolve against the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. volatile ensures other threads see a fully built manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the single manager, so repeated calls go to the same manager
        // instance.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initializeComponentContext();
        // If K already injected on this attach, the flag makes this call skip injection.
        if (!injected) {
            injected = true;
            ((SeriesFragmentInjector) generatedComponent()).injectSeriesFragment((MainSeriesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory m() {
        // Hilt's factory is layered over the factory the superclass returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.m());
    }

    @Override
    public final Context q() {
        // With no base context and the fix flag unset, this returns null rather than building a
        // wrapper around a null base.
        if (super.q() == null && !componentCreated) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }
}
