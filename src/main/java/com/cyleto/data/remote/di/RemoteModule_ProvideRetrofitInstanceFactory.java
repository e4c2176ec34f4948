package com.cyleto.data.remote.di;

import b9.i_2;

import bj.c0;

import hh.a_2;

import java.util.Objects;

/**
 * get() returns a new builder on each call, made with whatever gsonProvider hands back at that
 * moment.
 */
public final class RemoteModule_ProvideRetrofitInstanceFactory implements a_2 {
    private final a_2<i_2> gsonProvider;

    public RemoteModule_ProvideRetrofitInstanceFactory(a_2<i_2> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteModule_ProvideRetrofitInstanceFactory create(a_2<i_2> gsonProvider) {
        return new RemoteModule_ProvideRetrofitInstanceFactory(gsonProvider);
    }

    public static c0.b_2 provideRetrofitInstance(i_2 gson) {
        c0.b_2 provideRetrofitInstance = RemoteModule.INSTANCE.provideRetrofitInstance(gson);
        // Fails fast with NullPointerException instead of passing null on.
        Objects.requireNonNull(provideRetrofitInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofitInstance;
    }

    @Override
    public c0.b_2 get() {
        return provideRetrofitInstance(this.gsonProvider.get());
    }
}
