/*
 * Checks arithmetic modulo 929 through the shared GaloisField instance: multiplication, inverses,
 * monomials and the Polynomial constructor's handling of leading zeros. Coefficient arrays hold
 * the highest degree first.
 */
package app.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import algebra.Polynomial;

import org.junit.Test;

public class GaloisFieldTest {

    private final GaloisField field = GaloisField.instance;

    @Test
    public void multiplyReducesModulo929() {
        // 400 * 3 = 1200 = 929 + 271.
        assertEquals(271, field.multiply(400, 3));
        // 928 = -1 (mod 929), so 928 * 928 = 1; the two logarithms are 464 each and their sum 928
        // must wrap to exponent 0.
        assertEquals(1, field.multiply(928, 928));
        // 500 * 600 = 300000 = 322 * 929 + 862.
        assertEquals(862, field.multiply(500, 600));
        // A zero factor on either side gives 0, since zero has no logarithm.
        assertEquals(0, field.multiply(0, 5));
        assertEquals(0, field.multiply(5, 0));
    }

    @Test
    public void inverseGivesTheElementWhoseProductIsOne() {
        // 3 * 310 = 930 = 929 + 1; 2 * 465 = 930; 1 is its own inverse (read from expTable[928]).
        assertEquals(310, field.inverse(3));
        assertEquals(465, field.inverse(2));
        assertEquals(1, field.inverse(1));
        // Checks every nonzero element. a * inverse(a) is at most 928 * 928 = 861184, so it fits
        // in an int before the modulo.
        for (int a = 1; a < 929; a++) {
            assertEquals("a = " + a, 1, a * field.inverse(a) % 929);
        }
        // Zero has no inverse.
        assertThrows(ArithmeticException.class, () -> field.inverse(0));
    }

    @Test
    public void buildMonomialPutsTheCoefficientAtTheGivenDegree() {
        // 5x^2 = 5x^2 + 0x + 0, highest degree first.
        assertArrayEquals(new int[]{5, 0, 0}, field.buildMonomial(2, 5).coefficients);
        assertArrayEquals(new int[]{7}, field.buildMonomial(0, 7).coefficients);
        // A zero coefficient gives back the field's shared zero polynomial itself, whatever the
        // degree.
        assertSame(field.zero, field.buildMonomial(3, 0));
        // A negative degree is rejected.
        assertThrows(IllegalArgumentException.class, () -> field.buildMonomial(-1, 1));
    }

    @Test
    public void polynomialDropsLeadingZeros() {
        // {0, 0, 7, 0, 1} loses its two leading zeros and becomes 7x^2 + 1.
        assertArrayEquals(new int[]{7, 0, 1}, new Polynomial(field, new int[]{0, 0, 7, 0, 1}).coefficients);
        // All zeros collapse to the single coefficient 0 instead of an empty array.
        assertArrayEquals(new int[]{0}, new Polynomial(field, new int[]{0, 0, 0}).coefficients);
        // An empty coefficient array is rejected.
        assertThrows(IllegalArgumentException.class, () -> new Polynomial(field, new int[0]));
    }
}
