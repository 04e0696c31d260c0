package app.state;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Value holder for the error state: the layout of the error row and the listener it binds (a
 * retry button, for example).
 */
public final class ErrorState {
    public final Integer errorLayout;
    public final Object listener;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;

    /**
     * Only bit 2 of the mask is read (the listener argument was omitted).
     */
    public ErrorState(Integer num, Object obj, int i) {
        this.errorLayout = num;
        this.listener = (i & 2) != 0 ? null : obj;
        this.additionalParams = null;
        this.customBindingMapping = null;
    }

    public final String toString() {
        return "Error(errorLayout=" + this.errorLayout + ", listener=" + this.listener + ")";
    }
}
