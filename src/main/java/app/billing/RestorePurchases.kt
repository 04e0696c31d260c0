/*
 * Decides whether a subscription is active. It queries Play for subscription purchases and
 * acknowledges them, and any completed purchase counts as active. When none is found, or there is
 * no client, it falls back to the stored user record.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class RestorePurchases(private val billingManager: BillingManager) {

    suspend operator fun invoke(): Boolean {
        val billingClient = billingManager.billingClient
        val result = billingClient?.let {
            // Turns the callback into a suspend call: the coroutine waits until the listener
            // completes the deferred.
            val deferred = CompletableDeferred<Pair<BillingResult, List<Purchase>>>()
            // When the query cannot be run, the listener gets an error result with no purchases
            it.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()) { billingResult, purchases ->
                deferred.complete(Pair(billingResult, purchases))
            }
            deferred.await()
        }
        val purchases = result?.second
        Log.d("PLAY_BILLING", "Purchases count: ${purchases?.size}")
        purchases?.forEach { billingManager.acknowledgePurchase(it) }
        val active = if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) {
            true
        } else {
            val user = billingManager.prefs.getUserData()
            user?.isSubscribed() == true
        }
        // Cancels on the backend only when the query succeeded (response code 0), nothing is
        // active and a purchase ID is saved, so a failed query never cancels.
        if (result?.first?.responseCode == 0 && !active &&
            billingManager.prefs.prefs.getString("billing_purchase_id", "").isNullOrEmpty().not()) {
            billingManager.cancelSubscription()
        }
        return active
    }
}
