package app.leakcheck

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.base.ObserverController
import app.core.AppPrefs
import com.google.gson.Gson
import com.google.gson.JsonElement
import landatro.device.manager.callers.model.BaseApiModel
import response.ApiResponse
import response.ResultStatus

/**
 * Breach check of AmIPawnedActivity: asks the leak-check service, whose address is the
 * LEAK_CHECK_URL setting (app_prefs), about one e-mail address and publishes the leaks it names.
 */
class LeakCheckViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var sharedPrefs: AppPrefs
    lateinit var cacheHelper: ObserverController
    lateinit var gson: Gson

    /** LOADING while asking, then SUCCESS with the leaks (the "data" array) or ERROR. */
    @JvmField
    val leakedData = MutableLiveData<ApiResponse<List<JsonElement>>>()

    suspend fun fetchLeaks(email: String) {
        leakedData.value = ApiResponse(ResultStatus.LOADING, null, null)
        // Kept beside the other security-list addresses (THREAT_LIST_URL, MALWARE_LIST_URL).
        val url = getApplication<Application>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("LEAK_CHECK_URL", null)
        // Without the service's address there is nobody to ask.
        if (url.isNullOrBlank()) {
            leakedData.value = ApiResponse(ResultStatus.ERROR, null, null)
            return
        }
        val params = ArrayMap<String, String>()
        params["email"] = email
        val response = cacheHelper.performRequest(url, params, BaseApiModel::class.java, true, null) as ApiResponse<BaseApiModel>
        val model = response.data
        leakedData.value = if (response.status == ResultStatus.SUCCESS && model != null) {
            val data = model.data
            ApiResponse(ResultStatus.SUCCESS, if (data.isJsonArray) data.asJsonArray.toList() else emptyList(), response.message)
        } else {
            ApiResponse(ResultStatus.ERROR, null, response.message)
        }
    }
}
