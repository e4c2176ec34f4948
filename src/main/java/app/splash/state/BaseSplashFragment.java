/*
 * Adds Hilt component support to a generic binding and ViewModel fragment base. generatedComponent
 * lazily builds one FragmentComponentManager, and whichever of K or L runs first casts that
 * component to SplashFragmentInjector and injects this object as a SplashFragment, so only a
 * SplashFragment may extend it. Both paths set up a single ContextWrapper from super.q() that q()
 * then hands out. R rebuilds the inflater around a wrapper, and m() layers Hilt's default fragment
 * factory over super.m().
 */
package app.splash.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import com.live.livetvfree.tv.splash.SplashFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSplashFragment<VB extends androidx.viewbinding.ViewBinding, VM extends ViewModel>
  extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that sees it non-null in the unlocked check of generatedComponent also
   * sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so two racing callers cannot each build a manager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the inject call in both K and L, so whichever runs first injects and the other
   * skips.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * When true, q() still returns the wrapper after super.q() has become null.
   */
  public boolean disableGetContext;

  /**
   * Built once. Later calls keep the first wrapper and the flag read from FragmentGetContextFix at that moment.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.q(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
    }
  }

  @Override
  public final void K(Activity activity) {
    // Flags the lifecycle callback as called, as the base implementation would
    U = true;
    // Runs before initializeComponentContext, so a repeat call compares the given activity with
    // the wrapper built earlier; the first call passes because the wrapper is still null.
    Preconditions.checkState(
      contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    // Inject dependencies once, on the first attach
    if (!injected) {
      injected = true;
      ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
    }
  }

  @Override
  public final LayoutInflater R(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.R(savedInstanceState);
    // Views inflated through the returned clone see a Hilt context wrapper built around the
    // inflater from super.R, not the plain context.
    return layoutInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // second test inside the lock stops a waiting caller from replacing it.
    if (componentManager == null) {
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
    // super.L is called before initializeComponentContext, which reads super.q() to build the
    // wrapper.
    super.L(context);
    initializeComponentContext();
    // Inject dependencies once, on the first attach
    if (!injected) {
      injected = true;
      ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory m() {
    // super.m() is passed as the delegate factory that Hilt's default fragment factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.m());
  }

  @Override
  public final Context q() {
    // Example: with super.q() null and disableGetContext false, the result is null; with the flag
    // true, the wrapper is ensured and returned anyway.
    if (super.q() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
