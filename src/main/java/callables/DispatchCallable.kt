package callables

import android.os.Environment
import landatro.device.manager.activity.NewFilesActivity
import java.io.File
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * Background loads run on a scheduler; kind picks the job and the type target is cast to.
 * Kind 19: the files of external storage changed today (NewFilesActivity.isToday) or yesterday,
 * in the screen's sort order (11 name A to Z, 1 newest first, anything else largest first).
 */
class DispatchCallable(private val target: Any, private val kind: Int) : Callable<ArrayList<File>> {
    override fun call(): ArrayList<File> {
        when (kind) {
            19 -> {
                val activity = target as NewFilesActivity
                val dayStart = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                if (!activity.isToday) {
                    dayStart.add(Calendar.DAY_OF_MONTH, -1)
                }
                val from = dayStart.timeInMillis
                dayStart.add(Calendar.DAY_OF_MONTH, 1)
                val until = dayStart.timeInMillis
                val found = ArrayList<File>()
                collect(Environment.getExternalStorageDirectory(), from, until, found)
                when (activity.sortMode) {
                    11 -> found.sortBy { it.name.lowercase() }
                    1 -> found.sortByDescending { it.lastModified() }
                    else -> found.sortByDescending { it.length() }
                }
                return found
            }
            else -> throw IllegalStateException("no callable of kind $kind")
        }
    }

    // Hidden files and folders are skipped; an unreadable folder lists as nothing.
    private fun collect(dir: File, from: Long, until: Long, into: ArrayList<File>) {
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (child.isHidden) {
                continue
            }
            if (child.isDirectory) {
                collect(child, from, until, into)
            } else if (child.lastModified() in from until until) {
                into.add(child)
            }
        }
    }
}
