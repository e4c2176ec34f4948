package com.cyleto.ui.vod.movies.detail;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MovieDetailsStoreOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MovieDetailsStoreOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the activity's ViewModelStore, which scopes the detail screen's view model to
        // the activity rather than to the fragment.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
