/*
 * Stores the label tapped in the search field's dropdown as the activity's selected label, which
 * savePassword then uses instead of creating a new label.
 */
package app.passmanager.ui

import android.view.View
import android.widget.AdapterView
import landatro.device.manager.passmanager.AddPasswordActivity
import app.databinding.FragmentEditorBase
import landatro.device.manager.passmanager.entity.LabelEntity

class LabelSelectListener(private val activity: AddPasswordActivity, private val binding: FragmentEditorBase) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
        val label: LabelEntity = binding.searchField.adapter?.getItem(position) as LabelEntity
        activity.selectedLabel = label
    }
}
