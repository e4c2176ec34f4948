package app.util.range;

import java.util.Iterator;

import uh.a_2;

public class LongProgression implements Iterable<Long>, a_2 {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive) {
        this.first = start;
        // When start is not below endInclusive, last is endInclusive unchanged, so a reversed pair
        // leaves first > last and iterates nothing.
        this.last = start < endInclusive ? endInclusive - d9.b_2.t(d9.b_2.t(endInclusive, 1L) - d9.b_2.t(start, 1L), 1L) : endInclusive;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
