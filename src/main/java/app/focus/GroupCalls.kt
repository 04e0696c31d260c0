package app.focus

import app.database.FileDao
import app.group.AppGroup
import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase
import landatro.device.manager.ui.focus_mode.AppsGroupActivity

/*
 * The names the app-group screen's loaders (GroupIdLoader, GroupDeleter, BackPressHandler) use for
 * the group DAO and for the steps that follow them.
 */

fun DigitalWellbeingDatabase.appLockGroupDao(): FileDao = getAppLockGroupDao()

/** The group stored under the id, or null. */
fun FileDao.findByPath(groupId: String?): AppGroup? = findById(groupId)

/** After the load: binds the group's name and apps on the main thread. */
@Suppress("UNCHECKED_CAST")
fun OnGroupLoaded(activity: AppsGroupActivity): suspend CoroutineScope.() -> Unit =
    BindGroupDataCoroutine(activity, null) as suspend CoroutineScope.() -> Unit

/** After the delete: leaves the screen. */
@Suppress("UNCHECKED_CAST")
fun OnGroupDeleted(activity: AppsGroupActivity): suspend CoroutineScope.() -> Unit =
    BackPressCoroutine(activity, null) as suspend CoroutineScope.() -> Unit

/** Stores the current group (updateAll). */
@Suppress("UNCHECKED_CAST")
fun GroupSaveTask(activity: AppsGroupActivity): suspend CoroutineScope.() -> Unit =
    RemoveGroupsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
