package com.cyleto.ui.vod.movies.all;

import callbacks.Callback;

import fragments.HostFragment;

import functions.Lambda;

/**
 * Returns the fragment it was built with, so that fragment acts as its own owner.
 */
public final class FragmentProvider extends Lambda implements Callback {

    public final HostFragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(HostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
