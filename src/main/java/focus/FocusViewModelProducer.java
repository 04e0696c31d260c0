package focus;

import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies what the focus-mode screen's view model lazy needs from the activity, read fresh on each invoke:
 * kind 0 the default factory, kind 1 the view model store, any other kind the creation extras.
 */
public final class FocusViewModelProducer extends Lambda implements Function0 {
    public final int kind;
    public final FocusModeActivity activity;

    public FocusViewModelProducer(FocusModeActivity activity, int kind) {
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
