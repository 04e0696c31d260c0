/*
 * Chooses the item loader's first argument from the activity's spanCount, then loads the items off
 * the main thread into selectedList. loadData is called afterwards.
 */
package app.callbacks2

import landatro.device.manager.activity.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.LoadItemsCoroutine

class LoadGalleryItemsCoroutine(
    private val activity: GalleryActivity
) {

    suspend fun run() {
        // spanCount maps to the first argument as 0 to 2, 1 to 1, 2 to 0 and 3 to 4. spanCount
        // itself is also passed on, so spanCount 2 builds LoadItemsCoroutine(0, path, activity,
        // 2).
        when (activity.spanCount) {
            0 -> {
                // getOrThrow runs after withContext returns, so a failed load throws here,
                // selectedList keeps its old value and loadData is skipped.
                activity.selectedList = withContext(Dispatchers.IO){
                    LoadItemsCoroutine(2,activity.path,activity,activity.spanCount).run()
                }.getOrThrow()
            }
            1 -> {
                activity.selectedList = withContext(Dispatchers.IO){
                    LoadItemsCoroutine(1,activity.path,activity,activity.spanCount).run()
                }.getOrThrow()
            }
            2 -> {
                activity.selectedList = withContext(Dispatchers.IO){
                    LoadItemsCoroutine(0,activity.path,activity,activity.spanCount).run()
                }.getOrThrow()
            }
            3 -> {
                activity.selectedList = withContext(Dispatchers.IO){
                    LoadItemsCoroutine(4,activity.path,activity,activity.spanCount).run()
                }.getOrThrow()
            }
            else -> {
                // Any other spanCount, such as 5 or -1, gives an empty list without loading.
                activity.selectedList = ArrayList<Any?>()
            }
        }
        activity.loadData()
    }
}
