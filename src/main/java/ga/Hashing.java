package ga;

/**
 * One step of a field-by-field hash: adds the value's hash to the running total and scales it.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
