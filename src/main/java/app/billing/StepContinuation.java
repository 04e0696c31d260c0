/*
 * Holds the suspended state of BillingManager.refreshSubscriptionStatus: on resume it keeps the
 * result, sets the top bit of stateFlags and passes itself back into refreshSubscriptionStatus.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public BillingManager manager;
    public Object suspendResult;
    public int stateFlags;
    public final BillingManager owner;

    public StepContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        stateFlags |= 0x80000000;
        return owner.refreshSubscriptionStatus(this);
    }
}
