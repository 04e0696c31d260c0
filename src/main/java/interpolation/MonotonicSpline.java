/*
 * Piecewise cubic Hermite interpolation through samples that each carry several y components, with
 * tangents limited per segment to curb overshoot. The constructor computes all tangents once.
 * Queries then clamp or extrapolate x, linearly scan for the first segment whose right end is at
 * or above x, and evaluate the cubic or its slope from that segment's end values and tangents.
 * Beyond the sample range, results extend linearly with the slope at the nearest end. value and
 * derivative read component 0 only; the other queries fill every component.
 */
package interpolation;

import curves.ContactNameFormatter;

import java.lang.reflect.Array;

public final class MonotonicSpline extends ContactNameFormatter {
    /**
     * A per-instance buffer that the extrapolating branches of interpolate and interpolateFloats
     * reuse for end slopes, so calls on one instance share it.
     */
    public final double[] scratch;
    /**
     * tangents[k][d] is dy/dx at sample k for component d, fixed after construction.
     */
    public final double[][] tangents;
    public final double[] xValues;
    public final double[][] yValues;

    /**
     * Requires at least two samples with strictly increasing x, and every y row at least as long
     * as yValues2[0]. With one sample, the end-tangent line indexes slope[-1] and throws.
     */
    public MonotonicSpline(double[] xValues2, double[][] yValues2) {
        super(0);
        int i;
        int n = xValues2.length;
        int dim = yValues2[0].length;
        this.scratch = new double[dim];
        double[][] tangents2 = (double[][]) Array.newInstance(double.class, new int[]{n, dim});
        double[][] slope = (double[][]) Array.newInstance(double.class, new int[]{n - 1, dim});
        // Secant slopes per segment; inner tangents start as the average of the neighbouring slopes.
        int i2 = 0;
        while (true) {
            i = n - 1;
            if (i2 >= dim) {
                break;
            }
            int k = 0;
            while (k < i) {
                int k2 = k + 1;
                double h = xValues2[k2] - xValues2[k];
                slope[k][i2] = (yValues2[k2][i2] - yValues2[k][i2]) / h;
                // The first and last samples each touch only one segment, so they take that
                // segment's slope directly.
                if (k == 0) {
                    tangents2[k][i2] = slope[k][i2];
                } else {
                    tangents2[k][i2] = (slope[k - 1][i2] + slope[k][i2]) * 0.5d;
                }
                k = k2;
            }
            tangents2[i][i2] = slope[i - 1][i2];
            i2++;
        }
        // Flatten or scale the tangents so that every segment stays monotonic.
        for (int k3 = 0; k3 < i; k3++) {
            for (int j = 0; j < dim; j++) {
                // A flat segment gets zero tangents at both ends, so the curve cannot rise above
                // or dip below the equal end values.
                if (slope[k3][j] == 0.0d) {
                    tangents2[k3][j] = 0.0d;
                    tangents2[k3 + 1][j] = 0.0d;
                } else {
                    // a and b compare each end tangent with the secant. For example, slope 2 with
                    // tangents 18 and 24 gives a = 9, b = 12 and hypot 15, so both are scaled by 3
                    // / 15, becoming 3.6 and 4.8.
                    double a = tangents2[k3][j] / slope[k3][j];
                    double b = tangents2[k3 + 1][j] / slope[k3][j];
                    double h2 = Math.hypot(a, b);
                    // Segments run left to right, so a tangent shared with the next segment may be
                    // rescaled again there.
                    if (h2 > 9.0d) {
                        double t = 3.0d / h2;
                        tangents2[k3][j] = t * a * slope[k3][j];
                        tangents2[k3 + 1][j] = t * b * slope[k3][j];
                    }
                }
            }
        }
        // The caller's arrays are stored, not copied, so later edits to them move the samples
        // while the tangents keep their old values.
        this.xValues = xValues2;
        this.yValues = yValues2;
        this.tangents = tangents2;
    }

    /**
     * Returns dp/dt of the cubic on a segment of width h at local t in [0, 1], where t0 and t1 are
     * per-unit-x tangents (hence the factors of h). It gives h·t0 at t = 0 and h·t1 at t = 1;
     * divide by h to get dy/dx.
     */
    public static double hermiteValue(double h, double t, double y0, double y1, double t0, double t1) {
        double tSq = t * t;
        double t6 = t * 6.0d;
        double h3 = 3.0d * h;
        return h * t0 + (h3 * t0 * tSq + (h3 * t1 * tSq + (6.0d * tSq * y0 + (t6 * y1 + -6.0d * tSq * y1) - t6 * y0))
                - 2.0d * h * t1 * t - 4.0d * h * t0 * t);
    }

    /**
     * Returns the cubic's value itself: y0 at t = 0 and y1 at t = 1, with the h-scaled tangents
     * shaping the path in between.
     */
    public static double hermiteDerivative(double h, double t, double y0, double y1, double t0, double t1) {
        double tSq = t * t;
        double tCube = tSq * t;
        double tSq3 = 3.0d * tSq;
        double ht1 = h * t1;
        double ht0 = h * t0;
        return ht0 * t + (tCube * ht0 + (ht1 * tCube + (tCube * 2.0d * y0 + (tSq3 * y1 + -2.0d * tCube * y1) - tSq3 * y0 + y0)) - ht1 * tSq
                - 2.0d * h * t0 * tSq);
    }

    /**
     * Gives the slope dy/dx of component 0. Clamping x to the sample range means that outside it
     * the slope at the nearest end is returned.
     */
    public final double derivative(double x) {
        double x2;
        int n = this.xValues.length;
        double[] dArr = this.xValues;
        if (x < dArr[0]) {
            x2 = dArr[0];
        } else {
            double[] dArr2 = this.xValues;
            x2 = x >= dArr2[n - 1] ? dArr2[n - 1] : x;
        }
        int k = 0;
        while (k < n - 1) {
            int j = k + 1;
            if (x2 <= this.xValues[j]) {
                double h = this.xValues[j] - this.xValues[k];
                return hermiteValue(h, (x2 - this.xValues[k]) / h, this.yValues[k][0], this.yValues[j][0], this.tangents[k][0], this.tangents[j][0]) / h;
            }
            k = j;
        }
        // Reached only when no segment matched, as with a NaN x.
        return 0.0d;
    }

    @Override // curves.ContactNameFormatter
    public final double value(double x) {
        int n = this.xValues.length;
        if (x <= this.xValues[0]) {
            return this.yValues[0][0] + ((x - this.xValues[0]) * derivative(this.xValues[0]));
        } else if (x >= this.xValues[n - 1]) {
            return this.yValues[n - 1][0] + ((x - this.xValues[n - 1]) * derivative(this.xValues[n - 1]));
        } else {
            int k = 0;
            while (k < n - 1) {
                // A sample x returns its stored y exactly, skipping the cubic.
                if (x == this.xValues[k]) {
                    return this.yValues[k][0];
                }
                int j = k + 1;
                if (x < this.xValues[j]) {
                    double h = this.xValues[j] - this.xValues[k];
                    return hermiteDerivative(h, (x - this.xValues[k]) / h, this.yValues[k][0], this.yValues[j][0], this.tangents[k][0], this.tangents[j][0]);
                }
                k = j;
            }
            return 0.0d;
        }
    }

    @Override // curves.ContactNameFormatter
    public final void interpolate(double x, double[] v) {
        int n = this.xValues.length;
        int dim = this.yValues[0].length;
        if (x <= this.xValues[0]) {
            derivatives(x, this.scratch);
            for (int i = 0; i < dim; i++) {
                v[i] = this.yValues[0][i] + ((x - this.xValues[0]) * this.scratch[i]);
            }
        } else if (x >= this.xValues[n - 1]) {
            derivatives(x, this.scratch);
            for (int i2 = 0; i2 < dim; i2++) {
                v[i2] = this.yValues[n - 1][i2] + ((x - this.xValues[n - 1]) * this.scratch[i2]);
            }
        } else {
            int k = 0;
            while (k < n - 1) {
                // The scan continues after this copy, but the cubic below at t = 0 returns the
                // same y0.
                if (x == this.xValues[k]) {
                    for (int i3 = 0; i3 < dim; i3++) {
                        v[i3] = this.yValues[k][i3];
                    }
                }
                int j = k + 1;
                if (x < this.xValues[j]) {
                    double h = this.xValues[j] - this.xValues[k];
                    double t = (x - this.xValues[k]) / h;
                    for (int i4 = 0; i4 < dim; i4++) {
                        v[i4] = hermiteDerivative(h, t, this.yValues[k][i4], this.yValues[j][i4], this.tangents[k][i4], this.tangents[j][i4]);
                    }
                    return;
                }
                k = j;
            }
        }
    }

    @Override // curves.ContactNameFormatter
    public final void interpolateFloats(double x, float[] v) {
        int n = this.xValues.length;
        int dim = this.yValues[0].length;
        if (x <= this.xValues[0]) {
            derivatives(x, this.scratch);
            for (int i = 0; i < dim; i++) {
                v[i] = (float) (this.yValues[0][i] + ((x - this.xValues[0]) * this.scratch[i]));
            }
        } else if (x >= this.xValues[n - 1]) {
            derivatives(x, this.scratch);
            for (int i2 = 0; i2 < dim; i2++) {
                v[i2] = (float) (this.yValues[n - 1][i2] + ((x - this.xValues[n - 1]) * this.scratch[i2]));
            }
        } else {
            int k = 0;
            while (k < n - 1) {
                if (x == this.xValues[k]) {
                    for (int i3 = 0; i3 < dim; i3++) {
                        v[i3] = (float) this.yValues[k][i3];
                    }
                }
                int j = k + 1;
                if (x < this.xValues[j]) {
                    double h = this.xValues[j] - this.xValues[k];
                    double t = (x - this.xValues[k]) / h;
                    for (int i4 = 0; i4 < dim; i4++) {
                        v[i4] = (float) hermiteDerivative(h, t, this.yValues[k][i4], this.yValues[j][i4], this.tangents[k][i4], this.tangents[j][i4]);
                    }
                    return;
                }
                k = j;
            }
        }
    }

    @Override // curves.ContactNameFormatter
    public final double[] getXValues() {
        return this.xValues;
    }

    @Override // curves.ContactNameFormatter
    public final void derivatives(double x, double[] v) {
        int n = this.xValues.length;
        int dim = this.yValues[0].length;
        if (x <= this.xValues[0]) {
            x = this.xValues[0];
        } else if (x >= this.xValues[n - 1]) {
            x = this.xValues[n - 1];
        }
        int k = 0;
        while (k < n - 1) {
            int j = k + 1;
            if (x <= this.xValues[j]) {
                double h = this.xValues[j] - this.xValues[k];
                double t = (x - this.xValues[k]) / h;
                for (int i = 0; i < dim; i++) {
                    v[i] = hermiteValue(h, t, this.yValues[k][i], this.yValues[j][i], this.tangents[k][i], this.tangents[j][i]) / h;
                }
                return;
            }
            k = j;
        }
    }
}
