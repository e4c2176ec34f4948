/*
 * Adapts FragmentAllVodBinding.inflate to a three-argument function, so that the list fragment can
 * build its binding from an inflater, a parent and an attach flag.
 */
package com.cyleto.ui.vod.series.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import c4.a0_2;

import databinding.FragmentAllVodBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AllSeriesFragment$Inflater extends FunctionReferenceImpl implements Function3 {
   /**
    * A single shared instance; it holds no state.
    */
   public static final AllSeriesFragment$Inflater INSTANCE = new AllSeriesFragment$Inflater();

   public AllSeriesFragment$Inflater() {
      // Arity 3 matches the inflater, parent and attach arguments, and the signature string names
      // the referenced method.
      super(3, FragmentAllVodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyleto/ui/vod/databinding/FragmentAllVodBinding;", 0);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LayoutInflater inflater = (LayoutInflater) p1;
      ViewGroup parent = (ViewGroup) p2;
      // Unboxing throws a NullPointerException if the flag argument is null.
      boolean attachToParent = (Boolean) p3;
      a0_2.i(inflater, "p0");
      return FragmentAllVodBinding.inflate(inflater, parent, attachToParent);
   }
}
