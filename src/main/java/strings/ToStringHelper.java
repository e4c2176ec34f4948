package strings;

/**
 * Finishes a toString text: appends the last value and the closing character.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String joinValue(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
