/*
 * Dagger factory for ResponseService. get() pulls a Retrofit builder from its provider and has
 * RemoteModule build it and create the service, so the service follows whatever base URL, client
 * and converter that builder carries.
 */
package com.cyleto.data.remote.di;

import retrofit2.Retrofit;

import com.cyleto.data.remote.network.retrofit.ResponseService;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import http.RestClient;

public final class RemoteModule_ProvideServiceApiFactory implements Factory<ResponseService> {
    /**
     * Queried on every get(), so each service is built from whatever builder the provider returns
     * at that moment.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public RemoteModule_ProvideServiceApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RemoteModule_ProvideServiceApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
        return new RemoteModule_ProvideServiceApiFactory(retrofitProvider);
    }

    public static ResponseService provideServiceApi(Retrofit.Builder builder) {
        ResponseService provideServiceApi = RemoteModule.INSTANCE.provideServiceApi(builder);
        // Stops a null service from the module with a NullPointerException carrying this message.
        Objects.requireNonNull(provideServiceApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceApi;
    }

    /**
     * The generated component hands the builder over as a RestClient.Builder; the service is made
     * from the Retrofit.Builder it carries.
     */
    public static ResponseService provideServiceApi(RestClient.Builder builder) {
        return provideServiceApi(builder.retrofitBuilder);
    }

    @Override
    public ResponseService get() {
        return provideServiceApi(this.retrofitProvider.get());
    }
}
