/*
 * Kotlin Function0 actions for the options screen, picked by mode. Mode 0 updates contact
 * visibility, and any mode other than 0 and 1 shows the default progress. Mode 1 resets stored
 * data: it calls prepareReset, opens the helper's database and loads saved apps. It then walks the
 * list, deleting a fixed folder under external storage, and finally empties the saved_apps table
 * and closes the helper. Unit is returned in every mode.
 */
package app.callbacks2;

import android.os.Environment;

import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.room.main.tables.AppsModel;
import app.handler2.HybridHandler;
import app.util3.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCleanupAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Option_Activity activity;

    public OptionCleanupAction(Option_Activity option_Activity, int i) {
        this.mode = i;
        this.activity = option_Activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Option_Activity option_Activity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = Option_Activity.languageChanged;
                option_Activity.updateContactVisibility();
                break;
            case 1:
                boolean z2 = Option_Activity.languageChanged;
                option_Activity.prepareReset();
                // Any exception in the reset is swallowed so the action still returns Unit. A
                // failure part-way leaves the later steps undone; for example, saved_apps is not
                // cleared if loading the apps throws.
                try {
                    HybridHandler helper = option_Activity.dialogHelper;
                    if (helper != null) {
                        helper.openDatabase();
                    }
                    // With no helper an empty list is used, so the loop body is skipped.
                    ArrayList arrayList = option_Activity.dialogHelper != null ? HybridHandler.loadSavedApps() : new ArrayList();
                    Iterator it = arrayList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        AppsModel app = (AppsModel) next;
                        // Each deletion has its own catch, so one failing deletion does not stop
                        // the loop or the table clear after it.
                        try {
                            File file = new File(Environment.getExternalStorageDirectory() + "/DeviceKit");
                            ArrayList arrayList2 = AppUtils.imageList;
                            AppUtils.deleteRecursively(file);
                        } catch (Exception e3) {
                        }
                    }
                    if (option_Activity.dialogHelper != null) {
                        // The delete runs on the static HybridHandler.database and is guarded only
                        // by the helper being present.
                        HybridHandler.database.execSQL("delete from saved_apps");
                    }
                    HybridHandler helper2 = option_Activity.dialogHelper;
                    if (helper2 != null) {
                        helper2.closeHelper();
                    }
                } catch (Exception e4) {
                }
                break;
            default:
                boolean z3 = Option_Activity.languageChanged;
                option_Activity.showDefaultProgress();
                break;
        }
        return unit;
    }
}
