/*
 * Groups an int key, an index array and two points that lie on the same y value. Equality and hash
 * use only the key, so groups with the same key are equal even if their indices or points differ.
 */
package x9;

import com.google.zxing.ResultPoint;

public final class c_2 {
    public final int a;
    public final int[] b;
    public final ResultPoint[] c;

    public c_2(int key, int[] indices, int min1, int max1, int min2) {
        this.a = key;

        // The caller's array reference is stored directly, so later changes by the caller show
        // through b.
        this.b = indices;

        // Both points use min2 as y. For example, min1=3, max1=9 and min2=7 give points (3,7) and
        // (9,7).
        c = new ResultPoint[]{
                new ResultPoint(min1, min2),
                new ResultPoint(max1, min2)
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof c_2))
            return false;

        c_2 group = (c_2) other;
        return a == group.a;
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
