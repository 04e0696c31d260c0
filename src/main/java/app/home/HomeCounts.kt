package app.home

import android.app.usage.NetworkStatsManager
import android.content.Context
import kotlinx.coroutines.coroutineScope

/**
 * The home screen's refresh steps on its view model: the scanning, backup and focus-mode flags
 * (DigitalWellbeingUpdater), and the network counters polled until the calling job is cancelled
 * (NetworkStatsUpdater).
 */
suspend fun ContactsBackupViewModel.loadHomeCounts() = DigitalWellbeingUpdater(this).update()

suspend fun ContactsBackupViewModel.updateNetworkStats(manager: NetworkStatsManager, context: Context) =
    coroutineScope { with(NetworkStatsUpdater(this@updateNetworkStats, manager, context)) { update() } }
