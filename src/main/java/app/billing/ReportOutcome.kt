/*
 * Refreshes the subscription status and shows a success or failure toast; an Exception from the
 * refresh picks the failure message instead of propagating.
 */
package app.billing

import landatro.device.manager.R

class ReportOutcome(private val billingManager: BillingManager) {
    suspend operator fun invoke() {
        val success = try {
            billingManager.refreshSubscriptionStatus()
            true
        } catch (e: Exception) {
            false
        }
        billingManager.showToast(if (success) R.string.billing_successful else R.string.billing_unsuccessful)
    }
}
