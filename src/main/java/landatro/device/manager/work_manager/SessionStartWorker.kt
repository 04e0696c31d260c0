package landatro.device.manager.work_manager

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.androidnetworking.AndroidNetworking
import landatro.device.manager.R
import landatro.device.manager.application.AppController
import landatro.device.manager.callers.model.BaseApiModel

/**
 * Reports a finished app session (its id from "arg_session_id", the start time SessionStarter
 * stored, and now as its end) to the app's server for a signed-in user. A failed post is tried
 * again by WorkManager; without a sign-in there is nothing to report.
 */
class SessionStartWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams)
{

    override suspend fun doWork(): Result
    {
        val sessionId = inputData.getString("arg_session_id")
        val prefs = (applicationContext as AppController).prefs
        val loginToken = prefs.getApiToken()
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(loginToken)) {
            return Result.success()
        }
        val request = AndroidNetworking
            .post((prefs.prefs.getString("server_url", null) ?: applicationContext.getString(R.string.app_server_url)) + "/device/api/user/session")
        request.addBodyParameter("logintoken", loginToken)
        request.addBodyParameter("session_id", sessionId)
        request.addBodyParameter("started_at", prefs.prefs.getLong("session_start", 0L).toString())
        request.addBodyParameter("ended_at", System.currentTimeMillis().toString())
        val resp = request
            .build()
            .executeForObject(BaseApiModel::class.java)
        return if (resp.isSuccess) Result.success() else Result.retry()
    }
}
