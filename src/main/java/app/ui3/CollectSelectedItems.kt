/*
 * Gathers the contacts the user ticked, clearing each tick as it goes, and hands them to the
 * fragment's removeContactsByName. Which list is walked depends on whether a search is running.
 */
package app.ui3

import app.model3.BackupSnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectSelectedItems(private val lc: ContactSelectionFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedItems = arrayListOf<BackupSnapshot>()
        // When searchInput or its text is null, the length check yields null, which is not 0. So
        // being in search mode alone is enough to pick the filtered list.
        lc.isSearching.let { searching ->
            // The filtered list is used only while a search with non-empty text is active
            if (searching && lc.searchInput?.text?.toString()?.length != 0) {
                for (model in lc.filteredContacts) {
                    model.profile.let { profile ->
                        if (profile.isSelected) {
                            profile.isSelected = false
                            selectedItems.add(model)
                        }
                    }
                }
            } else for (model in lc.contacts) {
                model.profile.let { profile ->
                    if (profile.isSelected) {
                        profile.isSelected = false
                        selectedItems.add(model)
                    }
                }
            }
        }
        // Every collected model has already been unticked, so the contacts left behind come back
        // unselected.
        lc.removeContactsByName(lc, selectedItems)
    }
}
