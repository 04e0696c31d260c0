package leakcheck;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import landatro.device.manager.ui.am_i_pawned.AmIPawnedActivity;

/**
 * What the breach screen's view model is made from, read from the activity on each use: kind 0
 * the factory, kind 1 the view model store, any other kind the creation extras.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final AmIPawnedActivity activity;
    public final int kind;

    public ViewModelProducer(AmIPawnedActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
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
