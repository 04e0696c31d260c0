/*
 * Same flow as processFiles but for media rows: their filePath values are scanned for album and
 * artist, and the items plus index go to AppController.updateItems.
 */
package app.drive

import android.content.Context
import app.drive.loadAlbums as scanFilePaths
import landatro.device.manager.application.AppController
import landatro.device.manager.room.main.tables.mediaModel

suspend fun scanMedia(list: ArrayList<mediaModel>, context: Context, index: Int) {
    val paths = ArrayList(list.map{it.filePath} )
    val items = scanFilePaths(context, paths)
    val amc = AppController.getOrCreateAppController()
    amc.updateItems(ArrayList<Any>(items), index)
}
