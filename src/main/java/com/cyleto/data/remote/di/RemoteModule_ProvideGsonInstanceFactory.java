package com.cyleto.data.remote.di;

import b9.i_2;

import hh.a_2;

import java.util.Objects;

/**
 * There is one shared factory instance, created through InstanceHolder on the first call to
 * create().
 */
public final class RemoteModule_ProvideGsonInstanceFactory implements a_2 {

    public static final class InstanceHolder {
        private static final RemoteModule_ProvideGsonInstanceFactory INSTANCE = new RemoteModule_ProvideGsonInstanceFactory();

        private InstanceHolder() {
        }
    }

    public static RemoteModule_ProvideGsonInstanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static i_2 provideGsonInstance() {
        i_2 provideGsonInstance = RemoteModule.INSTANCE.provideGsonInstance();
        // Throws NullPointerException with this message if the module ever returns null.
        Objects.requireNonNull(provideGsonInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideGsonInstance;
    }

    @Override
    public i_2 get() {
        return provideGsonInstance();
    }
}
