/*
 * Refreshes the stored user profile from the server in one blocking request. The login token is
 * read before the call and checked again after it, so a response for a session that has since
 * changed is dropped. A true status saves the returned profile, and any other status ends the
 * session but keeps the lock code.
 */
package landatro.device.manager.work_manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import landatro.device.manager.callers.model.BaseApiModel
import com.google.gson.Gson
import app.core.AppPrefs
import android.text.TextUtils
import app.auth.LockUtils
import app.model3.UserProfile
import landatro.device.manager.R
import com.androidnetworking.AndroidNetworking

class UpdateUserProfileWorker(context: Context, workerParams: WorkerParameters, private val prefs: AppPrefs) :
    Worker(context, workerParams)
{

    override fun doWork(): Result
    {
        // The token is kept so a logout or new login during the request can be detected
        // afterwards.
        val loginToken = prefs.getApiToken()

        if (TextUtils.isEmpty(loginToken)) {
            return Result.failure()
        }

        val request = AndroidNetworking
            .post((prefs.prefs.getString("server_url", null) ?: applicationContext.getString(R.string.app_server_url)) + "/device/api/user/profile")
        request.addBodyParameter("logintoken", loginToken)
        // executeForObject blocks this thread, which is allowed because a Worker's doWork runs off
        // the main thread.
        val resp = request
            .build()
            .executeForObject(BaseApiModel::class.java)

        // If the token changed while waiting, the response belongs to an old session and is not
        // applied.
        if (prefs.getApiToken() != loginToken) {
            return Result.success()
        }

        // A network or parsing error returns failure without touching stored data.
        if (resp.error == null) {
            val baseModel = resp.result as BaseApiModel

            when (baseModel.getStatus()) {
                true -> {
                    val user = Gson().fromJson(
                        baseModel.getData(),
                        UserProfile::class.java
                    )
                    // The returned profile passes through LockUtils.applyStoredLock before it is
                    // stored.
                    val l0 = LockUtils.applyStoredLock(prefs, user)
                    prefs.setUserData(l0)
                }
                else -> {
                    LockUtils.clearSession(prefs)
                    // The lock code is read after clearSession, so it is whatever that call leaves
                    // in the stored profile.
                    val api_token = prefs.getUserData()?.lockCode()
                    prefs.editor.putString("api_token", "").apply()
                    var user:UserProfile? = null
                    // If that code is missing or blank, the user data is set to null; otherwise a
                    // new profile keeps only the lock code.
                    if (api_token != null && !api_token.isBlank()) {
                        user = UserProfile()
                        user.setLockCode(api_token)
                    }
                    prefs.setUserData(user)
                }
            }
        } else {
            return Result.failure()
        }

        return Result.success()
    }

}
