package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Inflater of a parent view's context, with the parameter null check the adapters' callers expect. */
public final class StringUtils {
    private StringUtils() {
    }

    public static LayoutInflater from(ViewGroup parent, String paramName) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext());
    }
}
