package o1;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * NavArgsLazy under its short name: the navigation arguments of the given class, read from the
 * bundle the producer gives at the first getValue.
 */
public final class f_2<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public f_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
