package com.cyleto.ui.vod.series.all;

import c4.a0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Chooses the view model factory. The owner's own factory is used when the owner is a HasDefaultViewModelProviderFactory and
 * supplies one.
 */
public final class AllSeriesFragment$Factory extends Lambda implements a_2 {
   public final Fragment fragment;
   public final Lazy owner;

   public AllSeriesFragment$Factory(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.owner = ownerDelegate;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory ownerFactory;
      if (factoryOwner != null) {
         ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
      } else {
         ownerFactory = null;
      }

      ViewModelProvider.Factory factory = ownerFactory;
      // Without such a factory, the fragment's own default factory is the fallback. The owner is tried first.
      if (ownerFactory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      // The label only names the value in a failure message and has no effect on the choice.
      a0_2.g(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
