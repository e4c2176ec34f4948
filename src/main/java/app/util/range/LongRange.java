/*
 * Models an inclusive long range with step 1 on LongProgression, adding membership, emptiness,
 * value equality, first..last text and a hash. Empty ranges all compare equal and hash to -1.
 */
package app.util.range;

/**
 * Long range
 */
public final class LongRange extends LongProgression {
    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long longRange, long to) {
        super(longRange, to);
    }
    public final boolean contains(long long1) {
        return this.first <= long1 && long1 <= this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof LongRange) {
            // Any two empty ranges are equal regardless of their bounds, matching the shared -1
            // hash.
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                result = true;
            } else {
                LongRange otherRange = (LongRange) other;
                if (first == otherRange.first && last == otherRange.last) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(first).append("..").append(last).toString();
    }

    @Override
    public final int hashCode() {
        int result;
        if (isEmpty()) {
            result = -1;
        } else {
            long tmp = first;
            // Folds each 64-bit bound into an int by XOR of its high and low halves, as
            // Long.hashCode does; 0..1 hashes to 0 * 31 + 1 = 1.
            int firstHash = (int) (tmp ^ tmp >>> 32);
            tmp = last;
            result = firstHash * 31 + (int) (tmp ^ tmp >>> 32);
        }
        return result;
    }
}
