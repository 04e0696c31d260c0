/*
 * Maps animation progress f from 0 to 1 through a curve chosen by mode: bounce-in, bounce-out,
 * quadratic in-out, or cubic in-out. Any mode other than 0, 1 or 2 uses the cubic curve.
 */
package app.anim;

import android.animation.TimeInterpolator;

public final class EasingInterpolator implements TimeInterpolator {

    public final int mode;

    public EasingInterpolator(int i) {
        this.mode = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        float f2;
        float f3;
        // Every branch returns 0 at f=0 and 1 at f=1.
        switch (mode) {
            case 0:
                // Bounce-in evaluates the case 1 bounce-out curve at 1-f and subtracts the result
                // from 1.
                f3 = 1.0f - f;
                if (f3 < 0.36363637f) {
                    return 1.0f - ((f3 * 7.5625f) * f3);
                }
                if (f3 < 0.72727275f) {
                    float f4 = f3 - 0.54545456f;
                    f3 = (f4 * 7.5625f * f4) + 0.75f;
                } else if (f3 < 0.90909094f) {
                    float f5 = f3 - 0.8181818f;
                    f3 = (f5 * 7.5625f * f5) + 0.9375f;
                } else {
                    float f6 = f3 - 0.95454544f;
                    f3 = (f6 * 7.5625f * f6) + 0.984375f;
                }
                return 1.0f - f3;
            case 1:
                // Four parabolic arcs share the coefficient 7.5625. At f=0.5 the second arc gives
                // 0.75 + 7.5625·0.0455², about 0.7656.
                if (f < 0.36363637f) {
                    return f * 7.5625f * f;
                }
                if (f < 0.72727275f) {
                    float f7 = f - 0.54545456f;
                    return (f7 * 7.5625f * f7) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float f8 = f - 0.8181818f;
                    return (f8 * 7.5625f * f8) + 0.9375f;
                }
                float f9 = f - 0.95454544f;
                return (f9 * 7.5625f * f9) + 0.984375f;
            case 2:
                // With t=2f, the first half gives 2f². The second half gives -0.5·((t-1)(t-3)-1),
                // which is 0.5 at t=1 and 1 at t=2.
                float f10 = f * 2.0f;
                if (f10 < 1.0f) {
                    f2 = f10 * 0.5f;
                    f3 = f10;
                } else {
                    float f11 = f10 - 1.0f;
                    float f12 = f11 - 2.0f;
                    f2 = -0.5f;
                    f3 = (f11 * f12) - 1.0f;
                }
                return f3 * f2;
            default:
                // Gives 0.5·t³ below t=1 and 0.5·((t-2)³+2) above it.
                float f13 = f * 2.0f;
                if (f13 < 1.0f) {
                    return 0.5f * ((float) Math.pow(f13, 3.0d));
                }
                return (((float) Math.pow(f13 - 2.0f, 3.0d)) + 2.0f) * 0.5f;
        }
    }
}
