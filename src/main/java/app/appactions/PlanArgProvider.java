/*
 * Serves as the initializer for the purchase fragment's lazy plan fields. Index 0 reads
 * ARG_MONTHLY, 1 reads ARG_YEARLY, and any other index reads ARG_LIFETIME. It returns null when
 * the fragment has no arguments or the key is absent. Each lazy caches its first result, so
 * arguments changed after that first read are not seen.
 */
package app.appactions;

import android.os.Bundle;

import app.billing.BillingModel;

import kotlin.jvm.functions.Function0;

public final class PlanArgProvider implements Function0 {
    public final int index;
    public final PurchaseFragment fragment;

    public PlanArgProvider(PurchaseFragment purchaseFragment, int i) {
        this.index = i;
        this.fragment = purchaseFragment;
    }

    @Override
    public final Object invoke() {
        PurchaseFragment purchaseFragment = this.fragment;
        switch (this.index) {
            case 0:
            {
                Bundle bundle1 = purchaseFragment.getArguments();
                if (bundle1 != null) {
                    return (BillingModel) bundle1.getParcelable("ARG_MONTHLY");
                }
                return null;
            }
            case 1:
            {
                Bundle bundle2 = purchaseFragment.getArguments();
                if (bundle2 != null) {
                    return (BillingModel) bundle2.getParcelable("ARG_YEARLY");
                }
                return null;
            }
            default:
            {
                Bundle bundle3 = purchaseFragment.getArguments();
                if (bundle3 != null) {
                    return (BillingModel) bundle3.getParcelable("ARG_LIFETIME");
                }
                return null;
            }
        }
    }
}
