/*
 * Holds one fixed public array of four integer attribute identifiers.
 */
package app.attrs;

public final class AttributeIds {
  public static final int[] attrs = new int[] {
    2130771968,
    2130771969,
    2130771970,
    2130771971};
}
