/*
 * Polls device memory once a second until its coroutine scope is cancelled, and posts a formatted
 * size triple, a used-memory percentage and a pie chart entry to the view model. The class is
 * itself a suspending function of CoroutineScope, so invoke just runs the update loop inside the
 * given scope.
 */
package app.home

import android.app.ActivityManager
import android.app.Application

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.PieEntry
import app.helper.CollectionHelper
import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MemoryUsageUpdater(
    private val viewModel: ContactsBackupViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form ContactsBackupViewModel launches in its scope.
    constructor(viewModel: ContactsBackupViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = scope.update()

    suspend fun CoroutineScope.update() {
        while(isActive) {
            val memoryInfo = ActivityManager.MemoryInfo()
            (ContextCompat.getSystemService(viewModel.ctx, ActivityManager::class.java))?.getMemoryInfo(memoryInfo)
            val availableMemory = memoryInfo.availMem
            val totalMemory = memoryInfo.totalMem
            val usedMemory = (totalMemory - availableMemory).toDouble()



            viewModel.appLimitBadge.postValue(
                Triple(
                    AppUtils.formatFileSize(CollectionHelper.convertSize(memoryInfo.totalMem.toFloat())),
                    AppUtils.formatFileSize(CollectionHelper.convertSizeDouble(usedMemory)),
                    AppUtils.formatFileSize(CollectionHelper.convertSize(memoryInfo.availMem.toFloat()))
                )
            )

            // Percent in use, truncated: with 3 GB free of 8 GB, 3 / 8 * 100 = 37.5 becomes 37, so
            // 63 is posted.
            viewModel.contactsCount.postValue(100 - (availableMemory.toDouble() / totalMemory * 100).toInt())
            val MB = 1024 * 1024
            // Used bytes are divided by 1,048,576, so 2,147,483,648 bytes used gives a slice value
            // of 2048.
            viewModel.pausedAppsBadge.postValue(PieEntry((usedMemory/MB).toFloat()))

            delay(1000)
        }
    }
}
