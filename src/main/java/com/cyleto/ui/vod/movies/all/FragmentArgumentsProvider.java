package com.cyleto.ui.vod.movies.all;

import android.os.Bundle;

import callbacks.Callback;

import fragments.HostFragment;

import functions.Lambda;

/**
 * Returns the fragment's arguments bundle. They are read again on every call rather than cached.
 */
public final class FragmentArgumentsProvider extends Lambda implements Callback {

    public final HostFragment fragment;

    @Override
    public Object invoke() {
        final Bundle arguments = fragment.arguments;

        if (arguments != null) {
            return arguments;
        }

        // Fails with a message naming the fragment when the arguments are null. This method never
        // returns null.
        throw new IllegalStateException(
                android.support.v4.media.a_2.a("Fragment ").append(fragment).append(" has null arguments").toString()
        );

    }

    public FragmentArgumentsProvider(HostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
