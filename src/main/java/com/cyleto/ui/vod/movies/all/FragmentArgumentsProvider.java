/*
 * A no-argument function that returns the given fragment's arguments Bundle, and throws if the
 * fragment has none.
 */
package com.cyleto.ui.vod.movies.all;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        final Bundle arguments = fragment.getArguments();

        if (arguments != null) {
            return arguments;
        }

        // The message names the fragment, so a missing-arguments failure shows which fragment had
        // no Bundle.
        throw new IllegalStateException(
                new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString()
        );

    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
