package app.focus

import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import kotlin.coroutines.Continuation

/*
 * The focus screens' loaders as the coroutine bodies their activities and view model launch
 * (AppsGroupActivity.loadData and its delete item, CreateFocusModeScheduleActivity).
 */

class GroupIdLoader(
    private val activity: AppsGroupActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GroupIdLoader(activity)
}

class GroupDeleter(
    private val activity: AppsGroupActivity,
    private val groupId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GroupDeleter(activity, groupId)
}

class ScheduleLoader(
    private val id: Long?,
    private val viewModel: FocusGroupsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScheduleLoader(id, viewModel)
}
