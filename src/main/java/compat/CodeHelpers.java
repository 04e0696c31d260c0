package compat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Small helpers the value classes and adapters share: the hashCode step, the end of toString and
 * the inflater of a parent view.
 */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    /** One step of a data-class hashCode: (hash + hash of value) * factor; a null value counts 0. */
    public static int hashStep(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Appends the last value and the closing text and returns the whole string. */
    public static String finishString(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The inflater of parent's context; name is the checked parameter's name. */
    public static LayoutInflater layoutInflater(ViewGroup parent, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }
}
