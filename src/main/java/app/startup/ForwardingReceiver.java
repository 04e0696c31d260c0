/*
 * Forwards each received broadcast Intent to a wrapped target and drops the Context. Type 0 calls
 * the target as an IntentCallback, and every other type as an IntentResultCallback.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callbacks.IntentCallback;
import callbacks.IntentResultCallback;

public final class ForwardingReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    /**
     * The target must implement the interface its type selects, or onReceive fails with a
     * ClassCastException.
     */
    public ForwardingReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hands the received intent to the wrapped callback selected by type
        switch (this.type) {
            case 0:
                ((IntentCallback) this.target).onIntentReceived(intent);
                break;
            default:
                ((IntentResultCallback) this.target).onIntentResult(intent);
                break;
        }
    }
}
