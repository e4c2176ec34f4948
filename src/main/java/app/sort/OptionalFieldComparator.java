/*
 * Compares Channel objects by channelName through Kotlin's compareValues, so a null name sorts
 * before any non-null one.
 */
package app.sort;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.model.Channel;

public final class OptionalFieldComparator<T> implements Comparator {
    /**
     * Switches the name comparison on or off; when on, the result is always ascending and is never
     * reversed.
     */
    public final boolean ascending;

    public OptionalFieldComparator(boolean z) {
        this.ascending = z;
    }

    // When the flag is off, both sides compare as null and are treated as equal.
    @Override
    public final int compare(Object t, Object t2) {
        String name;
        String name2;
        Channel channel = (Channel) t;
        boolean z = this.ascending;
        if (z) {
            name = channel.channelName;
        } else {
            name = null;
        }
        Channel channel2 = (Channel) t2;
        if (z) {
            name2 = channel2.channelName;
        } else {
            name2 = null;
        }
        return ComparisonsKt.compareValues(name, name2);
    }
}
