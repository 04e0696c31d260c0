package crashanalytics

import android.os.Bundle

/**
 * Receives the analytics events that are turned into crash-report breadcrumbs.
 */
interface AnalyticsEventListener {
    fun onEvent(bundle: Bundle, name: String?)
}
