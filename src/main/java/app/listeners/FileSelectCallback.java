package app.listeners;

import android.app.Activity;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import app.listener.CompletionListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Answer to BillingManager.launchPurchase's product query: starts the Play purchase flow for the
 * first product found, with its first subscription offer. A failed query or a product without
 * offers starts nothing.
 */
public final class FileSelectCallback implements ProductDetailsResponseListener, CompletionListener {
    public final Activity activity;
    public final BillingManager billingManager;

    public FileSelectCallback(Activity activity, BillingManager billingManager) {
        this.activity = activity;
        this.billingManager = billingManager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        BillingClient billingClient = billingManager.getBillingClient();
        if (billingResult.getResponseCode() != 0 || productDetailsList == null || productDetailsList.isEmpty() || billingClient == null) {
            return;
        }
        ProductDetails productDetails = productDetailsList.get(0);
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return;
        }
        BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offers.get(0).getOfferToken())
                .build();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product))
                .build();
        billingClient.launchBillingFlow(activity, params);
    }

    /** The screens' callbacks, by kind: 14 the media folder's zip extraction (extra: the folder it went into). */
    public int kind;
    public Object owner;
    public Object extra;

    public FileSelectCallback(int kind, Object owner, Object extra) {
        this.activity = null;
        this.billingManager = null;
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /** Kind 14: the extraction has ended; the media folder screen lists the folder it went into. */
    @Override
    public void onComplete() {
        if (this.kind == 14) {
            landatro.device.manager.filemanager.activity.MediaFolderActivity activity = (landatro.device.manager.filemanager.activity.MediaFolderActivity) this.owner;
            landatro.device.manager.filemanager.activity.MediaFolderActivity.loadFolderContent(activity, (File) this.extra, activity.folderType);
        }
    }
}
