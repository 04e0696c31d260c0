/*
 * Builds the ordered list of walkthrough pages for WalkthroughActivity and passes it to the pager
 * setup. load chooses one of two page sets by activity.isSkipVisible(): eight pages when it
 * returns true and fifteen when it returns false. The first eight pages of the longer set match
 * the shorter set in the same order. The list is then copied and given to
 * WalkthroughPagerSetupCoroutine on the main dispatcher, and launchIn starts load in a caller's
 * scope.
 */
package app.walkthrough

import landatro.device.manager.R
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the walkthrough pages and sets up the pager.
 */
class WalkthroughPagesLoader(
    private val activity: WalkthroughActivity,
) {
    /**
     * Loads and displays the walkthrough pages.
     */
    suspend fun load() {
        // A fresh list is made on each call, so calling load again rebuilds the pages rather than
        // appending to an earlier list; the order of adds is the page order the pager receives.
        val walkthroughModels = mutableListOf<WalkthroughModel>()
        // The condition is read once, before any page is added, so a later change to isSkipVisible
        // does not affect this load.
        if (activity.isSkipVisible()) {
            // Each WalkthroughModel takes title, description, drawable and call-to-action
            // resources in that order, all R ids, so a reference to a missing resource fails the
            // build rather than this call.
            walkthroughModels.add(
                WalkthroughModel(
                        R.string.walkthrough_overview_title,
                        R.string.walkthrough_overview_description,
                        R.drawable.onboarding_illustration,
                        R.string.walkthrough_overview_cta
                ))
            // This is the second page in both sets; the shared pages keep the same position in
            // both branches, so their index in the pager is the same whichever set is shown.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_home_title,
                    R.string.walkthrough_home_description,
                    R.drawable.open_contact,
                    R.string.walkthrough_home_cta,
                ),
            )
            // The call-to-action uses walk_permission_cta rather than a walkthrough_-prefixed id
            // like its siblings, and the else branch uses the same id, so a resource rename must
            // cover both.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_permissions_title,
                   R.string.walkthrough_permissions_description,
                   R.drawable.permissions,
                   R.string.walk_permission_cta
                ),
            )
            // The search page uses the walk_ads drawable in both branches, so changing its image
            // means editing both entries.
            walkthroughModels.add(
                WalkthroughModel(
                        R.string.walkthrough_search_title,
                       R.string.walkthrough_search_description,
                       R.drawable.walk_ads,
                       R.string.walkthrough_search_cta
                ),
            )
            // The duplicate-contacts and duplicate-call-logs pages appear in the same order in the
            // else branch as well.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_delete_duplicate_contacts_title,
                    R.string.walkthrough_delete_duplicate_contacts_description,
                    R.drawable.drawer_remove_duplicate_contacts,
                    R.string.walkthrough_delete_duplicate_contacts_cta
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_delete_duplicate_call_logs_title,
                    R.string.walkthrough_delete_duplicate_call_logs_description,
                    R.drawable.drawer_remove_duplicate_calls,
                    R.string.walkthrough_delete_duplicate_call_logs_cta
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_google_contacts_title,
                    R.string.walkthrough_google_contacts_description,
                    R.drawable.contact_google,
                    R.string.walkthrough_google_contacts_cta
                ),
            )
            // Quick look is the last page of the shorter set; when isSkipVisible() returns true,
            // the pager gets eight pages and ends here.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_quick_look_title,
                    R.string.walkthrough_quick_look_description,
                    R.drawable.feature_quick_look,
                    R.string.walkthrough_quick_look_cta
                ),
            )
        } else {
            // The longer set starts with the same eight pages as above, in the same order and with
            // identical resources, so an edit to any of them has to be made in both branches.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_overview_title,
                    R.string.walkthrough_overview_description,
                    R.drawable.onboarding_illustration,
                    R.string.walkthrough_overview_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_home_title,
                    R.string.walkthrough_home_description,
                    R.drawable.open_contact,
                    R.string.walkthrough_home_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_permissions_title,
                    R.string.walkthrough_permissions_description,
                    R.drawable.permissions,
                    R.string.walk_permission_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_search_title,
                    R.string.walkthrough_search_description,
                    R.drawable.walk_ads,
                    R.string.walkthrough_search_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_delete_duplicate_contacts_title,
                    R.string.walkthrough_delete_duplicate_contacts_description,
                    R.drawable.drawer_remove_duplicate_contacts,
                    R.string.walkthrough_delete_duplicate_contacts_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_delete_duplicate_call_logs_title,
                    R.string.walkthrough_delete_duplicate_call_logs_description,
                    R.drawable.drawer_remove_duplicate_calls,
                    R.string.walkthrough_delete_duplicate_call_logs_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_google_contacts_title,
                    R.string.walkthrough_google_contacts_description,
                    R.drawable.contact_google,
                    R.string.walkthrough_google_contacts_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_quick_look_title,
                    R.string.walkthrough_quick_look_description,
                    R.drawable.feature_quick_look,
                    R.string.walkthrough_quick_look_cta,
                ),
            )
            // From here on, the pages exist only in the longer set: seven more, for fifteen in
            // total.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_restore_title,
                    R.string.walkthrough_restore_description,
                    R.drawable.ic_google_backup_logo,
                    R.string.walkthrough_restore_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_download_restore_title,
                    R.string.walkthrough_download_restore_description,
                    R.drawable.restore_google,
                    R.string.walkthrough_download_restore_cta,
                ),
            )
            // The handle-duplicates and combine-duplicates pages are added one after the other, so
            // the pager shows them as consecutive pages.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_handle_duplicates_title,
                    R.string.walkthrough_handle_duplicates_description,
                    R.drawable.duplicate_contacts_manage,
                    R.string.walkthrough_handle_duplicates_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_joiner_duplicates_title,
                    R.string.walkthrough_joiner_duplicates_description,
                    R.drawable.duplicates_combine,
                    R.string.walkthrough_joiner_duplicates_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_analytics_title,
                    R.string.walkthrough_analytics_description,
                    R.drawable.feature_analytics,
                    R.string.walkthrough_analytics_cta,
                ),
            )
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_theme_title,
                    R.string.walkthrough_theme_description,
                    R.drawable.feature_theme,
                    R.string.walkthrough_theme_cta,
                ),
            )
            // This is the last page of the longer set; any page added after it is shown only when
            // isSkipVisible() returns false.
            walkthroughModels.add(
                WalkthroughModel(
                    R.string.walkthrough_differentiate_contacts_title,
                    R.string.walkthrough_differentiate_contacts_description,
                    R.drawable.differentiate_similar_contacts,
                    R.string.walkthrough_differentiate_contacts_cta,
                ),
            )
        }
        /**
         * Performs pager setup on the main thread.
         */
        withContext(Dispatchers.Main) {
            // ArrayList(walkthroughModels) copies the list, so the pager setup gets its own list.
            // withContext makes load suspend until the setup returns, so a caller awaiting load
            // sees the pager already set up.
            WalkthroughPagerSetupCoroutine(activity, ArrayList(walkthroughModels), null).invokeSuspend(Unit)
        }
    }

    /**
     * Returns the launched Job so the caller can cancel it; cancelling the Job or its scope
     * cancels a pending load, and the list building runs on the scope's own dispatcher until the
     * switch to Main.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { load() }
}
