package com.cyleto.ui.vod.movies.all;

import callbacks.Callback;

import extras.Extras;

import fragments.FragmentViewModels;

import functions.Lambda;

import lazy.LazyValue;

import lifecycle.DefaultsProvider;
import lifecycle.ModelStoreOwner;

/**
 * Returns the owner's default extras when the owner is a DefaultsProvider and supplies some.
 */
public final class ViewModelExtrasProvider extends Lambda implements Callback {

    public final LazyValue owner;

    @Override
    public Object invoke() {

        final ModelStoreOwner ownerRoot = FragmentViewModels.resolveOwner(owner);

        final DefaultsProvider ownerWithExtras =
                ownerRoot instanceof DefaultsProvider
                        ? (DefaultsProvider) ownerRoot : null;

        Extras defaultExtras = null;
        if (ownerWithExtras != null) {
            defaultExtras =
                    ownerWithExtras.getDefaultExtras();
        }

        // Falls back to Extras.Empty in every other case, so the result is never null.
        return (defaultExtras != null
                ? defaultExtras
                : Extras.Empty.INSTANCE);
    }

    public ViewModelExtrasProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }
}
