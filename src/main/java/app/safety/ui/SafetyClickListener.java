/*
 * Click listener for PhoneBackCheckActivity whose mode, set at construction, picks each button's
 * action. Modes 1 and 2 both open SafetyCheckActivity. Mode 3 takes a snapshot through the
 * activity's SnapshotViewModel and first asks for confirmation when a successful scan result
 * already exists. Every higher mode starts a background check coroutine unless a task is already
 * pending. Mode 0 only fetches the billing manager.
 */
package app.safety.ui;

import app.security.snapshot.CheckCoroutine;
import app.security.snapshot.OkResult;
import app.security.snapshot.SnapshotViewModel;
import snapshot.TaskType;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.billing.BillingManager;
import app.task.DialogClickListener;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;

public final class SafetyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance serves one button.
     */
    public final int mode;

    public final PhoneBackCheckActivity activity;

    public SafetyClickListener(PhoneBackCheckActivity phoneBackCheckActivity, int i) {
        this.mode = i;
        this.activity = phoneBackCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        PhoneBackCheckActivity phoneBackCheckActivity = this.activity;
        switch (this.mode) {
            case 0:
                phoneBackCheckActivity.getBillingManager();
                // The access check is constant in this build, so this dialog is never shown.
                if (false) {
                    BillingManager billingManager = phoneBackCheckActivity.getBillingManager();
                    FragmentManager fragmentManager = phoneBackCheckActivity.getSupportFragmentManager();
                    billingManager.showPurchaseDialog(fragmentManager, phoneBackCheckActivity);
                }
                return;
            case 1:
                Intent intent = new Intent(phoneBackCheckActivity, SafetyCheckActivity.class);
                phoneBackCheckActivity.startActivity(intent);
                return;
            case 2:
                Intent intent2 = new Intent(phoneBackCheckActivity, SafetyCheckActivity.class);
                phoneBackCheckActivity.startActivity(intent2);
                return;
            case 3:
                phoneBackCheckActivity.getBillingManager();
                SnapshotViewModel clViewModel = phoneBackCheckActivity.getClViewModel();
                // getValue returns the latest value set on the LiveData; a result that is not
                // OkResult, including null, skips the dialog.
                Object state = clViewModel.scanResult.getValue();
                if (state instanceof OkResult) {
                    // Ask before replacing an existing result.
                    AlertDialog.Builder builder = new AlertDialog.Builder(phoneBackCheckActivity);
                    Builder params = builder;
                    params.setTitle(2131953114);
                    builder.setMessage(2131953112);
                    // The positive button hands off to DialogClickListener in mode 1, and the
                    // negative button, with a null listener, only closes the dialog.
                    builder.setPositiveButton(2131953113, new DialogClickListener(phoneBackCheckActivity, 1)).setNegativeButton(2131953077, null).show();
                    return;
                }
                // Without an earlier successful result the snapshot starts at once.
                clViewModel.takeSnapshot();
                return;
            default:
                phoneBackCheckActivity.getBillingManager();
                SnapshotViewModel clViewModel2 = phoneBackCheckActivity.getClViewModel();
                // pending holds the type of the running task, or null when nothing runs.
                MutableLiveData runningTask = clViewModel2.pending;
                // Start a check only when no task is running.
                if (runningTask.getValue() == null) {
                    // The task type is posted as CHECK before the coroutine starts, so observers
                    // see the check as pending while it runs.
                    runningTask.postValue(TaskType.CHECK);
                    // The check runs in the view model's scope on the IO dispatcher, so it stays
                    // off the main thread and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(clViewModel2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckCoroutine(clViewModel2, null));
                    return;
                }
                return;
        }
    }
}
