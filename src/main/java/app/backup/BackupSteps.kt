package app.backup

import landatro.device.manager.ui.backup_apps.BackupAppsActivity

/*
 * The main-thread steps of BackupAppsTask, run in place (each body never suspends).
 */

/** Tells the user the backup started. */
fun ShowMessageCoroutine(activity: BackupAppsActivity) {
    ShowMessageCoroutine(activity, null).invokeSuspend(Unit)
}

/** Shows how many of the selected apps were backed up. */
fun ShowTallyResultCoroutine(activity: BackupAppsActivity, tally: Tally) {
    ShowTallyResultCoroutine(activity, tally, null).invokeSuspend(Unit)
}

/** Without a usable Drive account: asks the user to sign in. */
fun ShowDriveLoginCoroutine(activity: BackupAppsActivity) {
    ShowDriveLoginCoroutine(activity, null).invokeSuspend(Unit)
}
