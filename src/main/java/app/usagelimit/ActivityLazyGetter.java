/*
 * Supplies one of an activity's view-model lookup objects on demand as a no-argument function; the
 * kind fixed at construction decides which getter invoke calls, so one class can back several lazy
 * properties.
 */
package app.usagelimit;

import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;

public final class ActivityLazyGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Selects which activity value to return: 0 h(), 1 m(), otherwise i().
     */
    public final int kind;

    public final AppUsageLimitActivity activity;

    public ActivityLazyGetter(AppUsageLimitActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the default factory, 1 the store, and any other value the default
        // creation extras; the getter runs on every call, so nothing is cached here.
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
