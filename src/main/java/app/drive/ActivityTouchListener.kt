/*
 * Picks one of several touch behaviours by kind: kind 0 closes the soft keyboard of whatever view
 * holds focus, and every other kind casts the activity to one specific screen and closes that
 * screen's popup. The cast happens only when an outside touch arrives, so a kind that does not
 * match the activity's class throws ClassCastException at that moment rather than at construction.
 */
package app.drive

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callbacks2.BaseActivity
import landatro.device.manager.activity.AppStatsActivity
import landatro.device.manager.activity.DuplicateContactsActivity
import landatro.device.manager.activity.FileLogsActivity
import landatro.device.manager.activity.FileLogsOptimizedActivity
import landatro.device.manager.activity.NewFilesActivity
import landatro.device.manager.activity.UnusedContactActivity

// Shared touch handler: kind 0 hides the keyboard, the other kinds dismiss the screen's popup on an outside touch.
class ActivityTouchListener(val kind: Int, val activity: BaseActivity) : View.OnTouchListener {
    /**
     * Returns true only when an outside touch closed a popup; every other event returns false so
     * the view still handles it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                // With no focused view there is no window token to hand over, so nothing is
                // hidden.
                if (currentFocus != null)
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                // Returning false even after hiding the keyboard lets the touched view react to
                // the same event.
                return false
            }
            // The safe call lets this kind ignore a popup that was never created, while kinds 2
            // and 5 assert theirs is non-null.
            1 -> {
                // ACTION_OUTSIDE is reported for touches that land outside the watched window, so
                // taps inside the popup are left alone.
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as AppStatsActivity).popupWindow?.dismiss()
                    true
                } else false
            }
            2 -> {
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as DuplicateContactsActivity).popupWindow!!.dismiss()
                    true
                } else false
            }
            3 -> {
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as FileLogsActivity).sortPopup.dismiss()
                    true
                } else false
            }
            4 -> {
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as FileLogsOptimizedActivity).pw.dismiss()
                    true
                } else false
            }
            5 -> {
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as NewFilesActivity).popupWindow!!.dismiss()
                    true
                } else false
            }
            else -> {
                return if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    (activity as UnusedContactActivity).sortPopup.dismiss()
                    true
                } else false
            }
        }
    }

}
