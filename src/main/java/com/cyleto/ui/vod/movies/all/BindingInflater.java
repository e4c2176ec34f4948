/*
 * A function object that inflates FragmentAllVodBinding from three arguments, namely a
 * LayoutInflater, a parent ViewGroup and an attach flag. The fragment uses its single instance as
 * its binding inflater.
 */
package com.cyleto.ui.vod.movies.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import callbacks.TriFunction;

import checks.Checks;

import databinding.FragmentAllVodBinding;

import functions.FunctionRef;

public final class BindingInflater extends FunctionRef implements TriFunction {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Records arity 3 and the target method FragmentAllVodBinding.inflate(LayoutInflater,
        // ViewGroup, boolean) as function-reference metadata.
        super(3, FragmentAllVodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyleto/ui/vod/databinding/FragmentAllVodBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        final LayoutInflater inflater = (LayoutInflater) p0;
        final ViewGroup group = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        final boolean attachToParent = (Boolean) p2;
        // Only the inflater is checked, so the group may be null and is passed straight to
        // inflate.
        Checks.checkParameterNotNull(inflater, "p0");
        return FragmentAllVodBinding.inflate(inflater, group, attachToParent);
    }
}
