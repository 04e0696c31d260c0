/*
 * Static table from HotlineKind ordinal to a case label: 3 gives 1, 0 gives 2, 1 gives 3, 2 gives
 * 4, others 0; HotlineAdapter tests only for 1.
 */
package app.hotline;

/** Maps {@link HotlineKind} ordinals to switch case labels. */
public abstract class HotlineKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[HotlineKind.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
