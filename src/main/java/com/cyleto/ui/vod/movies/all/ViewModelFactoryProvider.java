/*
 * A no-argument function that picks the ViewModel factory. It resolves the owner lazy and uses the
 * owner's default factory if the owner provides one. Otherwise it falls back to the fragment's
 * default factory, and it fails if the result is null.
 */
package com.cyleto.ui.vod.movies.all;

import kotlin.jvm.functions.Function0;

import checks.Checks;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy owner;

    @Override
    public Object invoke() {

        // Resolving the lazy here casts its value to ViewModelStoreOwner, and throws
        // ClassCastException if it is anything else.
        final ViewModelStoreOwner ownerRoot = ((ViewModelStoreOwner) owner.getValue());

        // Owners that don't implement HasDefaultViewModelProviderFactory give null here, which
        // sends the lookup to the fragment fallback.
        final HasDefaultViewModelProviderFactory ownerWithDefaultViewModelFactory =
                ownerRoot instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) ownerRoot : null;

        ViewModelProvider.Factory factory = null;
        if (ownerWithDefaultViewModelFactory != null) {
            factory =
                    ownerWithDefaultViewModelFactory.getDefaultViewModelProviderFactory();
        }

        // Fall back to the fragment's own default factory.
        final ViewModelProvider.Factory defaultFactory =
                factory != null ? factory : fragment.getDefaultViewModelProviderFactory();

        // A null factory from both sources throws here instead of being returned.
        Checks.checkExpressionNotNull(defaultFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
