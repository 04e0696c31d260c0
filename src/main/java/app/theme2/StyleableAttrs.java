/*
 * Holds one public static array of twelve integers, listed in ascending numeric order.
 */
package app.theme2;

public abstract class StyleableAttrs {
    public static final int[] attrs = {
        16842948, 16842987, 16842993,
        2130969085, 2130969086,
        2130969087, 2130969088,
        2130969089, 2130969236,
        2130969533, 2130969659,
        2130969674
    };
}
