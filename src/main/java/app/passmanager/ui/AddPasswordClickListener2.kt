/*
 * Handles clicks on one control of the password editor, with the action fixed by the index given
 * at construction. Index 0 opens an info dialog that shows the activity's notes and takes an
 * AppDao2 built from the activity and binding as its settings. Any other index pastes the
 * clipboard's first item into the input field.
 */
package app.passmanager.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import landatro.device.manager.passmanager.AddPasswordActivity
import app.databinding.FragmentEditorBase
import app.apps.query.AppDao2
import dialogs.InfoDialogFragment
import util.ContactNameFormatter

class AddPasswordClickListener2(private val activity: AddPasswordActivity, private val binding: FragmentEditorBase,
                                private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val callback = AppDao2(
                        13, activity, binding)
                val dialog = InfoDialogFragment()
                dialog.settings = callback
                dialog.message = activity.notes
                dialog.show(activity.supportFragmentManager, "")
            }
            else -> {
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboardManager.primaryClip
                // When the clipboard holds no clip, the click does nothing.
                if (clipData != null) {
                    val item = clipData.getItemAt(0)
                    binding.inputField.setText(ContactNameFormatter.toText(item.text))
                    binding.inputField.append("")
                }
            }
        }
    }

}
