package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Navigation arguments read from the bundle the producer gives on first access, as the
 * navigation NavArgsLazy does.
 */
public final class ArgsLazy<Args extends NavArgs> implements Lazy<Args> {

    private final NavArgsLazy<Args> delegate;

    @SuppressWarnings("unchecked")
    public ArgsLazy(KClass<Args> navArgsClass, Function0<?> argumentProducer) {
        this.delegate = new NavArgsLazy<>(navArgsClass, (Function0<Bundle>) argumentProducer);
    }

    @Override
    public Args getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
