/*
 * Zero-argument Kotlin function that supplies the activity's ViewModel plumbing on demand: kind 0
 * returns its default ViewModel factory, kind 1 its ViewModelStore, and any other value its
 * default creation extras.
 */
package listeners2;

import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AntiTheftSettingsActivity activity;

    public SettingsValueSupplier(AntiTheftSettingsActivity antiTheftSettingsActivity, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.activity = antiTheftSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
