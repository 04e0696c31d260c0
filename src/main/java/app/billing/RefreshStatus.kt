package app.billing

class RefreshStatus(private val billingManager: BillingManager) {
    suspend operator fun invoke() {
        // Any exception from the refresh propagates to the caller.
        billingManager.refreshSubscriptionStatus()
    }
}
