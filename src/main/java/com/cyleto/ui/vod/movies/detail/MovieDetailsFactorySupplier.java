package com.cyleto.ui.vod.movies.detail;

import d1.o_2;

import app.splash.state.e_2;

import sh.a_2;

import th.i_2;

public final class MovieDetailsFactorySupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public MovieDetailsFactorySupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Supplies the factory argument of the view model lookup for MovieDetailViewModel from
        // this fragment.
        return e_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
