package com.cyleto.ui.vod.movies.all;

import callbacks.Callback;

import functions.Lambda;

import lifecycle.ModelStoreOwner;

/**
 * Casts the wrapped provider's result to ModelStoreOwner. Any other type throws
 * ClassCastException.
 */
public final class OwnerProvider extends Lambda implements Callback {

    public final Callback provider;

    @Override
    public Object invoke() {
        return (ModelStoreOwner) provider.invoke();
    }

    public OwnerProvider(Callback provider) {
        super(0);
        this.provider = provider;
    }
}
