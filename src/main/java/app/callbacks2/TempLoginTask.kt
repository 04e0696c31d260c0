/*
 * Registers a temporary login with the server by sending this device's Android ID with the given
 * code. It then stores the returned temporary user id in preferences.
 */
package app.callbacks2

import android.provider.Settings
import android.util.ArrayMap
import landatro.device.manager.activity.MainActivity
import landatro.device.manager.callers.model.BaseApiModel

class TempLoginTask(private val activity: MainActivity, private val code: String) {
    suspend fun login() {
        val caller = activity.userCaller
        val deviceToken: String = Settings.Secure.getString(activity.getContext().contentResolver, Settings.Secure.ANDROID_ID)
        val params = ArrayMap<String, Any?>()
        params["device_token"] = deviceToken
        params["code"] = code

        // The server base is the server_url preference, or the app_server_url resource when that
        // is unset.
        val result = caller.performRequest((activity.application as landatro.device.manager.application.AppController).prefs.prefs.getString("server_url", activity.getString(landatro.device.manager.R.string.app_server_url)) + "/service/api/general/temporary_user", params, BaseApiModel::class.java)
        // When the payload or its temp_user_id is null, nothing is written and any earlier
        // TEMP_LOGIN_TOKEN stays.
        val tempUserId = result.payload?.temp_user_id
        if (tempUserId != null) {
            val editor = activity.getPrefManager().editor
            editor.putString("TEMP_LOGIN_TOKEN", tempUserId)
            editor.apply()
        }
    }
}
