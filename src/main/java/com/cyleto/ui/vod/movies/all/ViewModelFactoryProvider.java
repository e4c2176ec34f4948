package com.cyleto.ui.vod.movies.all;

import callbacks.Callback;

import checks.Checks;

import fragments.FragmentViewModels;
import fragments.HostFragment;

import functions.Lambda;

import lazy.LazyValue;

import lifecycle.DefaultsProvider;
import lifecycle.ModelProvider;
import lifecycle.ModelStoreOwner;

/**
 * Prefers the owner's default factory and falls back to the fragment's own.
 */
public final class ViewModelFactoryProvider extends Lambda implements Callback {

    public final HostFragment fragment;

    public final LazyValue owner;

    @Override
    public Object invoke() {

        final ModelStoreOwner ownerRoot = FragmentViewModels.resolveOwner(owner);

        final DefaultsProvider ownerWithDefaultViewModelFactory =
                ownerRoot instanceof DefaultsProvider
                        ? (DefaultsProvider) ownerRoot : null;

        ModelProvider.Factory factory = null;
        if (ownerWithDefaultViewModelFactory != null) {
            factory =
                    ownerWithDefaultViewModelFactory.getDefaultFactory();
        }

        // Fall back to the fragment's own default factory.
        final ModelProvider.Factory defaultFactory =
                factory != null ? factory : fragment.getDefaultModelFactory();

        // Fails if both the owner's factory and the fragment's default factory are null.
        Checks.checkExpressionNotNull(defaultFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultFactory;
    }

    public ViewModelFactoryProvider(HostFragment fragment, LazyValue owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
