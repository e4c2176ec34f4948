/*
 * Wraps Kotlin's lazy delegate in the project's LazyValue interface, so Java callers get a Lazy
 * without calling LazyKt themselves.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes lazy values. */
public final class Lazies {

    private Lazies() {}

    /** A synchronized lazy value computed by the initializer on first access. */
    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        // Each override below forwards to this one Lazy, so getValue runs the initializer at most
        // once and later calls return the kept result.
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
