package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Int progression iterator
 */
public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasRemaining;
    public int next;

    public IntProgressionIterator(final int first, final int last, final int step) {
        super();
        this.step = step;
        this.last = last;

        boolean hasRemaining = true;
        if (step > 0) {
            if (first > last) {
                hasRemaining = false;
            }
        } else {
            if (first < last) {
                hasRemaining = false;
            }
        }
        this.hasRemaining = hasRemaining;
        // An empty progression parks next on last, so the first call to nextInt() throws.
        this.next = this.hasRemaining ? first : last;
    }

    /**
     * Next int
     *
     * @return next int
     */
    @Override
    public final int nextInt() {
        int value = this.next;
        // Iteration stops only when next equals last, so last must be reachable from first in
        // whole steps. Stopping before adding step keeps next from overflowing: with first
        // Integer.MAX_VALUE - 1, last Integer.MAX_VALUE and step 1, both values come out and then
        // iteration ends.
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
