package pausedapps;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;
import app.state.StateController;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import response.ApiResponse;
import response.ResultStatus;

/**
 * Observers of the paused-apps screen: kind 0 shows the paused apps (header and empty note follow
 * whether there are any), kind 1 shows or drops the overlay snackbar as apps are paused or not.
 */
public final class PausedAppObserver implements Observer {
    public final PausedAppActivity activity;
    public final int kind;

    public PausedAppObserver(PausedAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 0) {
            ApiResponse response = (ApiResponse) value;
            List apps = response != null && response.data != null ? (List) response.data : new ArrayList();
            boolean empty = true;
            for (Object app : apps) {
                empty &= !((AppsModel) app).isSelected();
            }
            ArrayList header = new ArrayList();
            header.add("Paused apps can't be opened until you resume them. Tap an app to pause or resume it.");
            ((StateController) this.activity.headerLazy.getValue()).setData(empty ? new ApiResponse(ResultStatus.ERROR, null, null) : new ApiResponse(ResultStatus.SUCCESS, header, ""));
            ((StateController) this.activity.footerLazy.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, apps, ""));
            ArrayList note = new ArrayList();
            if (empty) {
                note.add("No paused apps");
            }
            ((StateController) this.activity.emptyLazy.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, note, ""));
            return;
        }
        if (this.activity.binding != null) {
            View root = this.activity.binding.getRoot();
            this.activity.rippleState = AppLockHelperKt.showOverlaySnackbar(AppLockHelper.INSTANCE, this.activity, root, this.activity.rippleState, Boolean.TRUE.equals(value));
        }
    }
}
