package app.math;

import algebra.Polynomial;

/**
 * Arithmetic in the prime field of 929 elements.
 */
public final class GaloisField {

  /**
   * Entry i holds 3^i mod 929; there are 929 entries because 3^928 wraps back to 1, which
   * inverse(1) reads.
   */
  public final int[] expTable; // antilog
  public final int[] logTable; // log
  public final Polynomial zero;
  public final Polynomial one;

  public static final GaloisField instance = new GaloisField();

  public GaloisField() {
    expTable = new int[929];
    int x = 1;
    for (int i = 0; i < 929; i++) {
      expTable[i] = x;
      x = x * 3 % 929; // the generator is 3
    }
    logTable = new int[929];
    // Stops at 928 so expTable[928] (again 1) cannot overwrite logTable[1] with 928.
    for (int i = 0; i < 928; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new Polynomial(this, new int[]{0});
    one = new Polynomial(this, new int[]{1});
  }

  public final Polynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    var coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new Polynomial(this, coefficients);
  }

  /**
   * @return multiplicative inverse of a
   */
  public final int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // 929 - log - 1 = 928 - log(a); for example, a = 1 gives expTable[928] = 1.
    return expTable[929 - logTable[a] - 1];
  }

  /**
   * @return product of two field elements
   */
  public final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents repeat every 928 steps, so the sum of logs is reduced mod 928.
    return expTable[(logTable[a] + logTable[b]) % 928];
  }
}
