package hashing;

/**
 * Hash step shared by the value types' hashCode methods.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /** Adds value's hash (0 for null) to hash and multiplies the sum by multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
