/*
 * Supplies the networking objects: a Gson instance, a Retrofit builder for ResponseService and a
 * separately configured PlayerService. Both Retrofit setups share the fixed base URL and the Gson
 * converter but differ in the OkHttp client handed to them.
 */
package com.cyleto.data.remote.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import c4.a0_2;

import com.cyleto.data.remote.network.okhttp.OkHttpClientProvider;
import com.cyleto.data.remote.network.retrofit.PlayerService;
import com.cyleto.data.remote.network.retrofit.ResponseService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RemoteModule {
    /**
     * Single shared instance; the private constructor leaves INSTANCE as the only way the
     * generated factories reach these methods.
     */
    public static final RemoteModule INSTANCE = new RemoteModule();

    private RemoteModule() {
    }

    public final Gson provideGsonInstance() {
        return new GsonBuilder().create();
    }

    /**
     * Returns the builder unbuilt; provideServiceApi calls build() on it, so each call of that method
     * builds afresh.
     */
    public final Retrofit.Builder provideRetrofitInstance(Gson gson) {
        a0_2.i(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://localhost/");
        builder.client(OkHttpClientProvider.INSTANCE.getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        return builder;
    }

    /**
     * Builds its own Retrofit rather than using provideRetrofitInstance, because it needs the
     * client without redirection instead of the default one.
     */
    public final PlayerService providePlayerService(Gson gson) {
        a0_2.i(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://localhost/");
        builder.client(OkHttpClientProvider.INSTANCE.getOkHttpClientWithoutRedirection());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        Object service = builder.build().create(PlayerService.class);
        a0_2.g(service, "Builder()\n            .b…layerService::class.java)");
        return (PlayerService) service;
    }

    /**
     * Creates the ResponseService proxy from the Retrofit built here; the builder must already
     * carry the base URL, client and converter, as provideRetrofitInstance sets them.
     */
    public final ResponseService provideServiceApi(Retrofit.Builder retrofit) {
        a0_2.i(retrofit, "retrofit");
        Object service = retrofit.build().create(ResponseService.class);
        a0_2.g(service, "retrofit\n            .bu…ponseService::class.java)");
        return (ResponseService) service;
    }
}
