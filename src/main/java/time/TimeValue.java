/*
 * Immutable wrapper around a long, compared by value.
 */
package time;

public final class TimeValue {
    public final long time;

    public TimeValue(long time) {
        this.time = time;
    }

    public String toString() {
        return new StringBuilder("Time(time=").append(this.time).append(')').toString();
    }

    public int hashCode() {
        return Long.hashCode(this.time);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeValue)) {
            return false;
        } else {
            TimeValue time = (TimeValue) other;
            // Equal exactly when the longs match, which agrees with Long.hashCode, e.g. two
            // TimeValue(5) objects are equal and print as Time(time=5).
            return this.time == time.time;
        }
    }
}
