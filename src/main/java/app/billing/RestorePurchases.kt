package app.billing

import android.util.Log
import app.core3.BillingClient
import app.core3.PurchasesResult
import app.core3.ServiceCallback
import app.core3.TimeoutRunnable
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzie
import kotlinx.coroutines.CompletableDeferred
import webkit.feature.TaggedDispatcher

class RestorePurchases(private val billingManager: BillingManager) {

    suspend operator fun invoke(): Boolean {
        val billingClient = billingManager.billingClient
        // With no billing client the result stays null, and only the saved user's subscription
        // decides the outcome.
        val result = billingClient?.let {
            val deferred = CompletableDeferred<PurchasesResult>()
            val dispatcher = TaggedDispatcher(28, false).apply {
                target = deferred
            }
            // When the query cannot be scheduled, the listener gets an error result with no purchases
            if (BillingClient.executeAsync(
                    ServiceCallback(it, dispatcher),
                    30000L,
                    TimeoutRunnable(18, it, dispatcher, false),
                    it.callbackHandler(),
                    it.executorService()
                ) == null
            ) {
                val errorResult = it.serviceUnavailableResult()
                it.logBillingError(9, errorResult, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC)
                dispatcher.onQueryPurchasesResponse(errorResult, zzbt.zzk())
            }
            // Suspends until the deferred is completed, either by the query listener or by the
            // error path above.
            deferred.await()
        }
        val purchases = result?.purchases
        Log.d("PLAY_BILLING", "Purchases count: ${purchases?.size}")
        // Purchases that are not purchased, or are already acknowledged, are skipped inside
        // acknowledgePurchase.
        purchases?.forEach { billingManager.acknowledgePurchase(it) }
        val active = if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) {
            true
        } else {
            val user = billingManager.prefs.getUserData()
            user?.isSubscribed() == true
        }
        // A cancel request goes out only when the query returned code 0, nothing is active, and a
        // purchase id is saved.
        if (result?.billingResult?.responseCode == 0 && !active &&
            billingManager.prefs.prefs.getString("billing_purchase_id", "").isNullOrEmpty().not()) {
            billingManager.cancelSubscription()
        }
        return active
    }
}
