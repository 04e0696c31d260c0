package prefs

import android.content.Context

/** The value picked on the settings screen, kept with the app's other settings ("safeuninstaller"). */
object AppPrefs {
    const val KEY_SETTINGS_VALUE = "settings_selected_value"

    @JvmStatic
    fun save(context: Context, value: String?) {
        context.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString(KEY_SETTINGS_VALUE, value).apply()
    }
}
