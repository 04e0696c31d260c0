package landatro.device.manager.work_manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import landatro.device.manager.callers.model.BaseApiModel
import com.google.gson.Gson
import app.core.AppPrefs
import helpers.StringUtils
import app.auth.LockUtils
import app.model3.UserProfile
import networking.CursorHelper

class UpdateUserProfileWorker(context: Context, workerParams: WorkerParameters, private val prefs: AppPrefs) :
    Worker(context, workerParams)
{

    override fun doWork(): Result
    {
        val loginToken = prefs.getLoginToken()

        if (StringUtils.isEmpty(loginToken)) {
            return Result.failure()
        }

        val request = CursorHelper
            .createRequest("https://api.example/device/api/user/profile")
        request.bodyParameters["logintoken"] = loginToken
        val resp = request
            .build()
            .execute()

        if (prefs.getLoginToken() != loginToken) {
            return Result.success()
        }

        if (resp.error == null) {
            val baseModel = resp.result as BaseApiModel

            when (baseModel.getStatus()) {
                true -> {
                    val user = Gson().fromJson(
                        baseModel.getData(),
                        UserProfile::class.java
                    )
                    val l0 = LockUtils.mergeUserProfile(prefs, user)
                    prefs.setUserProfile(l0)
                }
                else -> {
                    LockUtils.clearSession(prefs)
                    val api_token = prefs.getUserProfile()?.vaultKey
                    prefs.editor.putString("api_token", "").apply()
                    var user:UserProfile? = null
                    if (api_token != null && !api_token.isBlank()) {
                        user = UserProfile()
                        user.vaultKey = api_token
                    }
                    prefs.setUserProfile(user)
                }
            }
        } else {
            return Result.failure()
        }

        return Result.success()
    }

}
