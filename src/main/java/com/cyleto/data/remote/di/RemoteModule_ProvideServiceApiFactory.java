package com.cyleto.data.remote.di;

import bj.c0;

import com.cyleto.data.remote.network.retrofit.ResponseService;

import hh.a_2;

import java.util.Objects;

/**
 * Depends on the builder provider, not on gson directly; the converter comes from that builder.
 */
public final class RemoteModule_ProvideServiceApiFactory implements a_2 {
    private final a_2<c0.b_2> retrofitProvider;

    public RemoteModule_ProvideServiceApiFactory(a_2<c0.b_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteModule_ProvideServiceApiFactory create(a_2<c0.b_2> retrofitProvider) {
        return new RemoteModule_ProvideServiceApiFactory(retrofitProvider);
    }

    public static ResponseService provideServiceApi(c0.b_2 builder) {
        ResponseService provideServiceApi = RemoteModule.INSTANCE.provideServiceApi(builder);
        Objects.requireNonNull(provideServiceApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceApi;
    }

    @Override
    public ResponseService get() {
        // Each get() builds the service again from the builder supplied.
        return provideServiceApi(this.retrofitProvider.get());
    }
}
