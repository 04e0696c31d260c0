/*
 * Shows per-app usage statistics for a selected time filter, loading them only after usage access
 * is granted. The overridden BaseActivity hooks inject dependencies, bind the click listeners and
 * set up the title and tab strip, and loadData then runs the permission check. Depending on the
 * grant and a preferences flag, that check opens a permission sheet, a permission dialog or the
 * system settings screen, or starts the background stats task. Each choice in the filter popup
 * stores a string in selectedFilter and reruns loadAppStats only when the value changed. Returning
 * from any started activity repeats the check, and permission results with request code 10 are
 * passed to the fragment on the current page.
 */
package landatro.device.manager.activity

import actions.ConfirmAction
import actions.DismissAction
import app.ui.adapter.FragmentTabAdapter as AppStatsPagerAdapter
import app.handler.TaskHandler as MyAnalytics
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.di.IntentFilterActivityInjector as ActivityInjector
import app.callbacks2.BaseActivity
import app.callbacks2.ActivityStateHandler as StatsResultHandler
import app.dispatch2.TaggedDispatcher as PermissionCallback
import androidx.core.content.ContextCompat
import consumers.ConsumerAdapter
import databinding.ActivityAppStatsBinding
import app.di.ActivityComponentImpl
import app.appactions.PermissionBottomSheet2 as PermissionListDialog
import dialog.SettingsCallback
import app.lock2.BackPressHandler as ContextListener
import app.ui3.ManagedAppsFragment as AppStatsAppSizeFragment
import app.ui3.UnusedAppsFragment as AppStatsLeastUsedAppFragment
import app.ui3.AppListFragment as AppStatsMostUsedAppFragment
import app.ui3.InstalledAppsFragment as AppStatsRecentlyInstalledAppFragment
import app.ui3.CompositeCallback as ErrorHandler
import java.util.ArrayList
import launch.LaunchTracker
import app.model3.PermissionModel as PermissionItem
import np.AppIntegrityChecker as _u30e
import permissions.UsageAccess
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import setup.ActivityInitializer
import app.startup.ForwardingReceiver
import tasks.AppStatsCallable
import app.drive.ActivityTouchListener as PopupTouchInterceptor
import app.dialog3.DialogUtils

class AppStatsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Guards injectMembers so repeated calls assign the injected members only once.
     */
    var injected = false
    lateinit var myAnalytics: MyAnalytics
    @JvmField
    var pagerAdapter: AppStatsPagerAdapter? = null
    /**
     * Holds the most recently shown filter popup so that a filter choice can dismiss it. It stays
     * null until the filter button is first tapped, hence the safe calls.
     */
    var popupWindow: PopupWindow? = null
    var timestamp: Long = 0
    var updateTime: Long = 0
    var tabIndex: Int? = null
    var selectedFilter: String? = null
    lateinit var binding: ActivityAppStatsBinding
    @JvmField
    var isFirstLoad: Boolean = true

    init {
        // Registered in the initializer because ComponentActivity dispatches context-available
        // listeners from its onCreate, so a listener added later would miss that first dispatch.
        addOnContextAvailableListener(ContextListener(24, this))
    }

    fun showUsageAccessDialog() {
        // The list is built with a single usage-access entry whose granted flag is read at call
        // time, so the loop below decides between showing the sheet and loading directly.
        val usagePermissionDialogList = ArrayList<PermissionItem>()
        val permissionTitle = getString(2131951776)
        usagePermissionDialogList.add(
            PermissionItem(
                "android.settings.USAGE_ACCESS_SETTINGS",
                permissionTitle, UsageAccess.isGranted(this)
            )
        )
        if (usagePermissionDialogList.isEmpty()) {
            loadAppStats()
            return
        }
        // Ask for the permissions that are still missing before loading
        for (item in usagePermissionDialogList) {
            // The first entry that is not granted opens the sheet for the whole list and returns,
            // so stats load from here only when every entry is granted; the sheet reports back
            // through PermissionCallback.
            if (!item.isGranted) {
                val dialog = PermissionListDialog.creator.create(usagePermissionDialogList)
                dialog?.callback = PermissionCallback(this, 18)
                dialog?.showPermissionSheet(supportFragmentManager)
                return
            }
        }
        loadAppStats()
    }

    fun loadAppStats() {
        // The first else below pairs with the inner preferences check and the last else with this
        // access check, giving three outcomes: dialog, settings screen, or load.
        if (!UsageAccess.isGranted(getContext()))
            if (!getPrefs().hasShownUsageDialog()) {
                val context = getContext()
                DialogUtils.showPermissionDialog(context,
                    ConfirmAction(this, 26), SettingsCallback(
                        14, context, this
                    ), DismissAction(this, 8))
            }
            else {
                // Reached when access is missing and the preferences flag is already true, so the
                // user is sent straight to the usage-access settings screen with a toast instead
                // of the dialog.
                LaunchTracker.markExternalLaunch(this)
                startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
                DialogUtils.showToast(getContext(), getString(2131952664))
            }
        else {
            // The spinner is shown before the task starts; hiding it is left to the result or
            // error consumers.
            binding.progressBar.setVisibility(View.VISIBLE)
            // AppStatsCallable runs on the io scheduler, and its value is delivered on the main
            // thread, so the result handler may touch views. Errors go to the second consumer
            // instead.
            val statsTask: Single<Any> = SingleFromCallable(AppStatsCallable(this,
                12)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observer = ConsumerSingleObserver(
                ConsumerAdapter(StatsResultHandler(this, 1), 17),
                ConsumerAdapter(ErrorHandler(22), 18))
            statsTask.subscribe(observer)
            // The observer is passed to addDisposable so that the base class can dispose of a task
            // that is still running.
            addDisposable(observer)
        }
    }

    override fun injectMembers() {
        if (!injected) {
            injected = true
            // The generated component is cast twice, so injection assumes it is this concrete
            // ActivityComponentImpl. context and prefs come from it before myAnalytics, which
            // initViews uses.
            val component = (generatedComponent() as ActivityInjector) as ActivityComponentImpl
            context = component.context
            val singletonComponent = component.singletonC
            prefs = singletonComponent.createPreferencesStore()
            myAnalytics = singletonComponent.createFileStore()
        }
    }

    override fun initViews() {
        myAnalytics.trackScreenWithClass("App Stats Category", "")
    }

    public override fun initData() {
        // Sets the tab index to 4 before ActivityInitializer is constructed with this activity;
        // the instance is not kept.
        tabIndex = 4
        ActivityInitializer(getContext(), this)
    }

    public override fun initListeners() {
    }

    public override fun loadData() {
        binding.titleText.setText(getString(2131951764))
        // The tab strip is hidden but still linked to the pager, so pages and titles stay in sync
        // if it is shown later.
        binding.tabLayout.setVisibility(View.GONE)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // This default is the same string that the handler for the popup's `week` view stores.
        // That view is therefore highlighted the first time the popup opens, and tapping it does
        // not reload.
        selectedFilter = getString(2131953028)
        showUsageAccessDialog()
    }

    override fun setupObservers() {
        binding.backButton.setOnClickListener(this)
        binding.filterButton.setOnClickListener(this)
        binding.infoButton.setOnClickListener(this)
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request and result code, so coming back from the usage-access settings
        // screen reloads the stats once access is granted.
        this.showUsageAccessDialog()
    }

    public override fun onClick(view: View) {
        when (view.id) {
            2131361974 -> onBackPressed()
            // Each filter branch closes the popup and reloads only when the case-insensitive
            // comparison shows a new filter; choosing the current one just closes it. isFirstLoad
            // is cleared after the load is started. The result arrives later on the main thread,
            // so code run from it sees false.
            2131362692 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131952521), ignoreCase = true)) {
                    selectedFilter = this.getString(2131952521)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
            2131363241 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131953028), ignoreCase = true)) {
                    selectedFilter = this.getString(2131953028)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
            2131363242 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131953029), ignoreCase = true)) {
                    selectedFilter = this.getString(2131953029)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
            2131363243 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131953030), ignoreCase = true)) {
                    selectedFilter = this.getString(2131953030)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
            2131363246 -> {
                val context = getContext()
                val inflater =
                    context.getSystemService("layout_inflater") as LayoutInflater?
                val relativeLayout =
                    inflater?.inflate(2131558520, null) as RelativeLayout

                // A new popup is built on every tap, with wrap_content sizes (-2) and focusable
                // set to true. The non-null background is what lets outside touches dismiss it on
                // older Android releases.
                popupWindow = PopupWindow(relativeLayout, -2, -2, true)
                popupWindow!!.setBackgroundDrawable(BitmapDrawable())
                popupWindow?.isTouchable = true
                popupWindow?.isOutsideTouchable = true
                popupWindow?.height = -2

                val month = relativeLayout.findViewById<View>(2131363242) as TextView
                val week = relativeLayout.findViewById<View>(2131363241) as TextView
                val year = relativeLayout.findViewById<View>(2131363514) as TextView
                val today = relativeLayout.findViewById<View>(2131363243) as TextView
                val timePeriod = relativeLayout.findViewById<View>(2131363783) as TextView
                val all = relativeLayout.findViewById<View>(2131362692) as TextView

                // Only the first matching filter string is highlighted. Any other value, such as
                // the string stored by the branch for view 2131362692, falls through to `all`.
                when {
                    selectedFilter!!.equals(this.getString(2131953029), ignoreCase = true) -> {
                        month.setBackgroundResource(2131230888)
                        month.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                    selectedFilter!!.equals(this.getString(2131953028), ignoreCase = true) -> {
                        week.setBackgroundResource(2131230888)
                        week.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                    selectedFilter!!.equals(this.getString(2131953480), ignoreCase = true) -> {
                        year.setBackgroundResource(2131230888)
                        year.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                    selectedFilter!!.equals(this.getString(2131953030), ignoreCase = true) -> {
                        today.setBackgroundResource(2131230888)
                        today.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                    selectedFilter!!.equals(this.getString(2131953622), ignoreCase = true) -> {
                        timePeriod.setBackgroundResource(2131230888)
                        timePeriod.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                    else -> {
                        all.setBackgroundResource(2131230888)
                        all.setTextColor(ContextCompat.getColor(context, 2131099836))
                    }
                }

                // The six options use this activity as their listener, so a choice returns to
                // onClick and is matched by the same view ids handled above.
                month.setOnClickListener(this)
                week.setOnClickListener(this)
                year.setOnClickListener(this)
                today.setOnClickListener(this)
                timePeriod.setOnClickListener(this)
                all.setOnClickListener(this)

                popupWindow?.setTouchInterceptor(PopupTouchInterceptor(1, this))
                popupWindow?.setContentView(relativeLayout)
                popupWindow?.showAsDropDown(binding.filterAnchor)
            }
            2131363514 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131953480), ignoreCase = true)) {
                    selectedFilter = this.getString(2131953480)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
            // Shows the info text anchored under infoAnchor; it does not touch the filter or
            // reload.
            2131363708 -> {
                val context2 = getContext()
                val infoMessage = getString(2131951768)
                DialogUtils.showPopupAtView(context2, infoMessage, binding.infoAnchor)
            }
            2131363783 -> {
                popupWindow?.dismiss()
                if (!selectedFilter!!.equals(this.getString(2131953622), ignoreCase = true)) {
                    selectedFilter = this.getString(2131953622)
                    loadAppStats()
                    isFirstLoad = false
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Quit at once when the runtime check fails
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // binding and pagerAdapter are assigned before initAll(), since loadData, setupObservers
        // and onClick all dereference binding; reading it before this assignment would throw
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView<ActivityAppStatsBinding>(this, 2131558518)
        pagerAdapter = AppStatsPagerAdapter(this.supportFragmentManager)
        initAll()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is passed on, and only to the fragment on the visible page; other
        // codes stop at the super call.
        if (requestCode == 10) {
            val fragment =
                if (pagerAdapter != null) pagerAdapter!!.getFragment(binding.viewPager.currentItem) else null
            if (fragment is AppStatsMostUsedAppFragment)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            else if (fragment is AppStatsLeastUsedAppFragment)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            else if (fragment is AppStatsAppSizeFragment)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            else
                (fragment as AppStatsRecentlyInstalledAppFragment).onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
        }
    }

    companion object {
        @JvmField
        var sharedHelper: ForwardingReceiver? = null

        /** The package-change receiver the app-size tab registers while it shows. */
        @JvmField
        var packageReceiver: ForwardingReceiver? = null
    }

    /** The tabs' adapter, for the Java callers (the stats result handler, the activity initializer). */
    fun getPagerAdapter(): AppStatsPagerAdapter? = pagerAdapter
}
