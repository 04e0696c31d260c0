package pausedapps;

import landatro.device.manager.ui.paused_apps.PausedAppActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies what the paused-apps screen's view model lazy needs from the activity, read fresh on each invoke:
 * kind 0 the default factory, kind 1 the view model store, any other kind the creation extras.
 */
public final class PausedAppViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final PausedAppActivity activity;

    public PausedAppViewModelProvider(PausedAppActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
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
