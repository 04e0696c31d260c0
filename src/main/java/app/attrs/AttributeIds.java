package app.attrs;

// Attribute resource ids used for styled attribute lookups.
public abstract class AttributeIds {
    /**
     * Each array stays in ascending order, as styled lookups expect. Results are read back by
     * index, so any edit shifts positions.
     */
    public static final int[] mainAttrs = {16842960, 2130968995, 2130969057, 2130969065, 2130969232, 2130969488, 2130969489,
            2130969490, 2130969491, 2130969492, 2130969532};
    public static final int[] iconAttrs = {16842755, 16843245, 2130968660, 2130969428};
    public static final int[] buttonAttrs = {16844014, 2130968592, 2130969375, 2130969853};
    public static final int[] dividerAttrs = {2130969676};
    public static final int[] listAttrs = {16842753, 16842960, 2130969551};
}
