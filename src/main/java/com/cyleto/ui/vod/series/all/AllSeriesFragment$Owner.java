package com.cyleto.ui.vod.series.all;

import androidx.lifecycle.ViewModelStoreOwner;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner only when asked. The cast fails if the producer returns something that is not
 * a ViewModelStoreOwner.
 */
public final class AllSeriesFragment$Owner extends Lambda implements a_2 {
   public final a_2 ownerProducer;

   public AllSeriesFragment$Owner(a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object d() {
      return (ViewModelStoreOwner) this.ownerProducer.d();
   }
}
