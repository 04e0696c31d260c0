package parcel;

import android.content.Context;

/**
 * Keeps the file browser's settings state across starts: the browser host stores it after its
 * settings change (DelegatingHandler.refreshSettings).
 */
public final class CaptionParser {
    public static final String PREFS_NAME = "file_browser";
    public static final String KEY_STATE = "browser_state";

    private CaptionParser() {
    }

    public static void store(Context context, String state) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_STATE, state).apply();
    }
}
