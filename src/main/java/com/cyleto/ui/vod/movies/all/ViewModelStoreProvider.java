package com.cyleto.ui.vod.movies.all;

import callbacks.Callback;

import checks.Checks;

import fragments.FragmentViewModels;

import functions.Lambda;

import lazy.LazyValue;

import lifecycle.ModelStore;

public final class ViewModelStoreProvider extends Lambda implements Callback {

    public final LazyValue owner;

    @Override
    public Object invoke() {
        // The owner is resolved on each call.
        final ModelStore store = FragmentViewModels.resolveOwner(owner).getModelStore();
        // A null store fails here instead of being returned.
        Checks.checkExpressionNotNull(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }
}
