/*
 * Supplies one of three view-model dependencies of PasswordsActivity, chosen by the mode fixed at
 * construction: 0 the default factory, 1 the ViewModelStore, and any other value the default
 * creation extras. Each invoke reads the activity anew, so the result reflects the activity's
 * state at call time.
 */
package app.passmanager.ui;

import landatro.device.manager.passmanager.PasswordsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordsActivityLambda extends Lambda implements Function0 {
    public final int mode;
    public final PasswordsActivity activity;

    public PasswordsActivityLambda(PasswordsActivity passwordsActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = passwordsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
