/*
 * Dagger factory for the Retrofit builder. get() asks the Gson provider, then lets RemoteModule
 * assemble a new unbuilt builder with the default client and Gson converter, so every call returns
 * a distinct builder.
 */
package com.cyleto.data.remote.di;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import json.JsonMapper;

public final class RemoteModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit.Builder> {
    private final Provider<Gson> gsonProvider;

    public RemoteModule_ProvideRetrofitInstanceFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static RemoteModule_ProvideRetrofitInstanceFactory create(Provider<Gson> gsonProvider) {
        return new RemoteModule_ProvideRetrofitInstanceFactory(gsonProvider);
    }

    public static Retrofit.Builder provideRetrofitInstance(Gson gson) {
        Retrofit.Builder provideRetrofitInstance = RemoteModule.INSTANCE.provideRetrofitInstance(gson);
        // A null from the module fails here with a NullPointerException and this message.
        Objects.requireNonNull(provideRetrofitInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofitInstance;
    }

    /**
     * The generated component hands gson over as a JsonMapper; the builder is made from the Gson
     * it carries.
     */
    public static Retrofit.Builder provideRetrofitInstance(JsonMapper gson) {
        return provideRetrofitInstance(gson.gson);
    }

    @Override
    public Retrofit.Builder get() {
        // A fresh builder per call means the service built from it gets its own Retrofit each time
        // rather than sharing one.
        return provideRetrofitInstance(this.gsonProvider.get());
    }
}
