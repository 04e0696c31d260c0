/*
 * Posts one heartbeat for the logged-in user. It reads the API token and the alert block state
 * through the GateChecker's notifiers, builds a form of login token, client timestamp and a 1 or 0
 * alerts flag, and hands the form to performRequest.
 */
package app.network.requests

import response.ApiResponse
import response.ResultStatus
import android.util.ArrayMap
import app.core.StringUtils
import landatro.device.manager.callers.model.BaseApiModel

/**
 * Sends a heartbeat to the server with the login token, the client timestamp
 * and whether alerts are currently blocked.
 */
class HeartbeatRequest(
    private val utils: GateChecker,
    private val timestamp: Long
) {

    suspend fun send(): ApiResponse<BaseApiModel> {
        val controller = utils.notifier
        val alertsBlocked = utils.alertNotifier.isNotificationBlocked()
        val token = controller.getPrefs().getApiToken()

        // No request is sent when the stored token is blank; the caller gets an ERROR response
        // with no data.
        if (StringUtils.isBlank(token)) {
            return ApiResponse(ResultStatus.ERROR, null, null)
        }

        val payload = ArrayMap<String, String>()
        payload["logintoken"] = token!!
        payload["client_ts"] = timestamp.toString()
        payload["alerts_blocked"] = if (alertsBlocked) "1" else "0"

        val url =
            "https://www.backend.example/service/service/api/user/heartbeat"

        return controller.performRequest(url, payload, BaseApiModel::class.java, true, null) as ApiResponse<BaseApiModel>
    }
}
