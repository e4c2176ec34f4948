package strings;

/**
 * Finishes a toString text: appends the last value and the closing character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String joinValue(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
