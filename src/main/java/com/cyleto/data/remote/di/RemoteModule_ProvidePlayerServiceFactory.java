/*
 * Dagger factory for PlayerService. get() takes a Gson from the injected provider and passes it to
 * RemoteModule, which builds a fresh Retrofit and service on every call, so nothing is cached
 * here.
 */
package com.cyleto.data.remote.di;

import com.google.gson.Gson;

import com.cyleto.data.remote.network.retrofit.PlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import json.JsonMapper;

public final class RemoteModule_ProvidePlayerServiceFactory implements Factory<PlayerService> {
    /**
     * Read on each get(), so what the provider returns decides whether the Gson is shared.
     */
    private final Provider<Gson> gsonProvider;

    public RemoteModule_ProvidePlayerServiceFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteModule_ProvidePlayerServiceFactory create(Provider<Gson> gsonProvider) {
        return new RemoteModule_ProvidePlayerServiceFactory(gsonProvider);
    }

    public static PlayerService providePlayerService(Gson gson) {
        PlayerService providePlayerService = RemoteModule.INSTANCE.providePlayerService(gson);
        // A null from the module stops here with a NullPointerException carrying this message
        // instead of reaching the caller.
        Objects.requireNonNull(providePlayerService, "Cannot return null from a non-@Nullable @Provides method");
        return providePlayerService;
    }

    /**
     * The generated component hands gson over as a JsonMapper; the service is made from the Gson
     * it carries.
     */
    public static PlayerService providePlayerService(JsonMapper gson) {
        return providePlayerService(gson.gson);
    }

    @Override
    public PlayerService get() {
        return providePlayerService(this.gsonProvider.get());
    }
}
