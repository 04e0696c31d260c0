package app.task

import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity

/**
 * The buttons of the "app has been modified" confirmation: 0 (positive) uninstalls the app anyway,
 * 1 (negative) skips it and goes on with the next one. Both are AppsModelHandler's variants.
 */
fun ThreatEntry(activity: UninstallAppsActivity, model: AppsModel, button: Int): Function1<Any?, Any?> =
    AppsModelHandler(activity, model, if (button == 0) 1 else 0)
