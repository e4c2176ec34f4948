/*
 * Lazily computes the creation extras handed to the series view model factory. The shared owner
 * delegate is resolved only when this is invoked.
 */
package com.cyleto.ui.vod.series.all;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Creation extras come from the owner when it is a HasDefaultViewModelProviderFactory and returns some.
 */
public final class AllSeriesFragment$Extras extends Lambda implements a_2 {
   public final Lazy owner;

   public AllSeriesFragment$Extras(Lazy ownerDelegate) {
      super(0);
      this.owner = ownerDelegate;
   }

   @Override
   public final Object d() {
      // getValue forces the shared Lazy, which is also held by the store and factory producers, so
      // all three see one owner instance.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // The result is never null: an owner without the interface, or one that returns null, yields
      // CreationExtras.Empty.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
