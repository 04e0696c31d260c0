/*
 * Handles privacy option clicks in PrivacyActivity, chosen by the action code. Action 0 deletes
 * the cache directory and shows a toast when the deletion reports success. Actions 1 and 3 check
 * the uninstall-history or call-log checkbox and store true under the matching preference key.
 * Action 2 and the default store false, then open the database, empty the matching tables and
 * close it.
 */
package app.callbacks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.handler2.HybridHandler;
import app.util3.AppUtils;

import landatro.device.manager.activity.PrivacyActivity;

import java.util.ArrayList;

public final class PrivacyOptionListener implements View.OnClickListener {
    public final int action;
    public final PrivacyActivity activity;

    public PrivacyOptionListener(PrivacyActivity privacyActivity, int i) {
        this.action = i;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyActivity privacyActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PrivacyActivity.DEFAULT_INDEX;
                Context context = privacyActivity.context;
                // A false result skips the toast, and any exception is caught and ends the click
                // with no message.
                try {
                    if (PrivacyActivity.deleteRecursively(context.getCacheDir())) {
                        ArrayList arrayList = AppUtils.imageList;
                        AppUtils.showToast(context, context.getResources().getString(2131951886));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                // The checkbox and the preference are set together, so the screen and the stored
                // value agree.
                privacyActivity.uninstallHistoryCheckBox.setChecked(true);
                SharedPreferences.Editor edit = privacyActivity.prefs.editor;
                edit.putBoolean("uninstall_history_backup", true);
                edit.apply();
                return;
            case 2:
                int i2 = PrivacyActivity.DEFAULT_INDEX;
                SharedPreferences.Editor edit2 = privacyActivity.prefs.editor;
                edit2.putBoolean("uninstall_history_backup", false);
                edit2.apply();
                // open must come before the deletes that run on HybridHandler.database, and close
                // follows them. If execSQL throws, close is not reached.
                privacyActivity.contextHelper.open();
                privacyActivity.contextHelper.getClass();
                // This branch empties both uninstall tables; the call-log branch below empties
                // only call_logs.
                HybridHandler.database.execSQL("delete from uninstalled_apps");
                privacyActivity.contextHelper.getClass();
                HybridHandler.database.execSQL("delete from uninstalled_package_table");
                privacyActivity.contextHelper.close();
                return;
            case 3:
                privacyActivity.callLogCheckBox.setChecked(true);
                SharedPreferences.Editor edit3 = privacyActivity.prefs.editor;
                edit3.putBoolean("call_log_backup", true);
                edit3.apply();
                return;
            default:
                int i3 = PrivacyActivity.DEFAULT_INDEX;
                SharedPreferences.Editor edit4 = privacyActivity.prefs.editor;
                edit4.putBoolean("call_log_backup", false);
                edit4.apply();
                privacyActivity.contextHelper.open();
                privacyActivity.contextHelper.getClass();
                HybridHandler.database.execSQL("delete from call_logs");
                privacyActivity.contextHelper.close();
                return;
        }
    }
}
