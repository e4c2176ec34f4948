/*
 * Produces the fragment's arguments bundle each time it is invoked, and serves as the bundle
 * source for the navigation argument holder. A fragment with no arguments raises an
 * IllegalStateException that names the fragment.
 */
package com.cyleto.ui.vod.series.all;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

public final class AllSeriesFragment$Arguments extends Lambda implements a_2 {
   public final Fragment fragment;

   public AllSeriesFragment$Arguments(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      // The bundle is looked up on every call rather than stored, so arguments set after
      // construction are seen.
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }
}
