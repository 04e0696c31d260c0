/*
 * Adapts one object to five callback interfaces: an RxJava Consumer and Function, a Play services
 * OnSuccessListener, and the app's BackGate and UpdateCallback. The kind code decides which
 * interface call is expected and how the stored target is cast. An instance only makes sense
 * through the methods whose switch lists its code. Most branches forward the received value to a
 * function-like target, while the back-related branches act directly on an activity.
 */
package app.callbacks2;

import android.content.Intent;

import app.core.BackGate;
import app.data2.FileEntry;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.tasks2.AppActions;

import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.LockedAppListActivity;
import landatro.device.manager.activity.ManageAppsActivity;
import landatro.device.manager.activity.MyDeviceActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.activity.PermissionSecurityActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

public final class CallbackDispatcher implements Consumer, BackGate, UpdateCallback, OnSuccessListener, Function {
    public final int kind;
    /**
     * Either a handler object or an activity, depending on kind. Its type is checked only by the
     * cast in each branch.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 2:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            case 3:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 4:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 5:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 6:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            case 7:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 11:
                ((MainActivityAction) target).invoke(obj);
                return;
            case 12:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 13:
                ((MaliciousAppsHandler) target).invoke(obj);
                return;
            case 14:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 15:
                ((MaliciousAppsHandler) target).invoke(obj);
                return;
            case 16:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 21:
                ((FileDeletionCallback) target).invoke(obj);
                return;
            case 22:
                ((ThrowableLogger) target).invoke(obj);
                return;
            case 23:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                return;
            case 24:
                ((ThrowableLogger) target).invoke(obj);
                return;
            // Takes kind 1, 8 to 10, 17 to 20, 25 and any other code not listed above, and treats
            // the target as a CameraResultHandler.
            default:
                ((CameraResultHandler) target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 17:
                // Kinds 17 and 18 both yield a MaliciousScanResult, but from different handler
                // types. The cast throws if the handler returns anything else.
                return (MaliciousScanResult) ((AppActions) target).invoke(obj);
            case 18:
                return (MaliciousScanResult) ((MaliciousAppsHandler) target).invoke(obj);
            // Every other code, including 19, is treated as a CameraResultHandler whose result
            // must be a FileEntry.
            default:
                return (FileEntry) ((CameraResultHandler) target).invoke(obj);
        }
    }

    @Override
    public boolean isBackAllowed() {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) obj;
                ArrayList pendingImages = imageViewerActivity.pendingImages;
                // Hand the deleted files back to the caller before leaving
                if (!pendingImages.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("deleted_files", pendingImages);
                    // -1 is Activity.RESULT_OK. For example, two pending images give the caller an
                    // OK result whose deleted_files extra holds that two-element list.
                    imageViewerActivity.setResult(-1, intent);
                }
                // Returns false whether or not a result was set, while the other two branches
                // return true after running handleBack.
                return false;
            case 25:
                ((NewFilesActivity) obj).handleBack();
                return true;
            // Any code other than 1 and 25 lands here and casts the target to Option_Activity.
            default:
                ((Option_Activity) obj).handleBack();
                return true;
        }
    }

    @Override
    public void onCompleted() {
        Object obj = this.target;
        switch (this.kind) {
            case 8:
                ((LockedAppListActivity) obj).onBackPressed();
                return;
            case 19:
                ((ManageAppsActivity) obj).onBackPressed();
                return;
            case 20:
                ((MyDeviceActivity) obj).onBackPressed();
                return;
            // Codes other than 8, 19 and 20 are treated as a PermissionSecurityActivity.
            default:
                ((PermissionSecurityActivity) obj).onBackPressed();
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 9:
                ((MainActivityAction) target).invoke(obj);
                return;
            // Any code other than 9 forwards the value to an AppActions target.
            default:
                ((AppActions) target).invoke(obj);
                return;
        }
    }
}
