package crashbreadcrumbs

import crashcommon.BreadcrumbReceiver

/**
 * A source of breadcrumbs; the registered receiver gets each one.
 */
interface BreadcrumbProvider {
    fun registerBreadcrumbHandler(handler: BreadcrumbReceiver?)
}
