/*
 * Scans the view model's date groups in order, page by page, collecting their files, then
 * publishes the results and clears the loading flag, posting done as the justFirst value.
 */
package app.files.ui

import android.util.Log

import app.logging.LogFormatter

suspend fun StorageViewModel.scanGroups(justFirst: Boolean = true) {
    loadingMutable.postValue(true)
    doneMutable.postValue(false)
    items.clear()
    groupedItems.clear()

    val groups = rawItems
    val total = groups.size
    Log.d("GroupSize", LogFormatter.format(total))

    try {
        for (group in groups) {
            val moveOn = loadPage(group, 1)
            // With justFirst the loop stops at the first group whose first page held files.
            if (justFirst && moveOn) break
        }
    }
    catch (e: Exception) {
        // A failed page ends the scan; the results so far are still published.
    }
    try {
        resultsMutable.postValue(items)

        loadingMutable.postValue(false)
        doneMutable.postValue(justFirst)
    }
    catch (e: Exception) {
        // ignored
    }
}
