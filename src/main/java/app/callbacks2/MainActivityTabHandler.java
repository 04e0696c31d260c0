/*
 * Two no-argument callbacks for MainActivity, chosen by kind. Kind 0 returns the header motion
 * layout to its start state and returns Unit, and any other kind reads the default tab from the
 * launch intent.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.BaseBundle;

import landatro.device.manager.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityTabHandler implements Function0 {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final MainActivity activity;

    public MainActivityTabHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int zero = MainActivity.ZERO;
                activity.getBinding().motionLayout.transitionToStart();
                return Unit.INSTANCE;
            }
            default: {
                int zero = MainActivity.ZERO;
                Intent intent = activity.getIntent();
                // Returns the boxed ARG_DEFAULT_TAB value when both the intent and its extras
                // exist, and returns null otherwise. Bundle.getInt gives 0 when the extras exist
                // but lack the key.
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        return extras.getInt("ARG_DEFAULT_TAB");
                    }
                }
                return null;
            }
        }
    }
}
