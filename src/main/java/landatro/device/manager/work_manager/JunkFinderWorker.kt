/*
 * Scans shared storage in a background work request for two kinds of junk. The first kind is empty
 * folders, recorded as type 0, and the second is files whose extension contains "tmp", recorded as
 * type 5. Each finder walks the tree recursively and builds a JunkFile for every match. Both
 * finders add each match's size to the shared totalSize field. doWork runs both finders on the IO
 * dispatcher and keeps the combined list in junkFiles. It reports only the summed size and the
 * count as the work's output.
 */
package landatro.device.manager.work_manager

import android.content.Context
import android.os.Environment
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import files.FileUtils
import helpers.NumberHelper
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.JunkFile
import prefs.AppsPrefs

@HiltWorker
class JunkFinderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Stays null until doWork finishes both scans.
     */
    var junkFiles: LinkedList<JunkFile>? = null
    /**
     * Running sum shared by both finders, starting at 0.0. After each addition the sum is passed
     * through NumberHelper.roundValue.
     */
    var totalSize: Double = 0.0
    /**
     * Walks only directories. A non-empty directory is searched recursively. A directory whose
     * list() is null or empty becomes a type 0 entry unless its path lies under the shared
     * Android/data folder. Plain files are never recorded here.
     */
    fun findJunkFiles(rootFile: File): ArrayList<JunkFile> {
        var JUNKJUNK_FILE_TYPE: Int
        val junkfiles: ArrayList<JunkFile> = ArrayList<JunkFile>()
        val files = rootFile.listFiles()
        // A null listing (for example, when the path can't be read) or an empty listing yields an
        // empty list.
        if (files == null || files.size == 0) {
            return junkfiles
        }
        for (i in files!!.indices) {
            if (files[i].isDirectory) {
                try {
                    if (files[i].list() != null && files[i].list().size != 0) {
                        junkfiles.addAll(findJunkFiles(files[i]))
                    } else {
                        // Empty folders inside the shared Android/data area are left out of the
                        // results.
                        if (files[i].absolutePath.contains("/storage/emulated/0/Android/data/")) {
                        } else {
                            if (files[i].exists()) {
                                val ftype: String = files[i].path
                                JUNKJUNK_FILE_TYPE = 0
                                val junk: JunkFile = JunkFile()
                                junk.type = JUNKJUNK_FILE_TYPE
                                val pName: String = files[i].parent
                                val folderName: String = pName
                                    .substring(files[i].parent.indexOf(File.separator, 6) + 1)
                                junk.relativePath = "$folderName/${files[i].name}"
                                junk.absolutePath = files[i].absolutePath
                                val size: Long = AppsPrefs.getFileSize(files[i].toString()).toLong()
                                junk.size = size
                                val lastModified: Long = files[i].lastModified()
                                junk.lastModified = lastModified
                                junkfiles.add(junk)
                                totalSize = NumberHelper.roundValue(totalSize + size)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return junkfiles
    }

    /**
     * Recurses into non-empty directories and skips empty ones. Any plain file whose extension
     * contains "tmp" becomes a type 5 entry, using the same relative path and size steps as
     * findJunkFiles.
     */
    fun findTmpFiles(rootFile: File): ArrayList<JunkFile> {
        var JUNKJUNK_FILE_TYPE: Int
        val junkfiles: ArrayList<JunkFile> = ArrayList<JunkFile>()
        val files = rootFile.listFiles()
        if (files == null || files.size == 0) {
            return junkfiles
        }
        for (i in files!!.indices) {
            if (files[i].isDirectory) {
                if (files!!.get(i).list() == null || files!!.get(i).list().size == 0) {
                    continue
                }
                junkfiles.addAll(findTmpFiles(files!!.get(i)))
            } else if (FileUtils.getFileExtension(files!!.get(i))
                    .contains("tmp")
            ) {
                JUNKJUNK_FILE_TYPE = 5
                val junk: JunkFile = JunkFile()
                junk.type = JUNKJUNK_FILE_TYPE
                val pName: String = files!!.get(i).parent
                val folderName: String = pName
                    .substring(files!!.get(i).parent.indexOf(File.separator, 6) + 1)
                junk.relativePath = "$folderName/${files!!.get(i).name}"
                junk.absolutePath = files!!.get(i).absolutePath
                val size: Long = AppsPrefs.getFileSize(files!!.get(i).toString()).toLong()
                junk.size = size
                val lastModified: Long = files!!.get(i).lastModified()
                junk.lastModified = lastModified
                junkfiles.add(junk)
                totalSize = NumberHelper.roundValue(totalSize + size)
            }
        }
        return junkfiles
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Scan shared storage for empty folders and temporary files
            val root = Environment.getExternalStorageDirectory()
            // Empty folders are added first, then temporary files, and the output count covers
            // both.
            val found = LinkedList<JunkFile>()
            found.addAll(findJunkFiles(root))
            found.addAll(findTmpFiles(root))
            junkFiles = found
            // The scan's total size and count are the work's output; the list itself can outgrow
            // the output's size limit.
            Result.success(Data.Builder().putDouble("totalSize", totalSize).putInt("junkCount", found.size).build())
        }
    }
}
