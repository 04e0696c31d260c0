/*
 * A damped spring used as an interpolator. Each getInterpolation call advances position and
 * velocity toward target over the time elapsed since the last call, in midpoint sub-steps, and
 * optionally reflects off 0 and 1.
 */
package interpolation;

public final class SpringInterpolator implements CategoryAdapter {
    public double damping;
    public int bounceFlags;
    public double stiffness;
    public float tolerance;
    public float lastTime;
    public float mass;
    public float position;
    public float velocity;
    public double target;

    @Override
    public final boolean isFinished() {
        // Finished when sqrt(d² + m·v²/k) is within tolerance, so both displacement and velocity
        // must be small.
        double d = this.position - this.target;
        double k = this.stiffness;
        double v = this.velocity;
        return Math.sqrt((k * d * d + v * v * this.mass) / k) <= this.tolerance;
    }

    @Override
    public final float getStartVelocity() {
        return 0.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        double e = (double) (f - this.lastTime);
        // Sub-steps for the midpoint integration, more for stiffer springs and longer intervals.
        int n = (int) (9.0d / (Math.sqrt(this.stiffness / ((double) this.mass)) * e * 4.0d) + 1.0d);
        // For k = 100, m = 1 and an interval of 0.016, n = (int)(9 / (10 · 0.016 · 4) + 1) = 15,
        // giving steps of about 0.00107; n falls as sqrt(k/m)·e grows.
        double p = e / ((double) n);
        for (int i = 0; i < n; i++) {
            double d8 = (double) this.position;
            double d9 = this.target;
            double d10 = (double) this.velocity;
            double d11 = ((-this.stiffness) * (d8 - d9)) - (this.damping * d10);
            double d12 = (double) this.mass;
            // Velocity at the half step; d14 is the matching displacement from target, and d15 is
            // the velocity change from the midpoint force.
            double d13 = d10 + (((d11 / d12) * p) / 2.0d);
            double d14 = ((p * d13) / 2.0d) + d8 - d9;
            double d15 = ((((-this.stiffness) * d14) - (this.damping * d13)) / d12) * p;
            this.velocity = (float) (((double) this.velocity) + d15);
            this.position = (float) ((((d15 / 2.0d) + d10) * p) + d8);
            // Bit 1 reflects a position below 0 about 0 and bit 2 reflects one above 1 about 1,
            // each reversing velocity; for example, 1.1 becomes 0.9.
            if (this.bounceFlags > 0) {
                float f3 = this.position;
                if (f3 < 0.0f) {
                    int i2 = this.bounceFlags;
                    if ((i2 & 1) == 1) {
                        this.position = -f3;
                        this.velocity = -this.velocity;
                    }
                }
                float f4 = this.position;
                if (f4 > 1.0f) {
                    int i3 = this.bounceFlags;
                    if ((i3 & 2) == 2) {
                        this.position = 2.0f - f4;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        // Stored so the next call integrates only the newly elapsed interval.
        this.lastTime = f;
        return this.position;
    }
}
