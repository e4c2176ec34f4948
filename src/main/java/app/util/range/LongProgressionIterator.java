/*
 * Steps through a long progression, returning next and adding step on each nextLong call until
 * last has been returned. The equality test on last assumes last is reached exactly by whole steps
 * from first.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long step;
    public final long last;
    public boolean hasRemaining;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;

        boolean hasRemaining = true;
        // A positive step needs first <= last to yield anything; a zero or negative step needs
        // first >= last.
        if (step > 0L) {
            if (first > last) {
                hasRemaining = false;
            }
        } else {
            if (first < last) {
                hasRemaining = false;
            }
        }
        this.hasRemaining = hasRemaining;
        // An empty progression parks next on last, so the first call to nextLong() throws
        // NoSuchElementException.
        this.next = this.hasRemaining ? first : last;
    }

    /**
     * Next
     *
     * @return next
     */
    @Override
    public final long nextLong() {
        long value = this.next;
        // Reaching last returns it once and clears hasRemaining, so the next call throws; 1..3
        // with step 1 yields 1, 2, 3, then throws.
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }

            this.hasRemaining = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    /**
     * Has next
     *
     * @return has next
     */
    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
