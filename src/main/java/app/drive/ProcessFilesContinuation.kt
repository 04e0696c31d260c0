/*
 * Takes the files' paths, loads album and artist metadata for each through loadAlbums, and hands
 * the resulting items with index to the shared AppController's updateItems.
 */
package app.drive

import android.content.Context
import app.drive.loadAlbums as scanFilePaths
import landatro.device.manager.application.AppController
import java.io.File

suspend fun processFiles(list: java.util.ArrayList<File>, context: Context, index: Int) {
    val paths = ArrayList(list.map{it.path} )
    val items = scanFilePaths(context, paths)
    val amc = AppController.getOrCreateAppController()
    amc.updateItems(ArrayList<Any>(items), index)
}
