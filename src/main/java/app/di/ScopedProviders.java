package app.di;

import cache.CachedProvider;

import com.google.gson.Gson;

import http.RestClient;

import io.objectbox.Box;

import json.JsonMapper;

import objectstore.EntityBox;

import provider.InstanceProvider;

import retrofit2.Retrofit;

/**
 * Singleton providers of AppComponent: each builds its value once, through the component's
 * SwitchingProvider case with the same id.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> InstanceProvider<T> create(AppComponent component, int id) {
        AppComponent.SwitchingProvider<T> provider = new AppComponent.SwitchingProvider<T>(component, id);
        return new CachedProvider<T>(() -> adapt(provider.get()));
    }

    /**
     * The component's fields hold Gson, Retrofit.Builder and ObjectBox's boxes under the names
     * JsonMapper, RestClient.Builder and EntityBox. Those library classes hand out their own
     * objects (Gson and Retrofit.Builder are final; BoxStore.boxFor makes plain boxes), so a
     * case's value of such a class is wrapped here, once, before the field hands it out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T adapt(T value) {
        if (value instanceof Box) {
            return (T) EntityBox.of((Box) value);
        }
        if (value instanceof Gson) {
            return (T) new JsonMapper((Gson) value);
        }
        if (value instanceof Retrofit.Builder) {
            return (T) new RestClient.Builder((Retrofit.Builder) value);
        }
        return value;
    }
}
