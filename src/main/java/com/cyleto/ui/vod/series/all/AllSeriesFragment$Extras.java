package com.cyleto.ui.vod.series.all;

import d1.r0_2;

import kotlin.Lazy;

import k1.j;
import k1.w0;

import sh.a_2;

import th.i_2;

/**
 * Creation extras come from the owner when it is a j and returns some.
 */
public final class AllSeriesFragment$Extras extends i_2 implements a_2 {
   public final Lazy $owner$delegate;

   public AllSeriesFragment$Extras(Lazy ownerDelegate) {
      super(0);
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final Object d() {
      w0 owner = r0_2.b(this.$owner$delegate);
      l1.a_2 extras = null;
      j factoryOwner;
      if (owner instanceof j) {
         factoryOwner = (j) owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.n();
      }

      // Otherwise the shared default extras are used, so this never returns null.
      return extras == null ? l1.a_2.a_3.b : extras;
   }
}
