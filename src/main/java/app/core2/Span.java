/*
 * Holds a fixed start and end; each subclass defines how apply acts on a SpanEditable.
 */
package app.core2;

import app.util6.SpanEditable;

public abstract class Span {

    public final int start;
    public final int end;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(SpanEditable function);
}
