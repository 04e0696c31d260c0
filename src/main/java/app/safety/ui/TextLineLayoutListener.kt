/*
 * On each layout change, a TextView that wraps past one line and isn't capped at one line gets
 * TaskRunnable(textView, 9) posted to it.
 */
package app.safety.ui

import android.view.View
import android.widget.TextView
import app.di.TaskRunnable

class TextLineLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        textView: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        textView as TextView
        if (textView.lineCount > 1 && textView.maxLines != 1) {
            textView.post(TaskRunnable(textView, 9))
        }
    }
}
