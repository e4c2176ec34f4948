package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Guava's RegularImmutableMap under the name the generated component uses: an unchangeable map
 * made from an array of alternating keys and values, iterated in that order.
 */
public final class ArrayBackedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private ArrayBackedMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Reads size entries from alternatingKeysAndValues (key 0, value 0, key 1, value 1, ...).
     * A null key or value, or a key given twice, is refused.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ArrayBackedMap<K, V> create(int size, Object[] alternatingKeysAndValues) {
        if (size < 0 || size * 2 > alternatingKeysAndValues.length) {
            throw new IllegalArgumentException("size " + size + " does not fit " + alternatingKeysAndValues.length + " keys and values");
        }
        Map<K, V> entries = new LinkedHashMap<>(size * 2);
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            EntryChecks.requireEntry(key, value);
            V previous = entries.put((K) key, (V) value);
            if (previous != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + key + "=" + previous);
            }
        }
        return new ArrayBackedMap<>(entries);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
