/*
 * Gives the detail fragment's view model lookup the activity's default factory, so the activity
 * decides how MovieDetailViewModel is constructed.
 */
package com.cyleto.ui.vod.movies.detail;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MovieDetailsFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MovieDetailsFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
