package app.hotline;

/** Maps {@link HotlineKind} ordinals to switch case labels. */
public abstract class HotlineKindMappingFallback {
    /**
     * Only ordinal 3 is mapped, to 1. Every other ordinal reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[HotlineKind.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
