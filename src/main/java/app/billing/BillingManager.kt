/*
 * Wraps the Play Billing client for subscriptions: building it starts a connection, product
 * queries pass their results to callback objects, and purchases are acknowledged and checked with
 * a backend. refreshSubscriptionStatus runs RestorePurchases off the main thread and caches the
 * answer in hasActiveSubscription, which gates dark mode. AppPrefs holds billing_purchase_id and
 * billing_status, which cancelSubscription clears once the backend confirms.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import app.ads.ValueProvider
import response.ResultStatus
import app.base.ObserverController
import app.core.AppPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.ProductDetails
import app.handler.TaskHandler
import app.listeners.PurchaseFlowCallback as FileSelectCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import app.work.WorkScheduler
import landatro.device.manager.callers.model.BaseApiModel
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BillingManager(
    @JvmField val context: Context,
    val apiService: ObserverController,
    val myWorkerManager: WorkScheduler,
    @JvmField val prefs: AppPrefs
) {
    var connected = false
    val billingClient: BillingClient?
    var purchaseFlow: TaskHandler? = null
    @JvmField val lazyBuilder = lazy(ValueProvider(8))
    /**
     * False until the first refresh finishes; only refreshSubscriptionStatus writes it.
     */
    var hasActiveSubscription: Boolean = false
        private set

    /**
     * Queries the three plan IDs together, all as subscription products; results arrive later in
     * AppInfo with the fragment manager and activity, so nothing is returned here.
     */
    fun queryProductDetails(selectionState: FragmentManager?, activity: Activity?) {
        val subMedia = listOf(
            "monthly_1",
            "yearly_300",
            "lifetime_700"
        ).map { productId ->
            QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(productId)
                setProductType("subs")
            }.build()
        }
        val mBillingFlowParams = QueryProductDetailsParams.newBuilder().apply {
            setProductList(subMedia)
        }.build()
        billingClient?.queryProductDetailsAsync(mBillingFlowParams, AppInfo(this, selectionState, activity, 0))
    }

    /**
     * Dark themes are a paid feature: open while a subscription is active.
     */
    fun isDarkModeEnable(): Boolean = hasActiveSubscription

    /**
     * Offers the plans: the product query opens the purchase sheet once the details arrive.
     */
    fun showPurchaseDialog(fragmentManager: FragmentManager?, activity: Activity?) {
        queryProductDetails(fragmentManager, activity)
    }

    /**
     * Runs at construction after the property initializers above; PurchaseResultHandler receives
     * purchase updates, and pending purchases are enabled for one-time products.
     */
    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(PurchaseResultHandler(this))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(BillingConnectionListener(this))
    }

    /**
     * Sends the saved purchase ID, which is empty if none is stored; local billing state is
     * cleared only on a SUCCESS status and otherwise stays as it was.
     */
    suspend fun cancelSubscription() {
        val savedPurchaseId = prefs.prefs.getString("billing_purchase_id", "") ?: ""
        val params: MutableMap<String, String?> = ArrayMap()
        params["id"] = savedPurchaseId
        params["logintoken"] = apiService.getPrefs().getApiToken()
        val apiResponse = apiService.callApiWithDefaults(
            "https://www.api-calls.com/landatro/landatro/api/user/cancel_subscription",
            params,
            BaseApiModel::class.java
        )
        if (apiResponse.status == ResultStatus.SUCCESS) {
            prefs.editor.putString("billing_purchase_id", "").apply()
            prefs.editor.putBoolean("billing_status", false).apply()
        }
    }

    /**
     * productId must not be null, because the !! below throws NullPointerException. When there is
     * no connection, this call only starts a reconnect and sends no product query.
     */
    fun launchPurchase(productId: String?, activity: Activity) {
        if (connected) {
            val mSubProduct = listOf(QueryProductDetailsParams.Product.newBuilder().apply {
                setProductId(productId!!)
                setProductType("subs")
            }.build())
            val mBillingFlowParams = QueryProductDetailsParams.newBuilder().apply {
                setProductList(mSubProduct)
            }.build()
            billingClient?.queryProductDetailsAsync(mBillingFlowParams, FileSelectCallback(activity, this))
        } else {
            billingClient?.startConnection(BillingConnectionListener(this))
        }
    }

    /**
     * Runs the restore on Dispatchers.IO and waits for it; an exception inside is rethrown by
     * await and leaves hasActiveSubscription unchanged.
     */
    suspend fun refreshSubscriptionStatus() {
        val deferred = CoroutineScope(Dispatchers.IO).async {
            RestorePurchases(this@BillingManager).invoke()
        }
        val result = deferred.await()
        hasActiveSubscription = result
    }

    /**
     * Only completed purchases that are not yet acknowledged get through, so RestorePurchases can
     * pass every purchase it finds. A null token throws IllegalArgumentException.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        if (purchase.isAcknowledged) {
            return
        }
        val purchaseToken = purchase.purchaseToken
        val consumeParams: AcknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().apply {
            setPurchaseToken(purchaseToken ?: throw IllegalArgumentException("Purchase token must be set"))
        }.build()
        billingClient?.acknowledgePurchase(consumeParams, PurchaseResultHandler(this))
    }

    fun showToast(messageRes: Int) {
        // Runs on Dispatchers.Main so background coroutines can call it; the task gets no
        // continuation.
        CoroutineScope(Dispatchers.Main).launch {
            ToastMessageTask(this@BillingManager, messageRes, null).invokeSuspend(Unit)
        }
    }

    /**
     * Reads only the first offer's phases: the last phase is the recurring price, and an earlier
     * zero-priced phase is the trial. Example: [0 micros, P1W] then [4990000 micros, "$4.99"]
     * gives BillingModel(4990000, "$", "$4.99", "P1W"). Without a trial phase the period is empty,
     * and with no offer or no phases the result is null.
     */
    fun extractPriceInfo(productDetails: ProductDetails): BillingModel? {
        val pricingPhase = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        if (pricingPhase != null) {
            val lastPhase = pricingPhase.lastOrNull()
            if (lastPhase != null) {
                val freePhase = pricingPhase.firstOrNull { it.priceAmountMicros == 0L && it != lastPhase }
                return BillingModel(lastPhase.priceAmountMicros, lastPhase.formattedPrice.firstOrNull()?.toString(),
                    lastPhase.formattedPrice,
                    freePhase?.billingPeriod ?: "")
            }
        }
        return null
    }
}
