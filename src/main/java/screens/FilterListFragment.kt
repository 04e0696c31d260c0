package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment

/**
 * A list with a search input. The list observer (LambdaDispatcher kind 20) refills [items], shows
 * them with [showItems] and watches [searchInput].
 */
class FilterListFragment : Fragment() {
    val items = ArrayList<Any?>()
    var searchInput: EditText? = null
    private var listView: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val input = EditText(context)
        searchInput = input
        layout.addView(input)
        val list = ListView(context)
        listView = list
        layout.addView(list)
        return layout
    }

    /** Shows list, one row per item; does nothing before the view exists. */
    fun showItems(list: ArrayList<Any?>) {
        val view = listView ?: return
        view.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, list)
    }
}
