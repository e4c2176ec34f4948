/*
 * Dagger factory that hands out Gson from RemoteModule; get() delegates to the static
 * provideGsonInstance, which creates a new Gson on every call.
 */
package com.cyleto.data.remote.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

public final class RemoteModule_ProvideGsonInstanceFactory implements Factory<Gson> {

    /**
     * The nested holder creates the single factory instance the first time create() touches it,
     * through class initialisation.
     */
    public static final class InstanceHolder {
        private static final RemoteModule_ProvideGsonInstanceFactory INSTANCE = new RemoteModule_ProvideGsonInstanceFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteModule_ProvideGsonInstanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGsonInstance() {
        Gson provideGsonInstance = RemoteModule.INSTANCE.provideGsonInstance();
        Objects.requireNonNull(provideGsonInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideGsonInstance;
    }

    @Override
    public Gson get() {
        return provideGsonInstance();
    }
}
