/*
 * After a 100 ms delay, stores the chosen entry's code under the "current_theme" key.
 */
package app.callbacks2

import app.model3.TitledEntry
import theme.ThemeUtils
import landatro.device.manager.activity.Option_Activity
import kotlinx.coroutines.delay

suspend fun ThemeSaver(activity: Option_Activity, theme: TitledEntry) {

    delay(100)
    ThemeUtils.putInt(activity, "current_theme", theme.code)
}
