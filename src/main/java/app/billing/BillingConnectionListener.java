package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Keeps BillingManager.connected in step with the Play Billing connection: only response code 0
 * marks it connected, but the subscription status is refreshed after every setup result; a lost
 * connection clears the flag.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager billingManager;

    public BillingConnectionListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        billingManager.setConnected(result.getResponseCode() == 0);
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshStatus(billingManager, null));
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingManager.setConnected(false);
    }
}
