/*
 * Holds the suspended state of BillingManager.cancelSubscription: when resumed it records the
 * result, sets the top bit of stateFlags and calls cancelSubscription again with this same object.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingContinuation extends ContinuationImpl {
    public Object suspendResult;
    public int stateFlags;
    public final BillingManager manager;

    public BillingContinuation(BillingManager billingManager, ContinuationImpl completion) {
        super(completion);
        manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        stateFlags |= 0x80000000;
        return manager.cancelSubscription(this);
    }
}
