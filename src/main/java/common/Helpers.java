package common;

import android.content.Context;

/**
 * Hilt fragment helpers under the names the snapshot and file-select lists call.
 */
public final class Helpers {

    /** Whether Hilt's fragment getContext() fix is disabled for this context's application. */
    public static boolean isContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
