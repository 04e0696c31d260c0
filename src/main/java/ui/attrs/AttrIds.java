package ui.attrs;

/**
 * The ids stay ascending, as Android styled attribute lookups expect.
 */
public abstract class AttrIds {
    // Attribute resource ids of a styleable set.
    public final static int[] ids = {2130969563, 2130969564, 2130969696, 2130969699, 2130969807, 2130969818};
}
