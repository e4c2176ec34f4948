package text;

/**
 * Last step of a value type's toString: see StringBuilders.
 */
public final class Strings {

    private Strings() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char suffix) {
        return StringBuilders.appendAndBuild(builder, value, suffix);
    }
}
