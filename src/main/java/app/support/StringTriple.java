/*
 * Takes three strings in its constructor and keeps none of them.
 */
package app.support;

public final class StringTriple {

  public StringTriple(String first, String second, String third) {}
}
