package app.support;

import android.content.Context;

/**
 * The application context handed to the storage view model (built with kind 0 by the view-model
 * provider); the storage figures are read through it.
 */
public final class ContextHelper {
    public final Context context;
    public final int kind;

    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
