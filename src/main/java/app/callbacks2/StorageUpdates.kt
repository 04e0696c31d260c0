package app.callbacks2

import landatro.device.manager.activity.FileManagerActivity
import kotlinx.coroutines.CoroutineScope

/*
 * The main-thread steps StorageStatsLoader runs through withContext. Each runs the file screen's
 * own step for that job: the storage card's empty state, or the used-space figures and bar of
 * the external (recentList) or internal (downloadList) storage.
 */
class EmptyStorageUpdate(private val activity: FileManagerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileManagerEmptyStateCoroutine(activity, null).invokeSuspend(Unit)
    }
}

class ZeroSpaceUpdate(private val activity: FileManagerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileManagerStatusCoroutine(activity, null).invokeSuspend(Unit)
    }
}

class SpacePercentUpdate(private val activity: FileManagerActivity, private val percent: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileManagerSizeCoroutine(activity, percent, null).invokeSuspend(Unit)
    }
}

class InternalStoragePercentUpdate(private val activity: FileManagerActivity, private val percent: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileManagerTotalSizeCoroutine(activity, percent, null).invokeSuspend(Unit)
    }
}
