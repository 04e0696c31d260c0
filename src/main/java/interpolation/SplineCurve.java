/*
 * An adapter that forwards value and derivative queries to the MonotonicSpline in curve, which
 * must be assigned before either call.
 */
package interpolation;

public final class SplineCurve extends CursorMapper {
    public MonotonicSpline curve;

    @Override
    public final double value(double time) {
        return this.curve.value(time);
    }

    @Override
    public final double derivative(double time) {
        return this.curve.derivative(time);
    }

    public SplineCurve(int pointCount) {
        super(pointCount);
    }
}
