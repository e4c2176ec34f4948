package com.cyleto.ui.vod.series.all;

import c4.a0_2;

import d1.o_2;
import d1.r0_2;

import kotlin.Lazy;

import k1.j;
import k1.u0_2;
import k1.w0;

import sh.a_2;

import th.i_2;

/**
 * Chooses the view model factory. The owner's own factory is used when the owner is a j and
 * supplies one.
 */
public final class AllSeriesFragment$Factory extends i_2 implements a_2 {
   public final o_2 $this_viewModels;
   public final Lazy $owner$delegate;

   public AllSeriesFragment$Factory(o_2 fragment, Lazy ownerDelegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public final Object d() {
      w0 owner = r0_2.b(this.$owner$delegate);
      j factoryOwner;
      if (owner instanceof j) {
         factoryOwner = (j) owner;
      } else {
         factoryOwner = null;
      }

      u0_2.b_2 ownerFactory;
      if (factoryOwner != null) {
         ownerFactory = factoryOwner.m();
      } else {
         ownerFactory = null;
      }

      u0_2.b_2 factory = ownerFactory;
      // Without such a factory, the fragment's own m() is the fallback. The owner is tried first.
      if (ownerFactory == null) {
         factory = this.$this_viewModels.m();
      }

      // The label only names the value in a failure message and has no effect on the choice.
      a0_2.g(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
