/*
 * Routes three callback interfaces through one object. The constructor stores a target and a
 * numeric id. Each callback method casts the target to the type that the id selects and forwards
 * the call to it. accept passes its argument to the target's invoke, onCompleted calls
 * onBackPressed on an activity, and isBackAllowed ignores the id. The caller must pair each id
 * with a target of the matching type, because a mismatch fails with ClassCastException when the
 * callback fires, not at construction.
 */
package app.callbacks2;

import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.GalleryActivity;
import landatro.device.manager.activity.HideAppsMainActivity;

import app.core.BackGate;
import app.ui3.MultiCaseFunction;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ActivityCallbackWrapper implements Consumer, UpdateCallback, BackGate {
    /**
     * Selects the branch in accept and onCompleted. It is fixed at construction, so one instance
     * always forwards to the same kind of target.
     */
    public final int $id;
    /**
     * Held as Object and cast on every call, so its real type must be the one that the id's branch
     * expects.
     */
    public final Object target;

    /**
     * Takes the target first and the id second. Nothing is checked here, so a wrong pairing only
     * shows up when a callback runs.
     */
    public ActivityCallbackWrapper(Object PASS, int useSets) {
        this.$id = useSets;
        this.target = PASS;
    }

    /**
     * Each numbered case passes the emitted value unchanged to the target's invoke and drops
     * whatever invoke returns, so only its side effects matter. Ids 3, 15, 19, 22 and 25 have no
     * case here and fall to the default, as does any id outside 0 to 27.
     */
    @Override // Consumer
    public void accept(Object PASS) {
        Object obj = this.target;
        switch ($id) {
            // Ids 0, 2, 5, 7 and 9 expect a MultiCaseFunction target, and ids 1, 4 and 6 expect a
            // DuplicateFileUpdater.
            case 0:
                int i = DuplicateFileActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) obj).invoke(PASS);
                return;
            case 1:
                int i2 = DuplicateFileActivity.DEFAULT_INDEX;
                ((DuplicateFileUpdater) obj).invoke(PASS);
                return;
            case 2:
                int i3 = DuplicateFileActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) obj).invoke(PASS);
                return;
            case 4:
                int i4 = DuplicateFileActivity.DEFAULT_INDEX;
                ((DuplicateFileUpdater) obj).invoke(PASS);
                return;
            case 5:
                int i5 = DuplicateFileActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) obj).invoke(PASS);
                return;
            case 6:
                int i6 = DuplicateFileActivity.DEFAULT_INDEX;
                ((DuplicateFileUpdater) obj).invoke(PASS);
                return;
            case 7:
                int i7 = DuplicateFileActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) obj).invoke(PASS);
                return;
            // Ids 8 and 10 expect a DuplicateTypeOptionHandler. Ids 11, 14, 21, 23 and 24 expect a
            // FacebookMediaFilesUiHandler.
            case 8:
                int i8 = DuplicateTypeOptionActivity.NO_COUNT;
                ((DuplicateTypeOptionHandler) obj).invoke(PASS);
                return;
            case 9:
                int i9 = DuplicateTypeOptionActivity.NO_COUNT;
                ((MultiCaseFunction) obj).invoke(PASS);
                return;
            case 10:
                int i10 = DuplicateTypeOptionActivity.NO_COUNT;
                ((DuplicateTypeOptionHandler) obj).invoke(PASS);
                return;
            case 11:
                int i11 = DuplicateTypeOptionActivity.NO_COUNT;
                ((FacebookMediaFilesUiHandler) obj).invoke(PASS);
                return;
            // Ids 12, 13, 16, 18, 26 and 27 accept any Kotlin Function1, such as the Function1
            // handler classes in this package.
            case 12:
                ArrayList list12 = FacebookMediaFilesActivity.mediaFiles;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            case 13:
                ArrayList list13 = FacebookMediaFilesActivity.mediaFiles;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            case 14:
                ArrayList list14 = FacebookMediaFilesActivity.mediaFiles;
                ((FacebookMediaFilesUiHandler) obj).invoke(PASS);
                return;
            case 16:
                ArrayList list16 = FacebookMediaFilesActivity.mediaFiles;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            case 17:
                int i17 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                ((ActivityStateHandler) obj).invoke(PASS);
                return;
            case 18:
                int i18 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            // Id 20 is the only id that expects a FileDeletionCallback target.
            case 20:
                int i20 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                ((FileDeletionCallback) obj).invoke(PASS);
                return;
            case 21:
                int i21 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                ((FacebookMediaFilesUiHandler) obj).invoke(PASS);
                return;
            case 23:
                int i23 = FileManagerActivity.DEFAULT_CAPACITY;
                ((FacebookMediaFilesUiHandler) obj).invoke(PASS);
                return;
            case 24:
                int i24 = FileManagerActivity.DEFAULT_CAPACITY;
                ((FacebookMediaFilesUiHandler) obj).invoke(PASS);
                return;
            case 26:
                int i26 = FileManagerActivity.DEFAULT_CAPACITY;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            case 27:
                int i27 = FileManagerActivity.DEFAULT_CAPACITY;
                ((kotlin.jvm.functions.Function1) obj).invoke(PASS);
                return;
            // Catches every id without its own case, including ids that onCompleted maps to
            // activities, e.g. 22. For such an instance the cast here succeeds only if the target
            // is also an ActivityStateHandler.
            default:
                int i28 = HideAppsMainActivity.DEFAULT_ZERO;
                ((ActivityStateHandler) obj).invoke(PASS);
                return;
        }
    }

    /**
     * Does not look at the id, so the target must be a FileLogsOptimizedActivity whatever id was
     * given. It runs that activity's back handling and then always reports true.
     */
    @Override // app.core.BackGate
    public boolean isBackAllowed() {
        int i = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
        ((FileLogsOptimizedActivity) this.target).handleBackAction();
        return true;
    }

    /**
     * Only ids 3, 15 and 22 pick a specific activity. Any other id, including every id that accept
     * handles, is treated as a GalleryActivity.
     */
    @Override // app.callbacks2.UpdateCallback
    public void onCompleted() {
        Object obj = this.target;
        switch ($id) {
            case 3:
                int i = DuplicateFileActivity.DEFAULT_INDEX;
                ((DuplicateFileActivity) obj).onBackPressed();
                return;
            case 15:
                ArrayList list = FacebookMediaFilesActivity.mediaFiles;
                ((FacebookMediaFilesActivity) obj).onBackPressed();
                return;
            case 22:
                int i2 = FileManagerActivity.DEFAULT_CAPACITY;
                ((FileManagerActivity) obj).onBackPressed();
                return;
            default:
                int i3 = GalleryActivity.requestCode;
                ((GalleryActivity) obj).onBackPressed();
                return;
        }
    }
}
