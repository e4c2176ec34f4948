package android.support.v4.media;

/**
 * Starts a toString text with its opening part.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
