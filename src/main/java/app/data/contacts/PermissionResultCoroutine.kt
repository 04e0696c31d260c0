package app.data.contacts

import android.Manifest
import androidx.lifecycle.LiveDataScope
import app.auth.LockUtils
import app.model3.BackupSnapshot
import app.drivebackup.LockStatus
import response.ApiResponse
import response.ResultStatus
import app.state.ResponseFactory
import landatro.device.manager.application.AppController

/**
 * Maps each (contacts, lock status) pair to one response. A non-empty list succeeds. Otherwise the
 * error code is "1" without contacts permissions, "4" when the fetch FAILED and "2" for other states,
 * and a fetch still RUNNING emits loading.
 */
internal class PermissionResultCoroutine(
    private val appController: AppController,
    private val collector: LiveDataScope<ApiResponse<List<BackupSnapshot>>>
) : suspend (Pair<List<BackupSnapshot>?, LockStatus>) -> Unit {
    override suspend fun invoke(value: Pair<List<BackupSnapshot>?, LockStatus>) {
        val contacts = value.first
        val lockStatus = value.second
        // Both READ and WRITE are required. Permissions are checked before the list, so even a
        // full list yields error "1" without them.
        if (LockUtils.hasPermissions(
                appController,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            if (!contacts.isNullOrEmpty()) {
                contacts.size
                collector.emit(ApiResponse(ResultStatus.SUCCESS, contacts, ""))
            } else {
                lockStatus.toString()
                when (lockStatus) {
                    LockStatus.RUNNING -> {
                        collector.emit(ResponseFactory.loading())
                    }

                    LockStatus.FAILED -> {
                        collector.emit(ApiResponse(ResultStatus.ERROR, null, "4"))
                    }

                    else -> {
                        collector.emit(ApiResponse(ResultStatus.ERROR, null, "2"))
                    }
                }
            }
        } else {
            collector.emit(ApiResponse(ResultStatus.ERROR, null, "1"))
        }
    }
}
