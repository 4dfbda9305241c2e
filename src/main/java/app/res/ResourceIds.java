/*
 * Holds fixed int arrays as public static final fields of a final class. Each array's length
 * matches the count in its field name, from one for singleAttr up to five for fiveAttrs and
 * fiveAttrsB, and the values are kept in the order listed.
 */
package app.res;

public final class ResourceIds {

    public static final int[] singleAttr = {2130903354};

    public static final int[] singleAttrAlt = {2130903355};

    public static final int[] fiveAttrs = {2130772233, 2130772234, 2130772235, 2130773006, 2130773008};

    public static final int[] threeAttrs = {2130903211, 2130903212, 2130903213};

    public static final int[] fiveAttrsB = {2130903278, 2130903279, 2130903280, 2130903281, 2130903282};

    public static final int[] pairAttrs = {2130904147, 2130904148};

    public static final int[] pairAttrsB = {2130904149, 2130904150};

    public static final int[] pairAttrsC = {2130903864, 2130904079};

    public static final int[] pairAttrsD = {2130903736, 2130903987};

    public static final int[] fourAttrs = {2130903347, 2130903524, 2130903800, 2130904156};

    public static final int[] threeAttrsB = {2130903654, 2130903657, 2130903662};

}
