/*
 * Fails at once without fetching when the READ_CONTACTS permission is not held. Otherwise it runs
 * the contact fetch through ExclusiveRunner with DaoQueryAction(5) and maps the boolean outcome to
 * a WorkManager success or failure Result.
 */
package app.work

import androidx.work.ListenableWorker.Result
import landatro.device.manager.work_manager.FetchContactsWorker
import app.drivebackup.ExclusiveRunner
import app.auth.LockUtils
import app.database.DaoQueryAction

class ContactsPermissionCoroutine(private val worker: FetchContactsWorker) {
    suspend operator fun invoke(): Any {
        if (!LockUtils.hasPermissions(worker.context, "android.permission.READ_CONTACTS")) {
            return Result.failure()
        }

        val success =
            ExclusiveRunner.runExclusive(
                DaoQueryAction(5),
                FetchContactsCoroutine(worker),
            )
        return if (success) Result.success() else Result.failure()
    }
}
