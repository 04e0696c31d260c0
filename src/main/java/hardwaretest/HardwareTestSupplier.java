/*
 * Deferred accessor that, on each invoke, reads one ViewModel-related object from the held
 * activity, picked by the integer fixed at construction, so the result reflects the activity at
 * call time.
 */
package hardwaretest;

import landatro.device.manager.ui.hardware.HardwareTestActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HardwareTestSupplier extends Lambda implements Function0 {
    public final int type;
    public final HardwareTestActivity activity;

    public HardwareTestSupplier(HardwareTestActivity hardwareTestActivity, int i) {
        super(0);
        this.type = i;
        this.activity = hardwareTestActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // 0 selects the provider factory and 1 the ViewModelStore; any other value, negatives
        // included, selects the creation extras.
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
