/*
 * Decides which app group the activity edits, either the "group_id" intent extra or a group newly
 * stored here. It then loads that id's schedule and runs OnGroupLoaded on the main thread.
 */
package app.focus

import app.core.StringUtils
import app.group.AppGroup
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GroupIdLoader(activity: AppsGroupActivity) {
    activity.groupName = activity.intent.extras?.getString("group_id")
    // No group passed in: create a new one with a generated id
    if (activity.groupName == null) {
        activity.groupName = StringUtils.generateUuid()
        val group = AppGroup(4, activity.groupName!!, "App Group")
        activity.digitalWellbeingDatabase.appLockGroupDao().updateAll(group)
    }
    // This runs after any insert, so a group created above is found as well.
    activity.schedule = activity.digitalWellbeingDatabase.appLockGroupDao().findByPath(activity.groupName)
    withContext(Dispatchers.Main, OnGroupLoaded(activity))
}
