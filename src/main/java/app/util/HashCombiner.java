/*
 * Adds a value's hash to an addend and multiplies the sum, so combineHash(5, 1, 31) gives (5 + 1)
 * * 31 = 186, with int overflow wrapping.
 */
package app.util;

/** hash値を混ぜる */
public final class HashCombiner {

  public static int combineHash(int value, int addend, int multiplier) {
    return (Integer.hashCode(value) + addend) * multiplier;
  }
}
