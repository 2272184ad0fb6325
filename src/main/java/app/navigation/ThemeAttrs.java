package app.navigation;

/**
 * Holds a fixed attribute id array; its order must not change, because positions in it index the
 * styled values.
 */
public final class ThemeAttrs {
    // Attribute resource ids of a styleable declaration, in declaration order.
    public static final int[] attrIds = {2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852,
            2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861,
            2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868};
}
