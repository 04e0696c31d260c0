/*
 * Handles clicks on the advanced-search results screen, picking one of four actions by the mode
 * fixed at construction: go back, ask whether to stop the search, or hand a progress task and a
 * scan task to AppUtils.showInterstitialThen. The stop dialog wires its Stop button to a new
 * listener in mode 3. Confirming therefore reaches the default branch, which starts the same kind
 * of task pair as mode 2 but with AdvancedSearchTask modes 3 and 0 instead of 1 and 2.
 */
package app.filemanager;

import android.content.Context;
import android.view.View;

import app.utils.AppUtils;
import app.dialog.DialogButtonClickListener;
import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;

public final class AdvancedSearchClickListener implements View.OnClickListener {
    public final int mode;
    public final AdvancedSearchedDataActivity activity;

    public AdvancedSearchClickListener(AdvancedSearchedDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AdvancedSearchedDataActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                // Mode 0 leaves the screen through the activity's normal back handling.
                activity.onBackPressed();
                return;
            }
            case 1: {
                // The dialog is built on activityRef, and when that is null no dialog appears and
                // the click has no effect.
                Context context = activity.activityRef;
                String string = activity.getString(R.string.want_to_stop_cancel_search_processing);
                ToolbarClickListener dialog = new ToolbarClickListener(0);
                // Mode 3 falls into the default branch below, so pressing Stop starts tasks 3 and
                // 0 rather than reopening this dialog.
                AdvancedSearchClickListener clickListener = new AdvancedSearchClickListener(activity, 3);
                DialogButtonClickListener negativeListener = new DialogButtonClickListener(0, dialog);
                DialogButtonClickListener positiveListener = new DialogButtonClickListener(1, clickListener);
                if (context != null) {
                    // Theme 0 lets the builder use the context's default alert dialog theme.
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context, 0);
                    alertDialogBuilder.setMessage(string);
                    alertDialogBuilder.setPositiveButton(context.getString(R.string.stop), positiveListener);
                    alertDialogBuilder.setNegativeButton(context.getString(R.string.cancel), negativeListener);
                    alertDialogBuilder.show();
                }
                return;
            }
            case 2: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                AppUtils.showInterstitialThen(activity, new AdvancedSearchTask(activity, 1), new AdvancedSearchTask(activity, 2));
                return;
            }
            // Any mode other than 0, 1 and 2 lands here, including the 3 that the Stop button sets
            // up.
            default: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                AppUtils.showInterstitialThen(activity, new AdvancedSearchTask(activity, 3), new AdvancedSearchTask(activity, 0));
                return;
            }
        }
    }
}
