package app.di2;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Singleton providers of AppComponent: each builds its value once, through the component's
 * SwitchingProvider case with the same id.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> Provider<T> create(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
    }
}
