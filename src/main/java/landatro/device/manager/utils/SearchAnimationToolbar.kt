package landatro.device.manager.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.core.SearchCallback
import app.core.SearchCollapseListener
import app.core.SearchEditorActionListener
import app.core.ToolbarAnimatorListener

/**
 * A screen's toolbar with a search bar laid over it: the search bar fades in when search opens and
 * fades out (then hides) when it closes. The text is reported while it changes and when submitted.
 */
class SearchAnimationToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var toolbar: Toolbar
    lateinit var searchToolbar: View
    lateinit var txtSearch: EditText

    /** Receives the search text; the editor action listener reads it on submit. */
    @JvmField
    var searchCallback: SearchCallback? = null

    /** The screen's search menu item; collapsing it closes the search bar. */
    var searchMenuItem: MenuItem? = null
        set(value) {
            field = value
            value?.setOnActionExpandListener(SearchCollapseListener(this))
        }

    init {
        toolbar = Toolbar(context)
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        txtSearch = EditText(context)
        txtSearch.isSingleLine = true
        txtSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        txtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchCallback?.onSearchChanged(s?.toString() ?: "")
            }
        })
        val searchBar = Toolbar(context)
        searchBar.addView(txtSearch, Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        searchBar.visibility = View.INVISIBLE
        searchToolbar = searchBar
        addView(searchBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Makes the main toolbar the activity's action bar. */
    fun setSupportActionBar(activity: AppCompatActivity) {
        activity.setSupportActionBar(toolbar)
    }

    fun setSearchHint(hint: String) {
        txtSearch.hint = hint
    }

    /** The listener gets the text as it changes and again when it is submitted. */
    fun setOnSearchQueryChangedListener(listener: (String) -> Unit) {
        searchCallback = object : SearchCallback {
            override fun onSearchChanged(p0: String) = listener(p0)
            override fun onSearchSubmitted(p0: String) = listener(p0)
        }
    }

    /** A callback that handles the changed and the submitted text itself. */
    fun setOnSearchQueryChangedListener(listener: SearchCallback) {
        searchCallback = listener
    }

    /** Shows the search bar over the toolbar, or fades it out and clears its text. */
    fun showSearch(show: Boolean) {
        searchToolbar.animate().cancel()
        if (show) {
            searchToolbar.alpha = 0f
            searchToolbar.visibility = View.VISIBLE
            searchToolbar.animate().alpha(1f).setListener(null).start()
            txtSearch.requestFocus()
        } else {
            txtSearch.setText("")
            searchToolbar.animate().alpha(0f).setListener(ToolbarAnimatorListener(false, this)).start()
        }
    }

    fun openSearch(show: Boolean) = showSearch(show)

    fun setSearchVisible(visible: Boolean) = showSearch(visible)
}
