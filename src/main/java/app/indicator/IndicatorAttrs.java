/*
 * Keeps one attribute id array for each AnimationType constant, each sorted in ascending order.
 * The enum stores the array reference itself, so every user sees the same instance.
 */
package app.indicator;

public abstract class IndicatorAttrs {

    public static final int[] defaultAttrs = new int[]{2130968980, 2130969012, 2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019, 2130969691};

    public static final int[] springAttrs = new int[]{2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969020, 2130969505, 2130969573};

    public static final int[] wormAttrs = new int[]{2130969012, 2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019};
}
