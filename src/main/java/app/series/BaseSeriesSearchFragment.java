/*
 * Injection base for SeriesSearchFragment. It wraps the fragment's host context in a
 * ComponentContextWrapper, builds its component lazily, and injects the fragment through
 * SeriesSearchFragmentInjector on first attach. Both onAttach overloads go through
 * initComponentManager and share the injected flag, so whichever runs first performs the single
 * injection. getContext and the layout inflater hand out contexts wrapped with this fragment.
 */
package app.series;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyleto.ui.vod.series.search.SeriesSearchFragment;

import lifecycle.ViewModelBase;
import lifecycle.ViewModelSource;

import app.vod.search.SharedVodSearchFragment;

import components.GeneratedComponentSource;

import conditions.StateChecks;

import contextfix.ContextFix;

import managers.ComponentContextWrapper;
import managers.FragmentComponentHolder;

import viewmodels.FactoryProviders;

/**
 * Base of {@link SeriesSearchFragment} that wraps its context and injects it through the component.
 */
public abstract class BaseSeriesSearchFragment<VM extends androidx.lifecycle.ViewModel>
        extends SharedVodSearchFragment<VM>
        implements GeneratedComponentSource {

    public ComponentContextWrapper componentManager;

    public boolean disableGetContextFix;

    public volatile FragmentComponentHolder componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and, unless the fix is disabled, null is
        // returned. Otherwise the wrapper is created on demand and returned in place of the raw
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            // Both fields are set together on the first call only; later calls keep the first
            // wrapper.
            disableGetContextFix = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        initComponentManager();
        if (!injected) {
            injected = true;
            ((SeriesSearchFragmentInjector) generatedComponent())
                    .inject((SeriesSearchFragment) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper contextLocal = componentManager;
        // A wrapper left from an earlier attach must wrap this same activity; attaching to a
        // different one fails this check with the given message.
        StateChecks.checkState(contextLocal == null || FragmentComponentHolder.unwrapContext(contextLocal) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentManager();

        if (!injected) {
            injected = true;
            ((SeriesSearchFragmentInjector) generatedComponent())
                    .inject((SeriesSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped with this fragment rather
        // than the plain inflater context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelSource.Factory getDefaultViewModelProviderFactory() {
        return FactoryProviders.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked first read see a fully
        // built holder, and the second check under componentLock stops two threads from both
        // creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentHolder(this);
                }
            }
        }
        return componentHolder.component();
    }
}
