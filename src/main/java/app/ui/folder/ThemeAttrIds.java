/*
 * Holds a fixed, ascending list of sixteen attribute resource ids as one static array; this
 * abstract class exposes nothing else.
 */
package app.ui.folder;

public abstract class ThemeAttrIds {
    public static final int[] attributeIds = {
            2130969006,
            2130969007,
            2130969008,
            2130969011,
            2130969184,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
            2130969476
    };
}
