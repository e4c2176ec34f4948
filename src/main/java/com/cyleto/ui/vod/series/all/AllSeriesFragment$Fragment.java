/*
 * Returns the fragment it was built with, so that fragment itself becomes the owner whose view
 * model store is used.
 */
package com.cyleto.ui.vod.series.all;

import androidx.fragment.app.Fragment;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

public final class AllSeriesFragment$Fragment extends Lambda implements a_2 {
   public final Fragment fragment;

   public AllSeriesFragment$Fragment(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
