/*
 * Requests app details for one batch of packages from the server and hands a successful payload to
 * AppCategoryActivity's category parser. The request may succeed, return a non-success status or
 * throw. In each case the activity's batch offset moves on by one batch size and the next batch is
 * requested, so a failed batch does not stop the chain.
 */
package app.callbacks2

import android.util.ArrayMap
import android.util.Log
import landatro.device.manager.activity.AppCategoryActivity
import landatro.device.manager.callers.model.BaseApiModel
import com.google.gson.Gson
import response.ResultStatus
import landatro.device.manager.room.main.tables.AppsModel
import kotlinx.coroutines.CoroutineScope

class AppDetailsFetcher(private val activity: AppCategoryActivity, private val params: ArrayMap<String, Any?>, private val packages: ArrayList<AppsModel>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** The form AppCategoryActivity launches in its lifecycle scope: runs fetch. */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        try {
            val caller = activity.userCaller
            // The server base comes from the saved server_url preference, falling back to the
            // app_server_url string resource when it is unset.
            val v = caller.performRequest((activity.application as landatro.device.manager.application.AppController).prefs.prefs.getString("server_url", activity.getString(landatro.device.manager.R.string.app_server_url)) + "/service/api/General/getappdetails", params, BaseApiModel::class.java, true, null)
            // The payload is serialized back to JSON so the parser receives text, and a
            // non-success status skips parsing.
            if (v.status == ResultStatus.SUCCESS) AppCategoryActivity.parseCategoryResponse(activity, Gson().toJson(v.payload))
            // With offset 0 and batch size 20, the next request starts at 20.
            activity.batchOffset += activity.batchSize
            activity.requestCategoriesBatch(packages)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of requesting another batch.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("AppDetailsFetcher", "App details batch request failed", e)
            activity.batchOffset += activity.batchSize
            activity.requestCategoriesBatch(packages)
        }
    }
}
