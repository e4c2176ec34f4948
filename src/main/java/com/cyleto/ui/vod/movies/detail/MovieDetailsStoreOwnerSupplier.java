package com.cyleto.ui.vod.movies.detail;

import b3.l_2;

import d1.o_2;

import sh.a_2;

import th.i_2;

public final class MovieDetailsStoreOwnerSupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public MovieDetailsStoreOwnerSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Supplies the view model store owner for MovieDetailViewModel, taken from this fragment.
        return l_2.b(this.fragment, "requireActivity().viewModelStore");
    }
}
