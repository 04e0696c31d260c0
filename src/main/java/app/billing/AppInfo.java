package app.billing;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.appactions.PurchaseFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/**
 * Answer to BillingManager.queryProductDetails: the prices of the three plans (monthly_1,
 * yearly_300, lifetime_700) go to the paywall (PurchaseFragment) as ARG_MONTHLY, ARG_YEARLY and
 * ARG_LIFETIME, which is shown on the main thread while the activity is still running. A failed
 * query shows nothing.
 */
public final class AppInfo implements ProductDetailsResponseListener {
    public final BillingManager billingManager;
    public final FragmentManager fragmentManager;
    public final Activity activity;
    public final int kind;

    public AppInfo(BillingManager billingManager, FragmentManager fragmentManager, Activity activity, int kind) {
        this.billingManager = billingManager;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != 0 || productDetailsList == null || productDetailsList.isEmpty()) {
            return;
        }
        Bundle arguments = new Bundle();
        for (ProductDetails productDetails : productDetailsList) {
            BillingModel plan = billingManager.extractPriceInfo(productDetails);
            String productId = productDetails.getProductId();
            if ("monthly_1".equals(productId)) {
                arguments.putParcelable("ARG_MONTHLY", plan);
            } else if ("yearly_300".equals(productId)) {
                arguments.putParcelable("ARG_YEARLY", plan);
            } else if ("lifetime_700".equals(productId)) {
                arguments.putParcelable("ARG_LIFETIME", plan);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragmentManager == null || activity == null || activity.isFinishing() || fragmentManager.isStateSaved()) {
                return;
            }
            PurchaseFragment paywall = new PurchaseFragment();
            paywall.setArguments(arguments);
            paywall.show(fragmentManager, "PurchaseFragment");
        });
    }
}
