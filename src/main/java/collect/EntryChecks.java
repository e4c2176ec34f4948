package collect;

/**
 * Guava's CollectPreconditions.checkEntryNotNull under the name the generated component uses: an
 * entry of these maps needs both a key and a value.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static void requireEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
