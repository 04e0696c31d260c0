/*
 * Supplies, by kind, the three things a lazily created view model needs from the schedule editor.
 * Kind 0 gives the default factory, kind 1 the ViewModelStore, and any other kind the default
 * creation extras. Each invoke reads the value from the activity again.
 */
package app.focus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

public final class FocusSectionProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreateFocusModeScheduleActivity activity;

    public FocusSectionProvider(CreateFocusModeScheduleActivity activity, int kind) {
        // The 0 passed to Lambda is the arity, matching the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
