package format;

/**
 * Last step of the value types' toString methods for an int field: append the value and the
 * closing character, then build the string.
 */
public final class IntBuilders {

    private IntBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
