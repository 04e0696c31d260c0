package styleable;

/** Styleable attribute id arrays; 16842755 is android:name. */
public abstract class AttrArrays {
    public static final int[] NAME_ATTRS = {16842755};
    /**
     * Holds the same single id as NAME_ATTRS but is a separate array instance.
     */
    public static final int[] SECONDARY_NAME_ATTRS = {16842755};
    public static final int[] APP_ATTRS = {2130968988};
}
