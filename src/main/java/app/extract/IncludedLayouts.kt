package app.extract

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile
import app.callback.ListConsumerWrapper

/**
 * Extracts a zip archive into a folder (BackgroundTask kind 3 runs it off the main thread): context
 * is the activity that shows progressDialog while it runs, and listener (a CompletionListener, may
 * be null) hears when it has ended.
 */
class IncludedLayouts(@JvmField val context: Any?, @JvmField var listener: Any?) {
    /** The screens' form: the activity and the extractor's kind; the listener is set afterwards. */
    constructor(context: Any?, kind: Int) : this(context, null)

    @JvmField
    var progressDialog: Any? = null

    /**
     * Extracts source into the folder at destinationPath off the main thread (BackgroundTask kind
     * 3), with the progress dialog shown meanwhile; listener hears when it has ended.
     */
    fun extract(source: File, destinationPath: String) {
        app.tasks.BackgroundTask(this, 3).execute(source, destinationPath)
    }

    companion object {
        /**
         * Writes every entry of the archive under destination, keeping its folders, and reports the
         * share of entries done (0 to 100) to progress after each one. An entry whose path would
         * leave destination throws IOException.
         */
        @JvmStatic
        fun extract(source: File, destination: File, progress: ListConsumerWrapper) {
            ZipFile(source).use { zip ->
                val entries = zip.entries().toList()
                val root = destination.canonicalPath + File.separator
                entries.forEachIndexed { index, entry ->
                    val target = File(destination, entry.name)
                    if (!target.canonicalPath.startsWith(root)) {
                        throw IOException("Entry outside the target folder: " + entry.name)
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(target).use { output -> input.copyTo(output) }
                        }
                    }
                    progress.accept((index + 1) * 100 / entries.size)
                }
            }
        }
    }
}
