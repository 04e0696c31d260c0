/*
 * Dialog button handler for AdvanceLockActivity, whose action is picked by the int given at
 * construction. Value 0 dismisses the dialog and calls finishLock. Any other value dismisses it
 * and opens the system usage-access settings screen.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.application.AppController;

import app.billing.BillingManager;
import app.dialog3.DialogUtils;
import app.media.MediaUtils;

public final class AdvanceLockDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selector set once in the constructor. 0 picks the finish-lock action and every other value
     * picks the usage-access request.
     */
    public final int $r8$classId;
    public final AdvanceLockActivity activity;

    public AdvanceLockDialogListener(AdvanceLockActivity advanceLockActivity, int i) {
        this.$r8$classId = i;
        this.activity = advanceLockActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdvanceLockActivity this$0 = this.activity;
        switch (this.$r8$classId) {
            case 0:
                int requestCode = AdvanceLockActivity.REQUEST_CODE;
                dialogInterface.dismiss();
                this$0.finishLock();
                return;
            default:
                int requestCodeForUsage = AdvanceLockActivity.REQUEST_CODE;
                dialogInterface.dismiss();
                BillingManager billingHelper = AppController.billingHelper;
                MediaUtils.requestPackageUsagePermission(this$0);
                // The settings screen's result comes back to the activity tagged with its
                // usageRequestCode.
                this$0.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), this$0.usageRequestCode);
                // A HUD message is shown over the activity as soon as the settings screen is
                // launched.
                DialogUtils.showHudMessage(this$0.getContext(), this$0.getString(R.string.request_permisssion));
                return;
        }
    }
}
