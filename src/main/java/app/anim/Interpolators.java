/*
 * Shared instances of the quadratic and cubic ease-in-out curves.
 */
package app.anim;

public abstract class Interpolators {
    public static final EasingInterpolator QUAD_IN_OUT = new EasingInterpolator(2);
    public static final EasingInterpolator CUBIC_IN_OUT = new EasingInterpolator(3);

}
