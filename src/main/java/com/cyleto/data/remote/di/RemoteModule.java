package com.cyleto.data.remote.di;

import b9.b_2;
import b9.i_2;
import b9.s_2;
import b9.t_2;

import bj.c0;

import c4.a0_2;

import cj.a_2;

import com.cyleto.data.remote.network.okhttp.OkHttpClientProvider;
import com.cyleto.data.remote.network.retrofit.PlayerService;
import com.cyleto.data.remote.network.retrofit.ResponseService;

import d9.k_2;

import h9.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class RemoteModule {
    public static final RemoteModule INSTANCE = new RemoteModule();

    private RemoteModule() {
    }

    /**
     * The settings are fixed values, and no instance creators or factories are registered.
     */
    public final i_2 provideGsonInstance() {
        k_2 excluder = k_2.t;
        s_2 longPolicy = s_2.DEFAULT;
        b_2 fieldNamingPolicy = b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        t_2 objectNumberPolicy = t_2.DOUBLE;
        t_2 numberPolicy = t_2.LAZILY_PARSED_NUMBER;
        // Combined list: registered factories reversed, then hierarchy factories reversed
        int size = factories.size();
        // Both factory lists start empty and nothing is added to them, so the combined list is
        // empty and the capacity is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesFlag = d_2.a;
        return new i_2(excluder, fieldNamingPolicy, instanceCreators, true, true, longPolicy, factories, hierarchyFactories, allFactories, objectNumberPolicy, numberPolicy);
    }

    /**
     * Returns the builder unbuilt; provideServiceApi calls b() on it, so each call of that method
     * builds afresh.
     */
    public final c0.b_2 provideRetrofitInstance(i_2 gson) {
        a0_2.i(gson, "gson");
        c0.b_2 builder = new c0.b_2();
        builder.a("http://localhost/");
        builder.c(OkHttpClientProvider.INSTANCE.getOkHttpClient());
        builder.d.add(new a_2(gson));
        return builder;
    }

    /**
     * Builds its own builder instead of using provideRetrofitInstance, because it needs the client
     * without redirection. The base string and converter are repeated here and must be kept in
     * step.
     */
    public final PlayerService providePlayerService(i_2 gson) {
        a0_2.i(gson, "gson");
        c0.b_2 builder = new c0.b_2();
        builder.a("http://localhost/");
        builder.c(OkHttpClientProvider.INSTANCE.getOkHttpClientWithoutRedirection());
        builder.d.add(new a_2(gson));
        Object service = builder.b().b(PlayerService.class);
        a0_2.g(service, "Builder()\n            .b…layerService::class.java)");
        return (PlayerService) service;
    }

    public final ResponseService provideServiceApi(c0.b_2 retrofit) {
        a0_2.i(retrofit, "retrofit");
        Object service = retrofit.b().b(ResponseService.class);
        a0_2.g(service, "retrofit\n            .bu…ponseService::class.java)");
        return (ResponseService) service;
    }
}
