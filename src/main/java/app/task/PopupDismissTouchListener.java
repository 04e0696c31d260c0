/*
 * Dismisses a popup window when a touch lands outside it. All three variants run the same steps.
 * Each returns true only for an outside touch, so that event counts as consumed and every other
 * touch passes on.
 */
package app.task;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final int variant;
    public final PopupWindow popup;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        switch (this.variant) {
            case 0:
                int i = UninstallAppsActivity.DEFAULT_INDEX;
                // Action 4 is MotionEvent.ACTION_OUTSIDE, which the popup reports for touches
                // beyond its bounds.
                if (motionEvent.getAction() != 4) {
                    z = false;
                } else {
                    this.popup.dismiss();
                    z = true;
                }
                return z;
            // Same steps as case 0; only the variant number differs.
            case 1:
                if (motionEvent.getAction() != 4) {
                    z = false;
                } else {
                    this.popup.dismiss();
                    z = true;
                }
                return z;
            default:
                if (motionEvent.getAction() != 4) {
                    z = false;
                } else {
                    this.popup.dismiss();
                    z = true;
                }
                return z;
        }
    }

    public PopupDismissTouchListener(PopupWindow popupWindow, int i) {
        this.variant = i;
        this.popup = popupWindow;
    }
}
