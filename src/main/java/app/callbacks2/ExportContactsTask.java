/*
 * No-argument task bound to ExportContactsActivity whose behaviour is picked by the int set at
 * construction. Value 0 starts Google sign-in when online. Values 1 and above 2 call startExport.
 * Value 2 reads the export_to_drive extra and returns it as a Boolean instead of Unit.
 */
package app.callbacks2;

import android.os.BaseBundle;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExportContactsActivity;

import app.ui.GoogleSignInFragment;
import app.util3.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class ExportContactsTask implements Function0 {
    public final int $r8$classId;
    public final ExportContactsActivity activity;

    public ExportContactsTask(ExportContactsActivity exportContactsActivity, int i) {
        this.$r8$classId = i;
        this.activity = exportContactsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ExportContactsActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int signInInit = ExportContactsActivity.DEFAULT_MODE;
                ArrayList arrayList = AppUtils.imageList;
                // Sign-in is offered only when a network is available, behind the progress dialog;
                // otherwise a toast explains why and no progress dialog is shown.
                if (AppUtils.isNetworkConnected(this$0.getContext())) {
                    this$0.showDefaultProgress();
                    GoogleSignInFragment googleSignInLauncherFragment = new GoogleSignInFragment();
                    // When sign-in finishes, the fragment hands the account to
                    // ExportContactsCallback with selector 1, which exports only for a non-null
                    // account.
                    googleSignInLauncherFragment.onSignedInCallback = new ExportContactsCallback(this$0, 1);
                    // The fragment is registered with the activity's fragment manager under this
                    // tag.
                    googleSignInLauncherFragment.show(this$0.getSupportFragmentManager(), "GoogleDriveLoginActivity");
                } else {
                    AppUtils.showToast(this$0.getContext(), this$0.getString(R.string.internet_not_connected));
                }
                return unit;
            case 1:
                int exportInit = ExportContactsActivity.DEFAULT_MODE;
                this$0.startExport();
                return unit;
            case 2:
                int extrasInit = ExportContactsActivity.DEFAULT_MODE;
                boolean exportToDrive = false;
                BaseBundle extras = this$0.getIntent().getExtras();
                // Missing extras or a missing key both give false, so the flag is off unless the
                // launching intent set it to true.
                if (extras != null) {
                    exportToDrive = extras.getBoolean("export_to_drive");
                }
                return Boolean.valueOf(exportToDrive);
            default:
                this$0.startExport();
                return unit;
        }
    }
}
