package com.cyleto.ui.vod.movies.detail;

import d1.o_2;

import sh.a_2;

import th.i_2;

public final class MovieDetailsStoreSupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public MovieDetailsStoreSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Supplies the store argument of the view model lookup through this fragment.
        return this.fragment.c0().n();
    }
}
