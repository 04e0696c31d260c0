package app.log;

import android.util.Log;

/**
 * Debug logging of one value: the message followed by the value, under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Object value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
