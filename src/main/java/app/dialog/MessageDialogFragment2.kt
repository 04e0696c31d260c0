/*
 * Shows a message dialog. onCreate reads the text from the ARG_MSG argument, and onViewCreated
 * puts it into the layout's messageView unless it is blank. onCreateDialog builds the window
 * first: it is centered, has a transparent background and is not closed by outside touches. Its
 * width is 80% of the screen, capped at 380dp. requireActivity and requireContext throw if the
 * fragment is not attached.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.core.StringUtils

class MessageDialogFragment2 : DialogFragment() {
    private var dialog1: Dialog? = null
    private var messageView: TextView? = null
    /**
     * Stays null when there are no arguments or ARG_MSG is missing from them.
     */
    private var message: String? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        this.dialog1 = dialog
        dialog.requestWindowFeature(1)
        dialog1!!.setCanceledOnTouchOutside(false)
        if (dialog1!!.window != null) {
            val context = requireContext()
            val sizes = IntArray(2)
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
            sizes[0] = metrics.widthPixels
            sizes[1] = metrics.heightPixels
            val dpi = requireContext().resources.displayMetrics.densityDpi
            // width: 80% of the screen, capped at 380dp
            val defaultW = (dpi.toFloat() / 160 * 380.0f).toInt()
            // At 440 dpi the cap is 440 / 160 * 380 = 1045 px. A 1080 px screen gives 864, which
            // is under the cap, so 864 is used.
            val percent80 = (sizes[0].toDouble() * 80).toInt() / 100
            val width = if (percent80 > defaultW) defaultW else percent80
            dialog1!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog1!!.window!!.setGravity(Gravity.CENTER)
            dialog1!!.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        return dialog1!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = getArguments()
        if (args != null) {
            message = args.getString(ARG_MSG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messageView = view.findViewById(R.id.messageView)
        // When StringUtils.isBlank holds, the text is not set, so the layout's own text stays.
        if (!StringUtils.isBlank(message)) {
            messageView!!.text = message
        }
    }

    companion object {
        /**
         * Key under which callers must put the message in the fragment's arguments.
         */
        private const val ARG_MSG = "ARG_MSG"
    }
}
