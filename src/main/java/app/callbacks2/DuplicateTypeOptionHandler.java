/*
 * Handles three kinds of callback for the duplicate-type option screen. Kind 0 receives LockState
 * updates and acts on the status ordinal. It refreshes counts while progress arrives and shows a
 * button progress dialog on ordinal 1. On ordinal 2 or 3 it either shows an info dialog for FAILED
 * or starts LoadContactsCoroutine. Kind 1 refreshes and reloads the duplicate counts. Every other
 * kind refreshes when the app controller is not running and then rewrites the four count labels.
 */
package app.callbacks2;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import app.drivebackup.LockState;
import app.drivebackup.LockStatus;
import app.media.MediaUtils;

import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.application.AppController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners2.MultiCallbackListener;

public final class DuplicateTypeOptionHandler implements Function1 {
    public final int kind;
    public final DuplicateTypeOptionActivity activity;
    /**
     * Per-instance memory of the last progress count, starting at 0, so repeated updates with the
     * same count trigger only one refresh.
     */
    private int lastProgress;

    public DuplicateTypeOptionHandler(DuplicateTypeOptionActivity duplicateTypeOptionActivity, int kind) {
        this.kind = kind;
        this.activity = duplicateTypeOptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DuplicateTypeOptionActivity duplicateTypeOptionActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LockState state = (LockState) obj;
                int ordinal = state.status.ordinal();
                int count = state.count;
                // On ordinal 0, a positive count that differs from the previous one triggers a
                // refresh. For example, counts 5, 5, 7 refresh twice, and a count of 0 never does.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            // The last handled count lives on the activity, not on this handler,
                            // so it is shared with any other code that sets lastStatus.
                            if (count != duplicateTypeOptionActivity.lastStatus) {
                                duplicateTypeOptionActivity.lastStatus = count;
                                duplicateTypeOptionActivity.refreshCounts();
                                if (state.status == LockStatus.FAILED) {
                                    String titleText = duplicateTypeOptionActivity.getString(2131952034);
                                    String messageText = duplicateTypeOptionActivity.getString(2131952035);
                                    String positiveText = duplicateTypeOptionActivity.getString(2131953310);
                                    String negativeText = duplicateTypeOptionActivity.getString(2131951934);
                                    duplicateTypeOptionActivity.showInfoDialog(titleText, messageText, positiveText, negativeText, new MultiCallbackListener(duplicateTypeOptionActivity, 19));
                                } else {
                                    // The coroutine runs in the activity's lifecycle scope, so it
                                    // is cancelled when the activity is destroyed.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(duplicateTypeOptionActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadContactsCoroutine(duplicateTypeOptionActivity, null));
                                }
                            }
                        } else {
                            // Any ordinal above 3 ends the callback with
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        duplicateTypeOptionActivity.showBtnProgressDialog();
                    }
                } else if (count > 0 && count != this.lastProgress) {
                    this.lastProgress = count;
                    duplicateTypeOptionActivity.refreshCounts();
                }
                return unit;
            case 1:
                duplicateTypeOptionActivity.refreshCounts();
                duplicateTypeOptionActivity.loadDuplicateCounts();
                return unit;
            default:
                // The returned controller is ignored; the call only makes sure a controller exists
                // before AppController.isRunning is checked.
                MediaUtils.getOrCreateAppController();
                if (!AppController.isRunning()) {
                    duplicateTypeOptionActivity.refreshCounts();
                }
                TextView textView = duplicateTypeOptionActivity.countView;
                textView.setText(duplicateTypeOptionActivity.getString(2131952535) + " " + duplicateTypeOptionActivity.nameDuplicateCount);
                TextView textView2 = duplicateTypeOptionActivity.duplicateCountView;
                textView2.setText(duplicateTypeOptionActivity.getString(2131952535) + " " + duplicateTypeOptionActivity.emailDuplicateCount);
                TextView textView3 = duplicateTypeOptionActivity.duplicateNumberView;
                textView3.setText(duplicateTypeOptionActivity.getString(2131952535) + " " + duplicateTypeOptionActivity.numberDuplicateCount);
                TextView textView4 = duplicateTypeOptionActivity.duplicateTitleView;
                // Unlike the other three labels, this one always shows 0 after the shared prefix
                // string.
                textView4.setText(duplicateTypeOptionActivity.getString(2131952535) + " 0");
                return unit;
        }
    }
}
