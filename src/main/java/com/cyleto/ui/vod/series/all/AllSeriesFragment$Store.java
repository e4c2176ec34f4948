/*
 * Yields the ViewModelStore of the owner held by the shared lazy delegate, so the series view
 * model lives in that owner's store; reading it forces the owner to resolve.
 */
package com.cyleto.ui.vod.series.all;

import c4.a0_2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

public final class AllSeriesFragment$Store extends Lambda implements a_2 {
   public final Lazy owner;

   public AllSeriesFragment$Store(Lazy ownerDelegate) {
      super(0);
      this.owner = ownerDelegate;
   }

   @Override
   public final Object d() {
      ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      a0_2.g(store, "owner.viewModelStore");
      return store;
   }
}
