/*
 * Back-press callback that, when its BackGate returns false, hands the press on to the activity's
 * other handlers and otherwise consumes it.
 */
package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.ComponentActivity;

public final class BackPressInterceptor extends OnBackPressedCallback {

    public final BackGate gate;

    public final ComponentActivity callback;

    public BackPressInterceptor(BackGate gate, ComponentActivity callback) {
        super(true);
        this.gate = gate;
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!this.gate.isBackAllowed()) {
            // Disabled first so the re-dispatch skips this callback; finally restores it.
            setEnabled(false);
            try {
                callback.getOnBackPressedDispatcher().onBackPressed();
            } finally {
                setEnabled(true);
            }
        }
    }
}
