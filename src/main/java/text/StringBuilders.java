package text;

/**
 * Last step of the value types' toString methods: append the last value and the closing
 * character, then build the string.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
