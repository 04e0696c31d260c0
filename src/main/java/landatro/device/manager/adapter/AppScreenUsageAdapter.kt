package landatro.device.manager.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of app screen usage, one per entry of [items]. The list is kept, not copied: the usage
 * screens diff against it, clear it and refill it, then dispatch the updates to this adapter.
 */
@Suppress("UNCHECKED_CAST")
class AppScreenUsageAdapter(items: ArrayList<out Any?>, val fragment: Fragment) :
    RecyclerView.Adapter<AppScreenUsageAdapter.RowHolder>() {
    val items: ArrayList<Any?> = items as ArrayList<Any?>

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size
}
