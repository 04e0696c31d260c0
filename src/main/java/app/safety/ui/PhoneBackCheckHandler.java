/*
 * Callback for PhoneBackCheckActivity whose mode, fixed at construction, decides what an incoming
 * value triggers. Mode 0 opens SafeRemovalActivity for the given string. Mode 1 turns a snapshot
 * outcome into a toast and then clears it. Every higher mode refreshes the activity's views when a
 * check result, task type or scan result arrives.
 */
package app.safety.ui;

import app.security.snapshot.CheckResult;
import app.security.snapshot.ScanResult;
import app.security.snapshot.SnapshotOutcome;
import snapshot.TaskType;

import android.widget.Toast;

import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import kotlin.NoWhenBranchMatchedException;

public final class PhoneBackCheckHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public final PhoneBackCheckActivity activity;

    public PhoneBackCheckHandler(PhoneBackCheckActivity phoneBackCheckActivity, int i) {
        this.mode = i;
        this.activity = phoneBackCheckActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PhoneBackCheckActivity phoneBackCheckActivity = this.activity;
        // The argument's type depends on the mode, and a mismatched pair fails at the cast.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                SafeRemovalActivity.Companion.start(phoneBackCheckActivity, str);
                return unit;
            case 1:
                SnapshotOutcome snapshotOutcome = (SnapshotOutcome) obj;
                // A null outcome means nothing is pending, so no message appears.
                if (snapshotOutcome != null) {
                    int ordinal = snapshotOutcome.ordinal();
                    int messageRes;
                    // Each of the three outcome ordinals picks its own message string, and any
                    // other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageRes = 2131953107;
                        } else {
                            messageRes = 2131953108;
                        }
                    } else {
                        messageRes = 2131953109;
                    }
                    Toast.makeText(phoneBackCheckActivity, messageRes, 0).show();
                    // Clear the outcome so the message is shown only once.
                    phoneBackCheckActivity.getClViewModel().outcome.postValue(null);
                }
                return unit;
            case 2:
                CheckResult checkResult = (CheckResult) obj;
                // In modes 2 and above the value itself is not read; its arrival only triggers
                // updateViews, which redraws from the activity's own state.
                phoneBackCheckActivity.updateViews();
                return unit;
            case 3:
                TaskType taskType = (TaskType) obj;
                phoneBackCheckActivity.updateViews();
                return unit;
            default:
                ScanResult scanResult = (ScanResult) obj;
                phoneBackCheckActivity.updateViews();
                return unit;
        }
    }
}
