package com.cyleto.ui.vod.movies.all;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the wrapped provider's result to ViewModelStoreOwner. Any other type throws
 * ClassCastException.
 */
public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
