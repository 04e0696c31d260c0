/*
 * Sends a purchase's original JSON and signature, with the API token, to the backend for
 * validation and stores the verdict as billing_status. It then refreshes the cached subscription
 * state and passes the response to PurchaseIdSaveTask on the main thread.
 */
package app.billing

import android.util.ArrayMap
import response.ResultStatus
import landatro.device.manager.callers.model.BaseApiModel
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyPurchase(private val billingManager: BillingManager, private val purchase: Purchase) {
    suspend operator fun invoke() {
        val apiService = billingManager.apiService
        val purchaseSignature = purchase.signature
        val params: MutableMap<String, String?> = ArrayMap()
        params["signed_data"] = purchase.originalJson
        params["signature"] = purchaseSignature
        params["logintoken"] = apiService.getPrefs().getApiToken()
        val validateResponse = apiService.callApiWithDefaults(
            "https://www.api-calls.com/landatro/landatro/api/user/android_in_app",
            params,
            BaseApiModel::class.java
        )
        val isSuccessful = validateResponse.status == ResultStatus.SUCCESS
        billingManager.prefs.editor.putBoolean("billing_status", isSuccessful).apply()
        // The flag is written before this refresh; if the refresh throws, the save task below does
        // not run.
        billingManager.refreshSubscriptionStatus()
        withContext(Dispatchers.Main) {
            PurchaseIdSaveTask(validateResponse, billingManager, null).invokeSuspend(Unit)
        }
    }
}
