/*
 * Handles clicks on a duplicate-contacts row. It maps the holder's adapter position to a group
 * index and a child index within that group, and takes that BackupSnapshot from the FileGroup's
 * items. It then finds the snapshot's index in contactGroups and passes the index to the delete
 * host or the check host.
 */
package app.ui.adapter

import android.view.View
import app.model3.BackupSnapshot
import app.model3.FileGroup

internal class DuplicateContactClickListener(
    private val adapter: DuplicateContactsAdapter,
    private val holder: GroupHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 deletes the contact; every other mode toggles its checked state.
        when (mode) {
            0 -> {
                try {
                    v?.tag as GroupHolder
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The position is read at click time, and getChildIndex is given both the group
                // index and the same absolute position.
                val listIndexActual = (adapter.groups[
                        adapter.getGroupIndex(holder.absoluteAdapterPosition)
                ] as FileGroup).items[
                    adapter.getChildIndex(adapter.getGroupIndex(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
                ] as BackupSnapshot
                // indexOf matches by equality and returns the first equal entry. When none matches
                // it returns -1, and that value is passed on unchanged.
                val indexFocus = adapter.contactGroups.indexOf(listIndexActual)
                adapter.deleteHost.deleteContact(indexFocus)
            }

            else -> {
                val listIndexActual = (adapter.groups[
                        adapter.getGroupIndex(holder.absoluteAdapterPosition)
                ] as FileGroup).items[
                    adapter.getChildIndex(adapter.getGroupIndex(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition)
                ] as BackupSnapshot
                val indexFocus = adapter.contactGroups.indexOf(listIndexActual)
                adapter.checkHost.toggleContact(indexFocus)
            }
        }
    }
}
