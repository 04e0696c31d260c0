/*
 * Reports one SpyFinding to the security alert endpoint. It reads the API token through the
 * GateChecker's notifier, copies the finding's package, label, install time, tier and signals into
 * a form with the device model and client timestamp, and sends the form with performRequest.
 */
package app.network.requests

import response.ApiResponse
import response.ResultStatus
import android.os.Build
import android.util.ArrayMap
import app.core.StringUtils
import app.spy.SpyFinding
import landatro.device.manager.callers.model.BaseApiModel

/**
 * Reports a flagged app to the server as a security alert, together with
 * the device model and the client timestamp.
 */
class SecurityAlertRequest(
    private val utils: GateChecker,
    private val appInfo: SpyFinding,
    private val timestamp: Long
) {
    suspend fun send(): ApiResponse<BaseApiModel> {
        val controller = utils.notifier
        val token = controller.getPrefs().getApiToken()
        // A blank token ends the call with an ERROR response before any payload is built.
        if (StringUtils.isBlank(token)) {
            return ApiResponse(ResultStatus.ERROR, null, null)
        }

        val payload = ArrayMap<String, String>()
        payload["logintoken"] = token!!
        payload["package"] = appInfo.packageName
        payload["app_label"] = appInfo.appName
        payload["install_time"] = appInfo.installTime.toString()
        payload["tier"] = appInfo.tier
        payload["signals"] = appInfo.signals
        // Manufacturer and model are joined with one space into a single field.
        payload["device_model"] = Build.MANUFACTURER + " " + Build.MODEL
        payload["client_ts"] = timestamp.toString()

        val url =
            "https://www.backend.example/service/service/api/user/security_alert"
        return controller.performRequest(url, payload, BaseApiModel::class.java, true, null) as ApiResponse<BaseApiModel>
    }
}
