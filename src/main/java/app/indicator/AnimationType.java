/*
 * Lists three indicator styles, each fixing a dot radius, the attribute id array it takes from
 * IndicatorAttrs, and four integer limits.
 */
package app.indicator;

public enum AnimationType {
    DEFAULT(
            8.0f,
            IndicatorAttrs.defaultAttrs,
            2,
            4,
            5,
            3
    ),
    SPRING(
            4.0f,
            IndicatorAttrs.springAttrs,
            1,
            4,
            5,
            2
    ),
    WORM(
            4.0f,
            IndicatorAttrs.wormAttrs,
            1,
            3,
            4,
            2
    );

    public final int[] attrs;
    public final float radius;
    public final int maxDots;
    public final int maxVisible;
    public final int minDots;
    public final int ratio;

    /**
     * Arguments arrive in the order radius, attrs, ratio, maxVisible, maxDots, minDots, which
     * differs from the field order; WORM, for example, gets ratio 1, maxVisible 3, maxDots 4,
     * minDots 2.
     */
    AnimationType(float radius, int[] attrs, int ratio, int maxVisible, int maxDots, int minDots) {

        this.radius = radius;
        this.attrs = attrs;
        this.ratio = ratio;
        this.maxVisible = maxVisible;
        this.maxDots = maxDots;
        this.minDots = minDots;
    }
}
