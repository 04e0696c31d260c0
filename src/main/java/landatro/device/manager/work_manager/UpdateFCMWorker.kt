package landatro.device.manager.work_manager

import android.content.Context
import android.util.ArrayMap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import landatro.device.manager.callers.model.BaseApiModel
import android.text.TextUtils as StringUtils
import response.ApiResponse
import response.ResultStatus
import app.base.ObserverController

class UpdateFCMWorker(context: Context, workerParams: WorkerParameters, val userCaller: ObserverController) :
    CoroutineWorker(context, workerParams)
{

    override suspend fun doWork(): Result
    {
        if (!StringUtils.isEmpty(userCaller.getPrefs().getApiToken()))
        {
            val params = ArrayMap<String, String>()
            params["logintoken"] = userCaller.getPrefs().getApiToken() ?: ""
            params["firebase_token"] = userCaller.getPrefs().prefs.getString("fcm_token", "") ?: ""

            userCaller.performRequest("https://api.example/device/api/user/update_firebase", params, BaseApiModel::class.java, true, null)
        } else {
            ApiResponse(ResultStatus.ERROR, null, null)
        }

        return Result.success()
    }

}
