package x9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import org.junit.Test;

/** The RSS reader helpers: a_2 (finder value, count adjustment, finder check), b_2 and c_2. */
public class RssReaderHelpersTest {

    @Test
    public void finderValueIsTheIndexOfTheFirstMatchingPattern() throws NotFoundException {
        // 6,10,10,2 is 3,5,5,1 at two pixels per module. Against 3,8,2,1 (unit 28/14 = 2, expected
        // 6,16,4,2) the second count is 6 off, above 0.45 * 2, so index 1 is the first match.
        int[][] patterns = {{3, 8, 2, 1}, {3, 5, 5, 1}, {3, 5, 5, 1}};
        assertEquals(1, a_2.k(new int[]{6, 10, 10, 2}, patterns));
    }

    @Test
    public void finderValueRejectsAnAverageVarianceOf02AndACountOffByMoreThan045Units() {
        // Unit 40/4 = 10: the counts are 4, 0, 2, 2 off, 8/40 = 0.2, not below 0.2.
        assertThrows(NotFoundException.class, () -> a_2.k(new int[]{14, 10, 8, 8}, new int[][]{{1, 1, 1, 1}}));
        // Unit 80/8 = 10: average (5 + 5 * 1) / 80 = 0.125, but the first count is 5 off, above 4.5.
        assertThrows(NotFoundException.class,
                () -> a_2.k(new int[]{15, 9, 9, 9, 9, 9, 10, 10}, new int[][]{{1, 1, 1, 1, 1, 1, 1, 1}}));
        assertThrows(NotFoundException.class, () -> a_2.k(new int[]{3, 8, 2, 1}, new int[0][]));
    }

    @Test
    public void decrementAndIncrementAdjustTheCountWithTheSmallestOrLargestError() {
        int[] counts = {5, 5, 5, 5};
        // Smallest of the first four errors is -0.2 at 1 and 3: the earlier one wins; the fifth
        // entry lies beyond the counts and is ignored.
        a_2.h(counts, new float[]{0.3f, -0.2f, 0.1f, -0.2f, -9f});
        assertArrayEquals(new int[]{5, 4, 5, 5}, counts);
        a_2.i(counts, new float[]{0.1f, 0.4f, 0.4f, -1f, 9f});
        assertArrayEquals(new int[]{5, 5, 5, 5}, counts);
    }

    @Test
    public void finderCheckNeedsTheFirstTwoCountsShareAndASpreadBelowTen() {
        assertTrue(a_2.j(new int[]{5, 5, 1, 1}));
        // Share 19/24 and 25/28 are the inclusive bounds.
        assertTrue(a_2.j(new int[]{10, 9, 3, 2}));
        assertTrue(a_2.j(new int[]{25, 25, 3, 3}));
        // 18/23 = 0.783 and 51/57 = 0.895 lie outside.
        assertFalse(a_2.j(new int[]{10, 8, 3, 2}));
        assertFalse(a_2.j(new int[]{26, 25, 3, 3}));
        // Share 18/22 passes with 9 < 10 * 1; share 20/24 passes but 10 is not below 10 * 1.
        assertTrue(a_2.j(new int[]{9, 9, 3, 1}));
        assertFalse(a_2.j(new int[]{10, 10, 3, 1}));
        assertFalse(a_2.j(new int[]{0, 0, 0, 0}));
    }

    @Test
    public void dataCharacterFormatsAndComparesBothValues() {
        assertEquals("3(7)", new b_2(3, 7).toString());
        assertEquals(new b_2(3, 7), new b_2(3, 7));
        assertEquals(new b_2(3, 7).hashCode(), new b_2(3, 7).hashCode());
        assertNotEquals(new b_2(3, 7), new b_2(7, 3));
        assertNotEquals(new b_2(3, 7), new b_2(3, 8));
    }

    @Test
    public void finderPatternPointsShareTheRowAndEqualityUsesOnlyTheValue() {
        c_2 pattern = new c_2(4, new int[]{10, 30}, 10, 30, 7);
        assertArrayEquals(new ResultPoint[]{new ResultPoint(10, 7), new ResultPoint(30, 7)}, pattern.c);
        assertEquals(pattern, new c_2(4, new int[]{1, 2}, 1, 2, 3));
        assertEquals(pattern.hashCode(), new c_2(4, new int[]{1, 2}, 1, 2, 3).hashCode());
        assertNotEquals(pattern, new c_2(5, new int[]{10, 30}, 10, 30, 7));
    }
}
