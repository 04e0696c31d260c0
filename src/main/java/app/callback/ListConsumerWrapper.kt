package app.callback

import android.app.ProgressDialog
import app.extract.IncludedLayouts
import app.tasks.BackgroundTask

/**
 * Progress callback of a BackgroundTask, chosen by kind. Kind 14 moves the progress bar of the
 * extraction dialog that the task's IncludedLayouts shows.
 */
class ListConsumerWrapper(private val task: BackgroundTask, private val kind: Int) {
    fun accept(percent: Int) {
        when (kind) {
            14 -> ((task.target as IncludedLayouts).progressDialog as ProgressDialog?)?.progress = percent
        }
    }
}
