/*
 * Receives Google Play Billing callbacks on behalf of BillingManager. Each purchase update is
 * turned into an action by its response code. An OK result walks the purchases, and for each
 * completed one it acknowledges the purchase and starts verification on the default dispatcher.
 * Other codes show a toast, launch ReportOutcome or do nothing. Acknowledgement responses go
 * through logBillingResult.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseResultHandler implements com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;

    public PurchaseResultHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * Only a non-zero response code does anything here: it reads billingManager.lazyBuilder's
     * value and checks that it is not null.
     */
    public void logBillingResult(BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResponseCode() != 0) {
            Intrinsics.checkNotNullParameter((String) billingManager.lazyBuilder.getValue(), "tag");
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Codes follow BillingClient.BillingResponseCode. For example, 12 (NETWORK_ERROR), -1
        // (SERVICE_DISCONNECTED) and 2 (SERVICE_UNAVAILABLE) all become TELL_NETWORK_ERROR, 7
        // (ITEM_ALREADY_OWNED) becomes RESTORE, and an unlisted code such as 4 falls through to
        // TELL_ERROR.
        int responseCode = billingResult.getResponseCode();
        // Map the billing response code to the action to take.
        PurchaseResultAction purchaseResultAction = responseCode != -1 ? responseCode != 0 ? responseCode != 1 ? responseCode != 2 ? responseCode != 3 ? responseCode != 7 ? responseCode != 12 ? PurchaseResultAction.TELL_ERROR : PurchaseResultAction.TELL_NETWORK_ERROR : PurchaseResultAction.RESTORE : PurchaseResultAction.TELL_BILLING_UNAVAILABLE : PurchaseResultAction.TELL_NETWORK_ERROR : PurchaseResultAction.SILENT : PurchaseResultAction.HANDLE_PURCHASES : PurchaseResultAction.TELL_NETWORK_ERROR;
        BillingManager billingManager = this.billingManager;
        // Branches follow the declaration order of PurchaseResultAction. Ordinal 0 walks the
        // purchase list, 1 launches ReportOutcome and 2 does nothing. Ordinals 3 to 5 each show
        // their own toast, and any higher ordinal throws NoWhenBranchMatchedException.
        int ordinal = purchaseResultAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Intrinsics.checkNotNullParameter((String) billingManager.lazyBuilder.getValue(), "tag");
                            billingManager.showToast(2131953234);
                        } else {
                            billingManager.showToast(2131953233);
                        }
                    } else {
                        billingManager.showToast(2131953235);
                    }
                }
            } else {
                billingManager.getClass();
                // Each launch builds a new scope that nothing keeps, so nothing here can cancel
                // the job.
                CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new ReportOutcome(billingManager).invoke(continuation));
            }
        } else if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNull(purchase);
                billingManager.getClass();
                int purchaseState = purchase.getPurchaseState();
                // States follow Purchase.PurchaseState: 1 (PURCHASED) becomes VERIFY, 2 (PENDING)
                // becomes WAIT_PENDING, and 0 or any other value becomes IGNORE.
                PurchaseAction purchaseAction = purchaseState != 1 ? purchaseState != 2 ? PurchaseAction.IGNORE : PurchaseAction.WAIT_PENDING : PurchaseAction.VERIFY;
                // By PurchaseAction ordinal: 0 acknowledges and verifies, 1 shows a toast, 2 skips
                // the purchase and any other value throws.
                int purchaseOrdinal = purchaseAction.ordinal();
                if (purchaseOrdinal != 0) {
                    if (purchaseOrdinal == 1) {
                        billingManager.showToast(2131953245);
                    } else if (purchaseOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Acknowledgement is requested before the VerifyPurchase coroutine starts, and
                    // the two then proceed independently.
                    billingManager.acknowledgePurchase(purchase);
                    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new VerifyPurchase(billingManager, purchase).invoke(continuation));
                }
            }
        }
    }

    /** Answer to BillingManager.acknowledgePurchase: a failed acknowledgement is logged. */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        logBillingResult(billingResult);
    }
}
