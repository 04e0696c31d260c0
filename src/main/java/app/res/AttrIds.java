/*
 * Holds two static arrays of attribute resource ids for other code to read; any code that indexes
 * them relies on this element order.
 */
package app.res;

public abstract class AttrIds {
    public static final int[] colorAttrs = {2130969216, 2130969688};
    public static final int[] windowAttrs = {
            16842931,
            2130969237,
            2130969238,
            2130969239,
            2130969288,
            2130969301,
            2130969302
    };
}
