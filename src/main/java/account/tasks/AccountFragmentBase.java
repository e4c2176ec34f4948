/*
 * Attaches a Hilt dependency-injection component to an account fragment built on BaseFragment. K
 * and L each build the wrapped context through initHiltContext and then inject the fragment
 * through generatedComponent, and the injected flag keeps it to one injection whichever of them
 * runs first. generatedComponent creates a single FragmentComponentManager lazily, and q, R and m
 * hand out the wrapped context, an inflater and a view model factory tied to that same component.
 */
package account.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import com.cyleto.ui.account.AccountFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class AccountFragmentBase<VB extends androidx.viewbinding.ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean hiltContext;
    /**
     * volatile so that a thread reading it outside componentLock in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Wraps the base context once so that injection uses the fragment's component.
    private void initHiltContext() {
        if (this.componentContext == null) {
            // Uses super.q() so that building the wrapper never re-enters this class's q override.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.q(), this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
        }
    }

    @Override
    public final void K(Activity activity) {
        U = true;
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same one; a
        // different activity fails the check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((AccountFragmentEntryPoint) generatedComponent()).injectFragment((AccountFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.R(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second null test inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((AccountFragmentEntryPoint) generatedComponent()).injectFragment((AccountFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.m());
    }

    @Override
    public final Context q() {
        // Null comes back only when the superclass has no context and hiltContext is false; once
        // hiltContext is true, the earlier wrapper keeps being returned.
        if (super.q() == null && !this.hiltContext) {
            return null;
        }
        initHiltContext();
        return this.componentContext;
    }
}
