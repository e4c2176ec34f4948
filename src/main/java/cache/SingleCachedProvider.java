package cache;

import javax.inject.Provider;

import provider.InstanceProvider;

/**
 * Dagger's SingleCheck under the name the generated component uses: the value is kept after the
 * first get, without a lock, so two threads racing on the first get may each build one.
 */
public final class SingleCachedProvider<T> implements InstanceProvider<T> {
    private volatile Provider<T> provider;
    private volatile Object instance = CachedProvider.UNINITIALIZED;

    public SingleCachedProvider(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == CachedProvider.UNINITIALIZED) {
            Provider<T> providerReference = provider;
            if (providerReference == null) {
                // Another thread built the value and released the provider in between.
                local = instance;
            } else {
                local = providerReference.get();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }
}
