package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import landatro.device.manager.room.main.tables.AppsModel

/**
 * The rows of one junk group: each app with the size of its cache; a row click goes to the
 * group's callback with the app.
 */
class JunkItemAdapter(
    val context: Context,
    var items: List<AppsModel>?,
    val callback: (AppsModel) -> Unit,
) : RecyclerView.Adapter<JunkItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(android.R.id.text1)
        val sizeText: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items!![position]
        holder.nameText.text = model.appName
        holder.sizeText.text = prefs.AppsPrefs.formatSize(model.cacheSize + model.excacheSize)
        holder.itemView.setOnClickListener { callback(model) }
    }
}
