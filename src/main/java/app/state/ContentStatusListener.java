package app.state;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Value holder for the content state: the row layout and the listener each row binds. ContentHolder
 * inflates the layout once per item.
 */
public final class ContentStatusListener {
    public final Integer layout;
    public final Object listener;
    public final HashMap additionalParams;
    public final Function2 customBindingMapping;

    /**
     * Only bit 2 of the mask is read (the listener argument was omitted); the map and the binding
     * mapping stay null.
     */
    public ContentStatusListener(Integer num, Object obj, int i) {
        this.layout = num;
        this.listener = (i & 2) != 0 ? null : obj;
        this.additionalParams = null;
        this.customBindingMapping = null;
    }

    public final String toString() {
        return "Content(layout=" + this.layout + ", listener=" + this.listener + ", additionalParams=" + this.additionalParams + ", customBindingMapping=" + this.customBindingMapping + ")";
    }
}
