/*
 * Runs the screen where the user ticks installed apps and removes them one after another.
 * showBulkUninstallDialog asks the user to confirm the ticked apps and their combined size.
 * uninstallNextApp then takes the first ticked app not yet handled and either saves its APK first
 * or sends the system uninstall request. onActivityResult records the outcome and calls
 * uninstallNextApp again, so the chain runs until no unhandled app is left, after which a
 * background job runs and the list reloads. viewModel.appsList, viewModel.uninstalledApps and
 * pendingPackageName are the state this loop shares, and the options menu adds a sort popup and
 * search.
 */
package landatro.device.manager.ui.uninstall_apps

import app.provider.ActivityCallbackRunner as InjectionListener

import app.ads.AdUtils
import io.reactivex.rxjava3.internal.functions.Functions

import app.ui3.TaskDispatcher as ConsumerAdapter

import app.di.ObserverWrapper

import app.di.RoomQueryFunction as StackTracePrinter

import com.google.android.gms.auth.api.signin.GoogleSignIn

import app.handler.TaskHandler

import app.task.ActivityMembersInjector
import app.task.ThreatLevel as ApkUploadStatus
import app.task.BackgroundTask
import app.task.UninstallAppsViewModel
import app.task.LoadAppsTask
import app.task.PopupDismissTouchListener
import app.task.SaveApkTask
import app.task.SortOptionClickListener
import app.task.UninstallClickListener
import app.task.UninstallResultHandler

import app.utils.AppUtils as InterstitialAdManager

import app.util3.AppUtils

import app.databinding.SearchFragmentBinding
import app.databinding.StatsLayoutBindingBase

import app.drive.ApkUploader
import app.drive.BackupFolderTask

import app.dialogs.DialogHelper

import app.handler2.HybridHandler

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.security.spy.data.SpyFindingsDatabase

import webkit.feature.TaggedDispatcher as SearchQueryListener

import app.ui3.MultiCaseFunction

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import np.AppIntegrityChecker as _u30e

import app.state.ContentStatusListener

import app.dialog3.DialogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers

class UninstallAppsActivity : ActivityMembersInjector(0) {

    /**
     * The listener is registered in the constructor so it is already in place when
     * ComponentActivity signals that its context is available during onCreate.
     */
    init {
        injected = false
        addOnContextAvailableListener(InjectionListener(this, 12))
    }

    val viewModel: UninstallAppsViewModel by viewModels()

    /**
     * Built only on first access, from initListeners, and cast to StateController; the cast throws
     * if invoke returns any other type.
     */
    val adapter: app.state.StateController by lazy { app.task.UninstallMenuProvider(this, 0).invoke() as app.state.StateController }

    /**
     * Package of the app whose uninstall request is in flight; onActivityResult matches it
     * case-insensitively against appsList to find which app the result belongs to.
     */
    private var pendingPackageName: String? = null

    /**
     * Created in initListeners; until then it is null, and onActivityResult skips opening,
     * recording and closing but still marks the app as uninstalled.
     */
    private var uninstallHelper: HybridHandler? = null

    lateinit var binding: SearchFragmentBinding

    /**
     * Together with sortOrder, AppUtils.getSortType turns this into the code the sort popup
     * highlights; "date" with "asc" is the starting state.
     */
    @JvmField
    var sortKey = "date"

    @JvmField
    var sortOrder = "asc"

    lateinit var database: MyDatabase

    lateinit var myAnalytics: TaskHandler

    lateinit var spyFindingsDatabase: SpyFindingsDatabase

    /**
     * Holds the running save-before-uninstall job so uninstallNextApp can refuse to start a second
     * save while one is still active.
     */
    private var saveApkJob: Job? = null

    // Uploads the saved APK file; needs a signed-in account
    suspend fun uploadApk(app: AppsModel, file: File): ApkUploadStatus {
        // Checked first: with no last signed-in Google account, the method returns NOT_SIGNED_IN
        // without touching the backup folder or the network.
        if (ContactNameFormatter.getSignedInAccount(this) == null) {
            return ApkUploadStatus.NOT_SIGNED_IN
        }
        // Resolves the backup folder on the IO dispatcher; first is the success flag and second is
        // the folder handed to the uploader.
        val folder = withContext(Dispatchers.IO, BackupFolderTask(prefs, this, null))
        if (!folder.first) {
            return ApkUploadStatus.FAILED
        }
        // A null app name becomes an empty string through formatName before it is used in the
        // upload.
        val result = ApkUploader.upload(this, folder.second, ContactNameFormatter.formatName(app.getAppName()), file)
        return if (result.isSuccess) ApkUploadStatus.UPLOADED else ApkUploadStatus.FAILED
    }

    fun showBulkUninstallDialog() {
        val result = viewModel.appsLiveData.value
        // The method stops silently when the live data holds no value or no data; a non-null data
        // that is not an ArrayList makes the cast throw.
        val list: ArrayList<AppsModel> =
            result?.data as ArrayList<AppsModel>? ?: return
        val selectedApps = list.filter { it.getMutableCheck().value == true }

        if (selectedApps.size > 0) {
            // Adds up the total size of every ticked app, for example 40 and 60 give 100, which
            // formatSize then turns into display text.
            val appSize = selectedApps.sumOf { it.getTotalSize() }
            val converted: String = AppUtils.formatSize(appSize)
            // Without usage access the message leaves out the amount of space freed.
            val message =
                if (AppUtils.isUsageAccessGranted(this)) "This cleanup will free up $converted of space. The apps and their data wil be deleted." else "This cleanup will free up space. The apps and their data wil be deleted."
            val negativeText = getString(R.string.negative_button)
            DialogHelper.showConfirmDialog(
                this, "uninstall " + selectedApps.size + " apps",
                message, getString(R.string.positive_button),
                negativeText,
                true,
                MultiCaseFunction(6),
                UninstallResultHandler(this, 1)
            )
        }
    }

    fun requestUninstall(app: AppsModel) {
        try {
            val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE)
            // The package URI identifies which app the system uninstaller acts on.
            intent.data = Uri.parse("package:" + app.getPackageName())
            // Asks the uninstaller to report back, so onActivityResult receives RESULT_OK or
            // RESULT_CANCELED under request code 7.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
            pendingPackageName = app.getPackageName()
            // pendingPackageName is set just before launch so the result can be matched to this
            // app; if the launch throws, the exception is caught and the chain does not continue.
            startActivityForResult(intent, 7)
        } catch (e: Exception) {
        }
    }

    fun loadInstalledApps() {
        lifecycleScope.launch(block = LoadAppsTask(this, null))
    }

    /**
     * Each call handles at most one app, and the chain advances only when onActivityResult, or the
     * save task, calls this method again.
     */
    fun uninstallNextApp() {
        // Apps that have not been uninstalled yet
        val remainingApps = viewModel.appsList.filter {
            !viewModel.uninstalledApps.contains(it)
        }
        if (remainingApps.isEmpty()) {
            // All done
            // Once the removed apps are marked deleted, the list is loaded again without them.
            val paramDisposable = autoDisposable
            // The callable runs on the IO scheduler and the reload consumer runs on the main
            // thread; errors go to the second consumer instead.
            val rx = SingleFromCallable(BackgroundTask(this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val consumerObserver = ConsumerSingleObserver(
                io.reactivex.rxjava3.functions.Consumer<Any> { loadInstalledApps() },
                ConsumerAdapter(StackTracePrinter(23), 24)
            )
            rx.subscribe(consumerObserver)
            // Adding the observer to autoDisposable ties the subscription to that container so it
            // can be disposed along with the other subscriptions.
            paramDisposable.add(consumerObserver)
            return
        }

        // Only ticked apps are taken; when unhandled apps remain but none of them is ticked, the
        // method returns without the final reload.
        val selectedApp = remainingApps.firstOrNull {
            it.getMutableCheck().value == true
        }
        if (selectedApp == null) return

        // Check if we should save APK before uninstalling
        if (prefs.sharedPreferences.getBoolean("save_apk_before_uninstall", false)) {
            // Avoids starting a second save for the same app while the first save job is still
            // running.
            if (saveApkJob?.isActive == true) return
            // Falls back to the package name when the app has no name, so the progress text always
            // names something.
            val name = selectedApp.getAppName() ?: ContactNameFormatter.formatName(selectedApp.getPackageName())
            showProgressDialog(getString(R.string.saving_apk, name))
            saveApkJob = lifecycleScope.launch(block = SaveApkTask(this, selectedApp, name, null))
        } else {
            // Without the save preference, the uninstall request goes out at once.
            requestUninstall(selectedApp)
        }
    }

    override fun initViews() {
        myAnalytics.trackScreenWithClass(
            getString(R.string.uninstall_screen_view),
            "UninstallAppsActivity"
        )
    }

    override fun initData() {
        loadInstalledApps()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7, the code requestUninstall uses, is handled; any result code other
        // than OK or CANCELED stops the chain.
        if (requestCode == 7) {
            if (resultCode == RESULT_CANCELED) {
                // singleOrNull returns null when two entries match, so in that case nothing is
                // removed.
                val app = viewModel.appsList.singleOrNull {
                    it.getPackageName().equals(pendingPackageName, ignoreCase = true)
                }
                if (app != null) {
                    // Removing a cancelled app from appsList keeps uninstallNextApp from choosing
                    // it again.
                    viewModel.appsList.remove(app)
                }
                uninstallNextApp()
            } else if (resultCode == RESULT_OK) {
                // find takes the first match, so a duplicate package still gets recorded once.
                val app = viewModel.appsList.find {
                    it.getPackageName().equals(pendingPackageName, ignoreCase = true)
                }
                if (app != null) {
                    // The helper is opened around the recording and closed right after.
                    uninstallHelper?.open()
                    uninstallHelper?.let {
                        HybridHandler.onAppUninstalled(app)
                    }
                    uninstallHelper?.close()
                    // Adding the app to uninstalledApps is what makes uninstallNextApp treat it as
                    // done.
                    viewModel.uninstalledApps.add(app)
                }
                uninstallNextApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When this check on the activity returns false, the process exits before super.onCreate
        // runs.
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by initListeners, setupObservers and onResume, so
        // reading it before this assignment throws.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.search_fragment, null, false)
        setContentView(binding.root)
        initAll()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
        }

            R.id.action_sort -> {
                val anchor = findViewById<View>(item.getItemId())

// Inflate custom layout
                val binding = StatsLayoutBindingBase.inflate(layoutInflater)
                val popupView: View = binding.root

                // -1 is MATCH_PARENT for both sizes and true makes the popup focusable; the height
                // is narrowed to wrap content a few lines below.
                val popupWindow = PopupWindow(popupView, -1, -1, true)
                // A non-null background lets the outside-touch setting dismiss the popup on older
                // platform versions.
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                popupWindow.setTouchable(true)
                popupWindow.setOutsideTouchable(true)
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

                // Highlight the current sort option
                val currentSortOrder = AppUtils.getSortType(sortKey,sortOrder)

                val nameItem: TextView = binding.tvDefault
                val lowItem: TextView = binding.tvLow
                val oldItem: TextView = binding.tvOld
                val newItem: TextView = binding.tvNew
                val lsItem: TextView = binding.tvLs
                val slItem: TextView = binding.tvSl
                val zaItem: TextView = binding.tvZa
                val azItem: TextView = binding.tvAz
                // Here "date asc" lists the oldest install first, the other way round from Manage apps,
                // whose words the popup's date rows carry.
                newItem.setText(R.string.sort_install_oldest)
                oldItem.setText(R.string.sort_install_newest)

                if (currentSortOrder.equals("az", ignoreCase = true)) {
                    // A highlighted row gets a blue stroke on its layout and blue text on its
                    // label.
                    binding.layoutAz.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    azItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("za", ignoreCase = true)) {
                    binding.layoutZa.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    zaItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("sl", ignoreCase = true)) {
                    binding.layoutSl.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    slItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("ls", ignoreCase = true)) {
                    binding.layoutLs.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    lsItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("new", ignoreCase = true)) {
                    binding.layoutNew.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    newItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("old", ignoreCase = true)) {
                    binding.layoutOld.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    oldItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else if (currentSortOrder.equals("low", ignoreCase = true)) {
                    binding.layoutLow.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    lowItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                } else {
                    binding.layoutDefault.setBackgroundResource(R.drawable.rectangle_blue_stroke_white_bg)
                    nameItem.setTextColor(ContextCompat.getColor(this, R.color.blue))
                }

                // Set click listeners
                azItem.setOnClickListener(SortOptionClickListener(this, popupWindow, 3))

                // Each row gets its own listener, told apart by the number passed with the
                // activity and the popup.
                zaItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 4))

                slItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 5))

                lsItem.setOnClickListener ( SortOptionClickListener(this, popupWindow, 6))

                newItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 7))

                oldItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 0))

                lowItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 1))

                nameItem.setOnClickListener (SortOptionClickListener(this, popupWindow, 2))

                // Every touch on the popup passes through this listener before the popup handles
                // it.
                popupWindow.setTouchInterceptor(PopupDismissTouchListener(popupWindow, 0))

                popupWindow.contentView = popupView
                // Show the popup
                popupWindow.showAsDropDown(anchor)



                true
        }

            R.id.action_search ->  {
                val searchToolbar = binding.toolbar

                // openSearch runs first, and then the search item's action view is expanded.
                searchToolbar.openSearch(true)
                searchToolbar.searchMenuItem?.expandActionView()
                true
        }

            else -> super.onOptionsItemSelected(item)
        }
    }




    override fun onPause() {
        super.onPause()
        // The banner is detached from its parent before it is destroyed, and onResume loads a
        // banner again into bannerRectangleAd.
        InterstitialAdManager.bannerAdView?.let {
            AdUtils.removeFromParent(it)
        }
        // Release ad references
        InterstitialAdManager.bannerAdView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        InterstitialAdManager.loadBannerAd(binding.bannerRectangleAd)
    }

    override fun initListeners() {
        // Set up toolbar for search
        binding.toolbar.setSupportActionBar(this)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val hint = getString(R.string.select_apps_to_uninstall)
        binding.toolbar.setSearchHint(hint)
        // The RecyclerView is given the state controller's concatAdapter.
        val listAdapter = adapter.listAdapter
        binding.rvApps.setAdapter(listAdapter)
        uninstallHelper = HybridHandler(this)
    }

    override fun loadData() {
        // The permission dialog appears only when usage access is missing; otherwise this hook
        // does nothing.
        if (!AppUtils.isUsageAccessGranted(this)) {
            val headingMessage: String = getResources().getString(R.string.usage_stats_heading)
            val message: String = getResources().getString(R.string.usage_stats_message)
            val description: String = getResources().getString(R.string.timer_settings_description)
            DialogUtils.showPermissionDialog(
                this,
                headingMessage,
                message,
                description,
                UninstallClickListener(this, 1),
                UninstallClickListener(this, 2)
            )
        }
    }

    override fun setupObservers() {
        // Set up search functionality
        binding.toolbar.setOnSearchQueryChangedListener(SearchQueryListener(this, 10))

        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
        viewModel.appsLiveData.observe(this, ObserverWrapper(5, UninstallResultHandler(this, 0)))

        binding.layoutUninstall.btnUninstall.setOnClickListener(UninstallClickListener(this, 0))

    }

    companion object {

        const val DEFAULT_INDEX = 0

        /** The Drive upload of the APK copy, for the save-before-uninstall task (UninstallFileAction). */
        suspend fun uploadAppBackup(activity: UninstallAppsActivity, model: AppsModel, file: File): ApkUploadStatus =
            activity.uploadApk(model, file)

    }

}

/** The signed-in Google account and the name fallback the APK upload uses. */
private object ContactNameFormatter {
    /**
     * Returns null when no Google account has signed in, which uploadApk treats as NOT_SIGNED_IN.
     */
    fun getSignedInAccount(context: android.content.Context) = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * Only null is replaced; an empty or blank name passes through unchanged.
     */
    fun formatName(name: String?): String = name ?: ""
}

/** The list adapter of the screen's state controller. */
private val app.state.StateController.listAdapter get() = concatAdapter

/** An uninstalled app is recorded in the uninstalled-apps table, under the name this screen calls. */
private fun HybridHandler.Companion.onAppUninstalled(app: AppsModel) = recordUninstalledApp(app)

/**
 * The usage-access request: the heading as title, the message and the description below it; the
 * positive button runs settingsListener (opens the usage-access settings), the negative one
 * cancelListener.
 */
private fun DialogUtils.Companion.showPermissionDialog(
    context: android.content.Context,
    heading: String,
    message: String,
    description: String,
    cancelListener: View.OnClickListener,
    settingsListener: View.OnClickListener
) {
    // Both buttons are created with null listeners and replaced after show(), because getButton
    // returns the buttons only once the dialog is showing.
    val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
        .setTitle(heading)
        .setMessage(message + "\n\n" + description)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .show()
    // Replacing the listener means the dialog no longer closes on its own, so each handler
    // dismisses it after running the caller's listener.
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
        settingsListener.onClick(it)
        dialog.dismiss()
    }
    dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
        cancelListener.onClick(it)
        dialog.dismiss()
    }
}

// The sort popup's views under the names this screen uses; StatsLayoutBindingBase holds them by
// position, in the same order TabHostViewActivity reads them for its sort popup.
private val StatsLayoutBindingBase.tvDefault: TextView get() = subtitleView
private val StatsLayoutBindingBase.tvLow: TextView get() = unitView
private val StatsLayoutBindingBase.tvOld: TextView get() = labelView
private val StatsLayoutBindingBase.tvNew: TextView get() = hintView
private val StatsLayoutBindingBase.tvLs: TextView get() = valueView
private val StatsLayoutBindingBase.tvSl: TextView get() = footerView
private val StatsLayoutBindingBase.tvZa: TextView get() = captionView
private val StatsLayoutBindingBase.tvAz: TextView get() = titleView
/**
 * The layout properties below are the rows whose background the highlight changes, paired with the
 * text properties above in the same order.
 */
private val StatsLayoutBindingBase.layoutDefault: View get() = topLayout
private val StatsLayoutBindingBase.layoutLow: View get() = firstItemLayout
private val StatsLayoutBindingBase.layoutOld: View get() = secondItemLayout
private val StatsLayoutBindingBase.layoutNew: View get() = thirdItemLayout
private val StatsLayoutBindingBase.layoutLs: View get() = bannerLayout
private val StatsLayoutBindingBase.layoutSl: View get() = fourthItemLayout
private val StatsLayoutBindingBase.layoutZa: View get() = footerLayout
private val StatsLayoutBindingBase.layoutAz: View get() = summaryLayout
