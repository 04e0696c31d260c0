package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows the total storage size. The size observer (LambdaDispatcher kind 18) sets [sizeText] and
 * calls [updateViews].
 */
class StorageFragment : Fragment() {
    var sizeText: String = ""
    private var sizeView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        sizeView = view
        updateViews()
        return view
    }

    /** Puts [sizeText] on the screen; does nothing before the view exists. */
    fun updateViews() {
        sizeView?.text = sizeText
    }
}
