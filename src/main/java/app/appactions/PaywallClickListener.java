/*
 * Routes paywall button clicks by the action index given at construction. Actions 0 and 1 dismiss
 * the sheet, start a billing purchase for a subscription product id and log that id. Action 2 logs
 * the lifetime id and opens its store listing instead of a billing flow. Action 3 closes the
 * sheet, action 4 opens the referral screen, and any other index re-clicks the monthly or yearly
 * button depending on the switch. The fragment's purchase callback carries the billing manager as
 * primary and the activity as secondary. When that callback is null, actions 0 to 2 do nothing,
 * not even dismiss.
 */
package app.appactions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.billing.BillingManager;
import app.data.CompositeWorker;
import app.handler.TaskHandler;

import landatro.device.manager.activity.ReferralActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallClickListener implements View.OnClickListener {
    public final int action;
    public final PurchaseFragment fragment;

    public PaywallClickListener(PurchaseFragment purchaseFragment, int i) {
        this.action = i;
        this.fragment = purchaseFragment;
    }

    @Override
    public final void onClick(View view) {
        PurchaseFragment purchaseFragment = this.fragment;
        switch (this.action) {
            case 0:
                CompositeWorker monthlyCallback = purchaseFragment.purchaseCallback;
                if (monthlyCallback != null) {
                    // The sheet is dismissed before the purchase launches. The activity used for
                    // the launch comes from the callback, not from the fragment.
                    purchaseFragment.dismiss();
                    Activity activity = (Activity) monthlyCallback.secondary;
                    BillingManager billingManager = (BillingManager) monthlyCallback.primary;
                    billingManager.launchPurchase("monthly_1", activity);
                    // If getPurchaseFlow returns null, this throws as an uninitialized myAnalytics
                    // property. By then the purchase has already been launched, so only the
                    // logging is lost.
                    TaskHandler taskHandler = billingManager.getPurchaseFlow();
                    if (taskHandler != null) {
                        taskHandler.logPurchase("monthly_1");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
                        throw null;
                    }
                }
                return;
            case 1:
                CompositeWorker yearlyCallback = purchaseFragment.purchaseCallback;
                if (yearlyCallback != null) {
                    purchaseFragment.dismiss();
                    Activity activity2 = (Activity) yearlyCallback.secondary;
                    BillingManager billingManager2 = (BillingManager) yearlyCallback.primary;
                    billingManager2.launchPurchase("yearly_300", activity2);
                    TaskHandler taskHandler2 = billingManager2.getPurchaseFlow();
                    if (taskHandler2 != null) {
                        taskHandler2.logPurchase("yearly_300");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
                        throw null;
                    }
                }
                return;
            case 2:
                CompositeWorker lifetimeCallback = purchaseFragment.purchaseCallback;
                if (lifetimeCallback != null) {
                    Activity activity3 = (Activity) lifetimeCallback.secondary;
                    purchaseFragment.dismiss();
                    // Unlike monthly and yearly, lifetime never calls launchPurchase. It logs the
                    // id first and then only navigates to the store.
                    TaskHandler taskHandler3 = ((BillingManager) lifetimeCallback.primary).getPurchaseFlow();
                    if (taskHandler3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
                        throw null;
                    }
                    taskHandler3.logPurchase("lifetime_700");
                    try {
                        Intent launchMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app.paid"));
                        // Pinning the intent to the Play Store package makes startActivity throw
                        // ActivityNotFoundException where that app is missing, and the catch then
                        // opens the same listing as a web URL.
                        launchMarket.setPackage("com.android.vending");
                        // With a null activity, neither the store nor the web page is opened,
                        // although the click was already logged.
                        if (activity3 != null) {
                            activity3.startActivity(launchMarket);
                            return;
                        }
                        return;
                    } catch (ActivityNotFoundException unused) {
                        if (activity3 != null) {
                            activity3.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.paid")));
                            return;
                        }
                        return;
                    }
                }
                return;
            case 3:
                purchaseFragment.dismiss();
                return;
            case 4:
                int Cons = ReferralActivity.STABILITY;
                Context context = purchaseFragment.getContext();
                Intent intent = new Intent(context, ReferralActivity.class);
                // A null context skips the navigation, but the sheet is still dismissed below.
                if (context != null) {
                    context.startActivity(intent);
                }
                purchaseFragment.dismiss();
                return;
            // Index 5 (the continue button) lands here. performClick runs the chosen button's own
            // listener, so a checked switch leads to case 0 and buys monthly_1, otherwise case 1
            // buys yearly_300.
            default:
                if (purchaseFragment.getBinding().switchMonthly.isChecked()) {
                    purchaseFragment.getBinding().btnMonthly.performClick();
                    return;
                } else {
                    purchaseFragment.getBinding().btnYearly.performClick();
                }
                return;
        }
    }
}
