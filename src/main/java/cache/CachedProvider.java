package cache;

import javax.inject.Provider;

import provider.InstanceProvider;

/**
 * Dagger's DoubleCheck under the name the generated component uses: the wrapped provider is asked
 * once, under a lock, and its value is kept for every later get.
 */
public final class CachedProvider<T> implements InstanceProvider<T> {
    /** Marks a provider that has not built its value yet; null is a value like any other. */
    public static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public CachedProvider(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // A provider that asked for its own value while building it may have stored
                    // one already; a different second value is a dependency cycle.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The value is kept, so the provider and what it holds can be collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
