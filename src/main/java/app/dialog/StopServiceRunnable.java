/*
 * Stops the service described by the intent when run. Every kind does the same, and a null context
 * makes the run do nothing.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

public final class StopServiceRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public StopServiceRunnable(Context context, Intent intent, int i) {
        this.kind = i;
        this.context = context;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // A null context turns the run into a no-op instead of throwing.
                if (context != null) {
                    context.stopService(this.intent);
                    return;
                }
                return;
            default:
                Context context2 = this.context;
                if (context2 != null) {
                    context2.stopService(this.intent);
                    return;
                }
                return;
        }
    }
}
