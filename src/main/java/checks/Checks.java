/*
 * Thin static calls into the Kotlin runtime, each passing its arguments on unchanged, so the
 * exceptions and messages are the runtime's own. Several names lead to one call: three for a null
 * parameter, two for a null expression value and two for an uninitialised property.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names
 * the rewritten code calls them by.
 */
public class Checks {

    /**
     * Throws when value is null, naming the parameter in the message; otherwise returns without
     * effect.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * expression is the source text that the exception message shows when value is null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Null-safe: two nulls are equal, null and non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, naming the lateinit property; it never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
