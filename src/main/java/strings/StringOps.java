package strings;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers under the name the keyboard view model calls.
 */
public final class StringOps {
    private StringOps() {
    }

    /** The first n characters of text (all of it when it is shorter). */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
