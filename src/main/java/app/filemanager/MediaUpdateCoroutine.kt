/*
 * Applies a loaded page to MediaActivity: it lets the list lay out again, clears isLoading, hides
 * the loading bar, appends the files and refreshes the recycler. When the list does not use a
 * GridLayoutManager, or no more pages remain, the files also go into allMediaFiles. In the grid
 * case with more pages to come, only mediaFiles grows.
 */
package app.filemanager

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import landatro.device.manager.filemanager.activity.MediaActivity
import java.io.File

internal suspend fun mediaUpdateCoroutine(
    activity: MediaActivity,
    loadResult: Pair<List<File>, Int>,
    mediaType: Int
) {
    // isAllFiles is true for a GridLayoutManager or any subclass of it.
    val isAllFiles = activity.getBinding().recyclerView.layoutManager is GridLayoutManager
    if (!isAllFiles || !activity.canLoadMore) {
        activity.getBinding().recyclerView.suppressLayout(false)
        activity.isLoading = false
        activity.getBinding().loadingBar.visibility = View.GONE
        activity.mediaFiles.addAll(loadResult.first)
        activity.allMediaFiles.addAll(loadResult.first)
        activity.updateRecycler(mediaType, false)
    } else {
        val layoutManager = activity.getBinding().recyclerView.layoutManager
        // index is the last visible adapter position; it is compared with the last index of the
        // adapter's groups list.
        val index = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        val adapter = activity.gridAdapter
        val lastIndex = (adapter?.groups as? List<*>)?.let { it.size - 1 } ?: -1
        // lastIndex is -1 when the adapter or groupCounts is null. Either way the page is applied
        // and isLoading is cleared.
        if (index <= lastIndex) {
            activity.isLoading = false
            activity.getBinding().recyclerView.suppressLayout(false)
            activity.getBinding().loadingBar.visibility = View.GONE
            activity.mediaFiles.addAll(loadResult.first)
            activity.updateRecycler(mediaType, false)
        } else {
            activity.isLoading = false
            activity.getBinding().recyclerView.suppressLayout(false)
            activity.getBinding().loadingBar.visibility = View.GONE
            activity.mediaFiles.addAll(loadResult.first)
            activity.updateRecycler(mediaType, false)
        }
    }
}
