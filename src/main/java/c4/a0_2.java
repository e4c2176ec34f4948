/*
 * Forwards each call straight to Kotlin's Intrinsics; i and g throw NullPointerException on a null
 * value, naming the parameter or expression.
 */
package c4;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's Intrinsics under the short names the rewritten code calls. */
public final class a0_2 {

    private a0_2() {
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe equality: two nulls count as equal.
     */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, reporting a lateinit property read before it was set.
     */
    public static void r(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
