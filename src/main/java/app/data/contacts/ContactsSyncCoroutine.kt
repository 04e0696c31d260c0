package app.data.contacts

import androidx.lifecycle.LiveDataScope
import app.drivebackup.ExclusiveRunner
import app.media.MediaUtils
import app.model3.BackupSnapshot
import response.ApiResponse
import app.state.ResponseFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ContactsSyncCoroutine(private val viewModel: ContactsRepository) :
    suspend (LiveDataScope<ApiResponse<List<BackupSnapshot>>>) -> Unit {
    override suspend fun invoke(value: LiveDataScope<ApiResponse<List<BackupSnapshot>>>) {
        val controller = MediaUtils.getOrCreateAppController()
        // Observers get a loading state before the first combined value arrives.
        value.emit(ResponseFactory.loading())
        val enabledFlow = viewModel.database
            .getContactDao()
            .createContactsFlow()
        val transform = enabledFlow.combine(ExclusiveRunner.readonlyState) { contacts, lockStatus ->
            Pair(contacts, lockStatus)
        }
        // Equal pairs are dropped so repeated identical emissions are not re-sent. collectLatest
        // then cancels an unfinished emission when a newer pair arrives.
        val flowFilter = transform.distinctUntilChanged { old, new -> old == new }
        flowFilter.collectLatest(PermissionResultCoroutine(controller, value))
    }
}
