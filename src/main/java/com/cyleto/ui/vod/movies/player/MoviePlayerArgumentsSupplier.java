package com.cyleto.ui.vod.movies.player;

import android.os.Bundle;

import d1.o_2;

import sh.a_2;

import th.i_2;

public final class MoviePlayerArgumentsSupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public MoviePlayerArgumentsSupplier(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Returns the fragment's arguments bundle. A fragment created without arguments fails here
        // with an IllegalStateException naming the fragment.
        Bundle arguments = this.fragment.w;
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(android.support.v4.media.a_2.a("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }
}
