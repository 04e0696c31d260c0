/*
 * Adjusts a bottom-sheet dialog's sheet container when it is shown, choosing the change by a kind
 * code. Kind 0 expands the sheet fully, and every other kind makes its background transparent. The
 * view is looked up on the stored dialog, not on the one passed to onShow.
 */
package app.appactions

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import landatro.device.manager.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
        private val dialog: BottomSheetDialog,
        private val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (this.kind) {
            0 -> {
                // The !! and the casts throw if the dialog has no design_bottom_sheet view.
                val bottomSheet =
                        this.dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                (this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).setBackgroundResource(android.R.color.transparent)
            }
            2 -> {
                (this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).setBackgroundResource(android.R.color.transparent)
            }
            else -> {
                (this.dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).setBackgroundResource(android.R.color.transparent)
            }
        }
    }
}
