package app.drive

import landatro.device.manager.application.AppController

/**
 * Passes the paths to the shared AppController as they are, without scanning them first.
 */
suspend fun processPaths(l: ArrayList<String>, index: Int) {
    val amc = AppController.getOrCreateAppController()
    amc.updateItems(ArrayList<Any>(l), index)
}
