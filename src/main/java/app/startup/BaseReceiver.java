/*
 * Abstract BroadcastReceiver base whose only addition is a constant code of zero.
 */
package app.startup;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int code;

    static {
        code = 0;
    }
}
