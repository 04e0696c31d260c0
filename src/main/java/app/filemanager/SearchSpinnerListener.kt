/*
 * Spinner selection listener for the advanced search screen, where type chooses which activity
 * field a selection writes to.
 */
package app.filemanager

import android.view.View
import android.widget.AdapterView
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity
import app.model3.TitledEntry

class SearchSpinnerListener(
    private val activity: AdvanceSearchActivity,
    private val type: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Type 0 stores the item's text as fileType and type 1 stores it as sizeUnit. Any other
        // type expects a TitledEntry item and stores its code as searchType.
        when (type) {
            0 -> parent?.let { activity.fileType = it.getItemAtPosition(position).toString() }
            1 -> parent?.let { activity.sizeUnit = it.getItemAtPosition(position).toString() }
            else -> {
                val item = parent!!.getItemAtPosition(position) as TitledEntry
                activity.searchType = item.code
                // Only code 4 shows linearLayout, and every other code hides it.
                if (item.code == 4) {
                    activity.binding.linearLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.linearLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing is changed here, so the values from the previous selection stay in the activity.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
