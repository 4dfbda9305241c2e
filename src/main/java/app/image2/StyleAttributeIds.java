/*
 * Holds one fixed public array of four integer attribute identifiers.
 */
package app.image2;

public final class StyleAttributeIds {
  public static final int[] attrs = new int[] {
    2130903844,
    2130903845,
    2130903846,
    2130903847};
}
