/*
 * Resets one flag on a screen when its dialog is cancelled, chosen by kind: 0, 1 and 2 turn off a
 * mode on the matching fragment, and any other kind sets a dashboard tab selection to -1.
 */
package app.ui3;

import android.content.DialogInterface;

import landatro.device.manager.activity.CustomizeDashboardActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public DialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // target must be of the class its kind expects, or the cast throws ClassCastException when
        // the dialog is cancelled.
        switch (kind) {
            case 0:
                ((ContactSelectionFragment) target).isFilterMode = false;
                break;
            case 1:
                ((AppSelectFragment2) target).multiSelectMode = false;
                break;
            case 2:
                ((ListFragment) target).multiSelectMode = false;
                break;
            default:
                ((CustomizeDashboardActivity) target).selectedTab = -1;
                break;
        }
    }
}
