package extraction

import android.view.View
import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.R
import landatro.device.manager.ui.extract_zip.ZipExtractActivity
import net.lingala.zip4j.ZipFile
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Extracts the activity's zip file into its output folder (off the main thread, in the lifecycle
 * scope startExtraction launches it in), then hides the progress view and shows the result text
 * and, on success, the button that opens the output folder.
 */
class ExtractionCoroutine(val activity: ZipExtractActivity, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** Runs on the dispatcher the coroutine was launched on (IO); the views change on the main thread. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val ok = extract(File(activity.zipPath ?: ""), File(activity.outputPath ?: ""))
        activity.runOnUiThread {
            val binding = activity.binding
            binding.progressBar.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = activity.getString(if (ok) R.string.zip_extracted_to else R.string.zip_extract_failed, activity.outputPath)
            binding.button.visibility = if (ok) View.VISIBLE else View.GONE
        }
        return Unit
    }

    companion object {
        /** Extracts every entry of zip into outDir (created when missing); false when the archive cannot be read. */
        @JvmStatic
        fun extract(zip: File, outDir: File): Boolean = try {
            outDir.mkdirs()
            ZipFile(zip).use { it.extractAll(outDir.path) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
