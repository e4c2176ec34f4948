/*
 * Hands the activity's default CreationExtras to the detail fragment's view model lookup,
 * alongside the activity store and factory.
 */
package com.cyleto.ui.vod.movies.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MovieDetailsStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MovieDetailsStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
