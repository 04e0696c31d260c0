/*
 * Gathers file paths from the search results and converts them through loadAlbums. It hands them,
 * with isNamesType, to the shared app controller.
 */
package app.filemanager

import android.content.Context
import app.core.StringUtils
import app.media.MediaUtils
import app.drive.loadAlbums
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity

internal class SearchNamesTask(
    private val activity: AdvancedSearchedDataActivity,
    private val context: Context,
    private val isNamesType: Int
) {
    suspend fun execute() {
        // Null paths become an empty string, so the same filter drops them along with any other
        // path that StringUtils.isEmpty rejects.
        val nonEmptyPaths = activity.dataList.map { it.filePath ?: "" }.filter { !StringUtils.isEmpty(it) }
        val convertedPaths = loadAlbums(context, ArrayList(nonEmptyPaths))
        val appController = MediaUtils.getOrCreateAppController()
        appController.updateItems(ArrayList<Any>(convertedPaths), isNamesType)
    }
}
