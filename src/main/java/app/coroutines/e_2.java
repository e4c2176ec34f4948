package app.coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { } under its short name: c(initializer) runs the initializer once, at the first
 * getValue, and keeps its value.
 */
public final class e_2 {

    private e_2() {
    }

    public static <T> d_2<T> c(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
