package app.listeners;

/* Not compiled (types of cases 0, 1 and default, see there):
import app.dismiss.DismissListener;
import app.dismiss.DismissType;
*/

import app.logging.DebugLog;

/* Not compiled (types of cases 0, 1 and default, see there):
import app.util2.FiamMetricsLogger;

import app.tasks.NativeAdHolder;
*/
import app.filebrowser.DisplayOptionsFragment;
import app.ui3.AppListFragment3;
import app.ui3.AppListFragment4;
import app.ui3.AppListFragment5;

/* Not compiled (types of cases 0, 1 and default, see there):
import app.popup.ListPopupHelper;
*/

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/* Not compiled (types of cases 0, 1 and default, see there):
import com.google.android.gms.internal.ads.zzauo;
*/

/**
 * Touch listener whose action is picked by which. owner must match the type each case casts it to.
 */
public final class MultiTouchListener implements View.OnTouchListener {
    // Selects which action onTouch performs
    public final int which;
    public final Object owner;

    public MultiTouchListener(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.which) {
            case 0:
                // Action 4 is ACTION_OUTSIDE. Only touches outside the window dismiss, and other
                // events return false so they are not consumed.
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                /* Not compiled: firebase-inappmessaging-display's dismiss on outside touch (FirebaseInAppMessagingDisplay
                 * and its metrics logger internals, no public form); nothing in the app builds this kind.
                ActiveDialog activeDialog = (ActiveDialog) this.owner;
                DismissListener dismissListener = activeDialog.listener.dismissListener;
                if (dismissListener != null) {
                    ((FiamMetricsLogger) dismissListener).onDismissed(DismissType.UNKNOWN_DISMISS_TYPE);
                }
                ContentStatusListener contentStatusListener = activeDialog.listener;
                DebugLog.debug("Dismissing fiam");
                contentStatusListener.dismissDialog(activeDialog.activity);
                contentStatusListener.dialog = null;
                contentStatusListener.dismissListener = null;
                return true;
                */
                return false;
            case 1:
                // Touches are passed to the ad handler when one exists but are never consumed.
                /* Not compiled: the ads SDK's native-ad touch forwarding (zzauo, ads internals, no public form).
                zzauo adHandler = ((NativeAdHolder) this.owner).adHandler;
                if (adHandler != null) {
                    adHandler.zzd(motionEvent);
                    break;
                }
                break;
                */
                break;
            case 2:
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                ((DisplayOptionsFragment) this.owner).optionsPopup.dismiss();
                return true;
            case 3:
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                ((AppListFragment5) this.owner).sortPopup.dismiss();
                return true;
            case 4:
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                ((AppListFragment4) this.owner).popupWindow.dismiss();
                return true;
            case 5:
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                ((AppListFragment3) this.owner).popupWindow.dismiss();
                return true;
            default:
                /* Not compiled: appcompat's ListPopupWindow touch interceptor (its popup helper's private fields, no public form).
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopupHelper listPopupHelper = (ListPopupHelper) this.owner;
                PopupWindow popupWindow;
                // An ACTION_DOWN inside the showing popup's bounds schedules dismissRunnable after
                // 250 ms. x and y are relative to the touched view.
                if (action == 0 && (popupWindow = listPopupHelper.popupWindow) != null && popupWindow.isShowing() && x >= 0 && x < listPopupHelper.popupWindow.getWidth() && y >= 0 && y < listPopupHelper.popupWindow.getHeight()) {
                    listPopupHelper.anchorView.postDelayed(listPopupHelper.dismissRunnable, 250L);
                    return false;
                }
                // ACTION_UP cancels the pending dismissal, so only a press held at least 250 ms
                // dismisses.
                if (action == 1) {
                    listPopupHelper.anchorView.removeCallbacks(listPopupHelper.dismissRunnable);
                    return false;
                }
                break;
                */
                break;
        }
        return false;
    }
}
