/*
 * Flips an app's check flag when its row is acted on, so true becomes false and false becomes
 * true. An unset flag stays null rather than getting a value. Because it uses setValue, it must be
 * called on the main thread.
 */
package app.backup;

import androidx.lifecycle.LiveData;

import landatro.device.manager.room.main.tables.AppsModel;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AppActionCallback;

public final class ToggleCheckCallback implements AppActionCallback {
    @Override
    public final void onAction(Object obj) {
        AppsModel item = (AppsModel) obj;
        Intrinsics.checkNotNullParameter(item, "model");
        androidx.lifecycle.MutableLiveData mutableCheck = item.getMutableCheck();
        Boolean checked = item.getMutableCheck().getValue();
        mutableCheck.setValue(checked != null ? Boolean.valueOf(!checked.booleanValue()) : null);
    }
}
