package query;

import kotlin.jvm.functions.Function1;

/**
 * Turns each value of a joined list into a "?" placeholder, so the values go in as selection
 * arguments.
 */
public final class PlaceholderTransform implements Function1 {
    public final int kind;

    public PlaceholderTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return "?";
    }
}
