/*
 * Returns the view model factory, the view model store or the default creation extras of
 * PhoneBackCheckActivity, chosen by the mode given at construction. Each value is read from the
 * activity at call time, not captured when the provider is built.
 */
package app.safety.ui;

import landatro.device.manager.security.safety.PhoneBackCheckActivity;

public final class PhoneBackCheckProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final PhoneBackCheckActivity activity;

    public PhoneBackCheckProvider(PhoneBackCheckActivity phoneBackCheckActivity, int i) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.mode = i;
        this.activity = phoneBackCheckActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any mode other than 0 or 1 returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
