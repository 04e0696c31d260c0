/*
 * Holds storage figures, loaded once when the view model is made, and recent files grouped by date
 * range, read page by page through a content resolver. refresh builds the ranges and starts
 * scanGroups on the IO dispatcher. scanGroups calls loadPage for each range, loadPage fills
 * groupedItems and items, and results, loading and done go out as live data.
 */
package app.files.ui

import android.app.Application
import android.content.ContentResolver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.core.PagedFilesCoroutine
import app.core.VaultViewModel
import app.model3.FolderSummary
import app.support.ContextHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class StorageViewModel(application: Application, val storageEnvironment: ContextHelper) : VaultViewModel(application) {

    val resultsMutable = MutableLiveData<Any?>()
    @JvmField
    val results: LiveData<Any?> = resultsMutable

    val loadingMutable = MutableLiveData<Boolean>()
    @JvmField
    val loading: LiveData<Boolean> = loadingMutable

    val doneMutable = MutableLiveData<Boolean>()
    @JvmField
    val done: LiveData<Boolean> = doneMutable

    val internalStorageMutable = MutableLiveData<StorageInfo?>()
    @JvmField
    val internalStorage: LiveData<StorageInfo?> = internalStorageMutable

    val externalStorageMutable = MutableLiveData<StorageInfo?>()
    @JvmField
    val externalStorage: LiveData<StorageInfo?> = externalStorageMutable

    /**
     * A page whose result count equals this makes loadPage fetch the next page.
     */
    val batchSize = 1000

    val items = ArrayList<FolderSummary>()
    /**
     * Summaries keyed by each range's upper bound, so later pages of a range are appended to the
     * same summary.
     */
    val groupedItems = linkedMapOf<Long, FolderSummary>()
    /**
     * Each range is (upper bound, lower bound, label).
     */
    val rawItems = ArrayList<Triple<Long, Long, String>>()

    private var scanJob: Job? = null
    private val scanMutex = Mutex()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            loadStorageInfo()
        }
    }

    /**
     * Rebuilds the date groups (today, yesterday, the week before, the month before) and scans
     * their files in the background; with justFirst the scan stops at the first group with files.
     */
    fun refresh(justFirst: Boolean) {
        val now = System.currentTimeMillis()
        val cal = java.util.Calendar.getInstance()
        cal.timeInMillis = now
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0)
        cal.set(java.util.Calendar.MINUTE, 0)
        cal.set(java.util.Calendar.SECOND, 0)
        cal.set(java.util.Calendar.MILLISECOND, 0)
        val today = cal.timeInMillis
        // One day in milliseconds, 86,400,000; with midnight today at T, Yesterday spans T -
        // 86,400,000 to T.
        val day = 24L * 60 * 60 * 1000
        // The previous scan is cancelled, and the mutex makes the new one wait until it has left
        // the shared lists.
        scanJob?.cancel()
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            scanMutex.withLock {
                rawItems.clear()
                rawItems.add(Triple(now + 1, today, "Today"))
                rawItems.add(Triple(today, today - day, "Yesterday"))
                rawItems.add(Triple(today - day, today - 7 * day, "Last 7 days"))
                rawItems.add(Triple(today - 7 * day, today - 30 * day, "Last 30 days"))
                scanGroups(justFirst)
            }
        }
    }

    /**
     * Returns whether this page held files; later pages are loaded by recursion, but their results
     * do not change the return value. If the first value of the result is 1000 for pages 1 and 2
     * and 500 for page 3, three calls are made.
     */
    suspend fun loadPage(group: Triple<Long, Long, String>, page: Int): Boolean {
        val now = System.currentTimeMillis()
        val resolver: ContentResolver = mContext.contentResolver
        val pageResult = withContext(Dispatchers.IO, PagedFilesCoroutine(group.second, group.first, 11, page, batchSize, resolver, null) as suspend CoroutineScope.() -> Pair<Int, List<File>>?)
        var moveOn = (pageResult?.second?.size ?: 0) > 0

        if (pageResult != null && !pageResult.second.isNullOrEmpty()) {
            val existing = groupedItems[group.first]
            if (existing != null) {
                val update = ArrayList(existing.items ?: arrayListOf())
                pageResult.second?.let { update.addAll(ArrayList(it)) }
                existing.items = update
            } else {
                val summary = FolderSummary()
                summary.apply {
                    startTime = group.second
                    endTime = group.first
                    name = group.third
                    items = pageResult.second
                    count = -1
                }
                groupedItems[group.first] = summary
                if (!summary.items.isNullOrEmpty()) items.add(summary)
            }
            moveOn = (pageResult.second?.size ?: 0) > 0
        }
        // A full page means there may be more; load the next one.
        if ((pageResult?.first ?: 0) == batchSize)
            loadPage(group, page + 1)

        return moveOn
    }

}
