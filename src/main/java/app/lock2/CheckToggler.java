/*
 * Callback that flips an app row's checked LiveData between true and false.
 */
package app.lock2;

import androidx.lifecycle.LiveData;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppActionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CheckToggler implements AppActionCallback {
    /**
     * Both branches of onAction perform the same toggle, so the value changes nothing observable.
     */
    public final int variant;

    public CheckToggler(int i) {
        this.variant = i;
    }

    // Flips the app's checked state; an unset state stays unset.
    @Override // callbacks.AppActionCallback
    public final void onAction(Object obj) {
        switch (this.variant) {
            case 0:
                AppsModel model = (AppsModel) obj;
                // Throws on a null model before any state is read.
                Intrinsics.checkNotNullParameter(model, "model");
                androidx.lifecycle.MutableLiveData mutableCheck = model.getMutableCheck();
                Boolean bool = model.getMutableCheck().getValue();
                // True becomes false and false becomes true; a null value is written back as null,
                // and setValue still notifies observers, so it must run on the main thread.
                mutableCheck.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
                return;
            default:
                AppsModel model2 = (AppsModel) obj;
                Intrinsics.checkNotNullParameter(model2, "model");
                androidx.lifecycle.MutableLiveData mutableCheck2 = model2.getMutableCheck();
                Boolean bool2 = model2.getMutableCheck().getValue();
                mutableCheck2.setValue(bool2 != null ? Boolean.valueOf(!bool2.booleanValue()) : null);
                return;
        }
    }
}
