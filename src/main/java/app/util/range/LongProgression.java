/*
 * Stores a long sequence with step 1 and hands its bounds to LongProgressionIterator for
 * iteration.
 */
package app.util.range;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive) {
        this.first = start;
        // Only ascending bounds go through the Kotlin last-element helper; otherwise endInclusive
        // is kept as given, so start greater than end stays empty.
        this.last = start < endInclusive ? ProgressionUtilKt.getProgressionLastElement(start, endInclusive, 1L) : endInclusive;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
