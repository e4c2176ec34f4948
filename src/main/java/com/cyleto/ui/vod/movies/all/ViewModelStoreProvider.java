/*
 * A no-argument function that returns the owner's ViewModelStore, resolving the owner lazy on each
 * call and failing if the store is null.
 */
package com.cyleto.ui.vod.movies.all;

import kotlin.jvm.functions.Function0;

import checks.Checks;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override
    public Object invoke() {
        // The owner lazy's value is cast to ViewModelStoreOwner, and a different type throws
        // ClassCastException.
        final ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        // A null store throws here instead of being handed back to the ViewModel lookup.
        Checks.checkExpressionNotNull(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
