/*
 * Sends the stored push token to the server when a login token is present.
 */
package landatro.device.manager.work_manager

import android.content.Context
import android.util.ArrayMap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import landatro.device.manager.callers.model.BaseApiModel
import android.text.TextUtils
import response.ApiResponse
import response.ResultStatus
import app.base.ObserverController
import landatro.device.manager.R

class UpdateFCMWorker(context: Context, workerParams: WorkerParameters, val userCaller: ObserverController) :
    CoroutineWorker(context, workerParams)
{

    override suspend fun doWork(): Result
    {
        // Without a login token, no request is sent, and the error response built in the else
        // branch goes unused.
        if (!TextUtils.isEmpty(userCaller.getPrefs().getApiToken()))
        {
            val params = ArrayMap<String, String>()
            params["logintoken"] = userCaller.getPrefs().getApiToken() ?: ""
            params["firebase_token"] = userCaller.getPrefs().prefs.getString("fcm_token", "") ?: ""

            // The server_url pref wins over the app's built-in server URL, and the update path is
            // added after it.
            userCaller.performRequest((userCaller.getPrefs().prefs.getString("server_url", null) ?: applicationContext.getString(R.string.app_server_url)) + "/device/api/user/update_firebase", params, BaseApiModel::class.java, true, null)
        } else {
            ApiResponse(ResultStatus.ERROR, null, null)
        }

        // Success is returned whatever the request did, so WorkManager never retries this work.
        return Result.success()
    }

}
