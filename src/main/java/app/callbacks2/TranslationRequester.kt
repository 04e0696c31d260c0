/*
 * Sends the parameters to the translate endpoint of the server URL preference, or of the app's
 * string resource when that preference is unset, and then dismisses the progress dialog. On
 * success it shows a title-less, cancelable dialog whose button click goes through a
 * ClickDispatcher. On failure it toasts the response message.
 */
package app.callbacks2

import android.app.Dialog
import android.util.ArrayMap
import android.view.View
import android.view.Window
import android.widget.TextView
import response.ApiResponse
import response.ResultStatus
import app.appactions.ClickDispatcher
import landatro.device.manager.activity.Translation_Help_Activity
import landatro.device.manager.callers.model.BaseApiModel

suspend fun TranslationRequester(activity: Translation_Help_Activity, params: ArrayMap<String, Any?>) {

    val caller = activity.storage
    val result = caller.performRequest((activity.application as landatro.device.manager.application.AppController).prefs.prefs.getString("server_url", activity.getString(landatro.device.manager.R.string.app_server_url)) + "/api/user/translate_to_api", params, BaseApiModel::class.java, true, null) as ApiResponse<BaseApiModel>
    // This dismiss comes before the branch, so the progress dialog closes on both success and
    // failure.
    activity.dismissProgressDialog()
    if (result.status == ResultStatus.SUCCESS) {
        val context = activity.getContext()
        val listener = ActionClickListener(activity, 6)
        val dialog = Dialog(context, 2132017402)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(2131558912)
        val window = dialog.getWindow()
        // -1 is MATCH_PARENT, so the dialog fills the window in both dimensions.
        window!!.setLayout(-1, -1)
        dialog.setCancelable(true)
        val button = dialog.findViewById<View>(2131362409) as TextView
        button.setOnClickListener(ClickDispatcher(2, listener, dialog))
        dialog.show()
    } else {
        // A missing body or message gives an empty toast.
        activity.showToast((result.data as BaseApiModel?)?.message ?: "")
    }
}
