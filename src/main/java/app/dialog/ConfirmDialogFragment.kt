/*
 * Builds a centered dialog window sized to the screen, inflates the confirm layout into it, and
 * wires its OK button to close it. DialogFragment calls onCreateDialog before onCreateView and
 * onViewCreated, so the window's width, gravity and background are set before the layout is
 * attached. A touch outside the dialog does not close it.
 */
package app.dialog

import landatro.device.manager.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment

class ConfirmDialogFragment() : DialogFragment() {
    /**
     * Set only in onCreateDialog, and only when an activity is attached at that point.
     */
    private var dialog: Dialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = getActivity()
        if (context != null) {
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(1)
            dialog?.setCanceledOnTouchOutside(false)


            if (dialog!!.window != null) {
                val sizeContext = getContext()
                // Screen size in pixels, with index 0 the width and 1 the height; only the width
                // is read below.
                val sizes = if (sizeContext != null) {
                    val screen = IntArray(2)
                    val metrics = DisplayMetrics()
                    (sizeContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
                    screen[0] = metrics.widthPixels
                    screen[1] = metrics.heightPixels
                    screen
                } else null
                val dpiContext = getContext()
                // width: 80% of the screen, capped at 380dp
                val defaultW = if (dpiContext != null) (dpiContext.resources.displayMetrics.densityDpi.toFloat() / 160 * 380.0f).toInt() else null
                // Integer 80% of the screen width. A 1080 px screen gives 86400 / 100 = 864, below
                // the 1140 px cap at 480 dpi, so 864 is kept. A 2560 px screen at 320 dpi gives
                // 2048, which is cut to the 760 px cap.
                var width = (sizes!![0].toDouble() * 80).toInt() / 100
                if (width > defaultW!!) width = defaultW
                // The height wraps the content, so only the width is fixed here.
                dialog?.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog?.window!!.setGravity(Gravity.CENTER)
                // Replaces the window's default background with a transparent one.
                dialog?.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
        }

        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_confirm, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val messageView = view.findViewById<TextView?>(R.id.messageView)
        val btnOk = view.findViewById<Button?>(R.id.btnOk)
        // A missing btnOk is skipped, so the dialog then has no click handler. OK closes the dialog.
        btnOk?.setOnClickListener { dismiss() }
    }
}
