package jh;

/**
 * Kotlin's collection helpers under the name the keyboard view calls.
 */
public final class g_2 {
    private g_2() {
    }

    /** The size of items when it is a collection, else 10: a capacity hint for a list built from it. */
    public static int u(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
