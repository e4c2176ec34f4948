/*
 * Models an inclusive int range with step 1 on top of IntProgression, adding value equality,
 * hashing, a membership test and first..last text. All empty ranges count as one value for
 * equality and hashing.
 */
package app.util.range;

public final class IntRange extends IntProgression {
    public static final Companion companion = new Companion();
    public static final IntRange EMPTY = new IntRange(1, 0);

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof IntRange) {
            // Empty ranges are equal whatever their bounds, so 1..0 equals 5..2; hashCode returns
            // -1 for both to keep the equals and hashCode contract.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                result = true;
            } else {
                IntRange otherRange = (IntRange) other;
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

    /**
     * Both ends are inclusive, so 2..5 contains 2 and 5.
     */
    public final boolean contains(int valu) {
        return this.first <= valu && valu <= this.last;
    }

    @Override
    public final int hashCode() {
        int result;
        if (isEmpty()) {
            result = -1;
        } else {
            // Example: 2..5 hashes to 2 * 31 + 5 = 67.
            result = first * 31 + last;
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(first).append("..").append(last).toString();
    }

    public IntRange(final int start, final int end) {
        super(start, end, 1);
    }

    /**
     * Companion of the int range
     */
    public static final class Companion {
    }
}
