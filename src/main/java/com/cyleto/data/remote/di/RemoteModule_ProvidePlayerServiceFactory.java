package com.cyleto.data.remote.di;

import b9.i_2;

import com.cyleto.data.remote.network.retrofit.PlayerService;

import hh.a_2;

import java.util.Objects;

/**
 * get() asks gsonProvider on every call and builds a fresh PlayerService each time.
 */
public final class RemoteModule_ProvidePlayerServiceFactory implements a_2 {
    private final a_2<i_2> gsonProvider;

    public RemoteModule_ProvidePlayerServiceFactory(a_2<i_2> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteModule_ProvidePlayerServiceFactory create(a_2<i_2> gsonProvider) {
        return new RemoteModule_ProvidePlayerServiceFactory(gsonProvider);
    }

    public static PlayerService providePlayerService(i_2 gson) {
        PlayerService providePlayerService = RemoteModule.INSTANCE.providePlayerService(gson);
        // A null from the module fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(providePlayerService, "Cannot return null from a non-@Nullable @Provides method");
        return providePlayerService;
    }

    @Override
    public PlayerService get() {
        return providePlayerService(this.gsonProvider.get());
    }
}
