package com.cyleto.ui.vod.movies.all;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the owner's default extras when the owner is a HasDefaultViewModelProviderFactory and supplies some.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final Lazy owner;

    @Override
    public Object invoke() {

        final ViewModelStoreOwner ownerRoot = ((ViewModelStoreOwner) owner.getValue());

        final HasDefaultViewModelProviderFactory ownerWithExtras =
                ownerRoot instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) ownerRoot : null;

        CreationExtras defaultExtras = null;
        if (ownerWithExtras != null) {
            defaultExtras =
                    ownerWithExtras.getDefaultViewModelCreationExtras();
        }

        // Falls back to CreationExtras.Empty in every other case, so the result is never null.
        return (defaultExtras != null
                ? defaultExtras
                : CreationExtras.Empty.INSTANCE);
    }

    public ViewModelExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
