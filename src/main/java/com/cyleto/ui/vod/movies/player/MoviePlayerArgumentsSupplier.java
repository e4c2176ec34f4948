/*
 * Supplies the player fragment's arguments Bundle, for NavArgsLazy to parse MoviePlayerArgs on
 * first read. A missing bundle raises IllegalStateException naming the fragment.
 */
package com.cyleto.ui.vod.movies.player;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoviePlayerArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MoviePlayerArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }
}
