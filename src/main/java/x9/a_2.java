/*
 * Abstract OneDReader base that holds reusable count and error buffers plus static helpers for
 * barcode run-length patterns. k finds the first target pattern close enough to a counts array. h
 * and i nudge one count down or up where an error value is smallest or largest. j tests the
 * proportions and spread of four counts.
 */
package x9;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

abstract public class a_2 extends OneDReader {

    public final int[] a = new int[4];

    public final int[] b = new int[8];

    public final float[] c = new float[4];

    public final float[] d = new float[4];

    /**
     * e and f are sized from b, so each holds 4 entries.
     */
    public final int[] e = new int[b.length / 2];

    public final int[] f = new int[b.length / 2];

    public static int k(int[] array, int[][] targets) throws NotFoundException {
        for (int i = 0; i < targets.length; i++) {
            // Each single element may deviate by up to 0.45, and the pattern is accepted only if
            // its overall variance is below 0.2.
            float s = patternMatchVariance(array, targets[i], .45f);
            if (s < .2f)
                return i;
        }

        // No target was close enough, so the shared NotFoundException is thrown.
        throw NotFoundException.getNotFoundInstance();
    }

    public static void h(int[] data, float[] values) {
        int index = 0;
        float min = values[0];
        // Scans only data.length entries of values, taking the first index on ties. For example,
        // values {0.3, -0.1, 0.2} picks index 1, so data[1] drops by one.
        for (int i = 1; i < data.length; i++)
            if (values[i] < min) {
                min = values[i];
                index = i;
            }

        data[index]--;
    }

    public static void i(int[] resultSet, float[] array) {
        int index = 0;
        float max = array[0];
        // Mirrors h with the maximum. For example, array {0.1, 0.4, 0.4} picks index 1, so
        // resultSet[1] rises by one.
        for (int i = 1; i < resultSet.length; i++)
            if (array[i] > max) {
                max = array[i];
                index = i;
            }

        resultSet[index]++;
    }

    // Checks the share of the first two counts in the total and the spread between the counts.
    public static boolean j(int[] data) {
        int v1 = data[0];
        int v2 = data[1];

        int v3 = data[2];
        int v4 = data[3];

        int a = v1 + v2;
        int b = a + v3;
        int c = b + v4;

        // For example, {10, 9, 3, 2} gives 19/24, exactly the lower bound, so it passes. All zeros
        // give NaN, which fails both comparisons.
        float s1 = (float) a / (float) c;

        if (!(s1 >= 19f / 24f && s1 <= 25f / 28f))
            return false;

        int m1 = Integer.MIN_VALUE;
        int m2 = Integer.MAX_VALUE;

        for (int value : data) {
            if (value > m1) m1 = value;
            if (value < m2) m2 = value;
        }

        // The largest count must be under ten times the smallest. In the example, 10 < 2*10 holds,
        // but any zero count makes this false.
        return m1 < m2 * 10;
    }
}
