/*
 * Hosts four list pages in a ViewPager2 with a tab strip, and sends every header button press
 * through one onClick, which finds the fragment for the page on screen and calls into it by its
 * type. Setup is split in two. onCreate builds the binding, a disposable holder tied to the
 * lifecycle and a pager adapter with no pages. initListeners adds the pages, attaches the tabs and
 * opens the page named by the TAB_NAME extra. One shared preference, show_listview_item, keeps
 * list or grid layout the same on every page. Choosing a Google account and signing in to Drive go
 * through startActivityForResult with request codes 3, 1 and 7, and onActivityResult handles all
 * three.
 */
package landatro.device.manager.activity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.appactions.ClickDispatcher
import app.handler.TaskHandler as AnalyticsHelper
import app.callbacks2.TabSelectRunnable
import app.task.ActivityMembersInjector
import app.task.BackgroundTask
import app.util3.AppUtils
import app.util3.ShareUtils
import app.core.StringUtils
import app.databinding.BaseTabsBinding
import app.databinding.StatsLayoutBindingBase as StatsLayoutBindingBase
import app.work.WorkScheduler
import app.dialog.DialogDismissClickListener as DialogClickListener
import app.filemanager.ToolbarClickListener as DialogAction
import app.filemanager.StoragePermissionHelper
import app.filemanager.PagerDispatcher as TabPageCallback
import app.ads.AdUtils
import app.listeners.MultiTouchListener as PopupTouchInterceptor
import app.review.ActivityActionTask
import app.utils.AppUtils as AdHelper
import com.google.android.material.tabs.TabLayoutMediator
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import landatro.device.manager.R
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.rxjava.AutoDisposable
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui3.UninstallerFilesFragment as ApkFragment
import app.ui3.RecyclerSetupRunnable as AppsLayoutRunnable
import app.ui3.SortClickListener as AppsSortClickListener
import app.ui3.CompositeCallback
import app.ui3.AppListFragment5 as FilesFragment
import app.ui3.FilesSortClickListener
import app.ui3.AppListFragment4 as InstalledAppsFragment
import app.ui3.ShareClickListener as ShareOptionAction
import app.ui3.DriveBackupFragment as TrackerFragment
import app.ui3.AppListFragment3 as WidgetsFragment
import app.ui3.DeferredViewTask as WidgetsGridRunnable
import app.ui3.StorageSizeUpdater as WidgetsListRunnable
import app.ui3.SortOptionClickListener as WidgetsSortClickListener
import com.google.android.gms.common.ConnectionResult
import app.network.requests.GateChecker
import java.io.File
import java.util.Timer
import app.model3.ShortcutEntry as CacheEntry
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import np.AppIntegrityChecker
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.focus.DeferredValueProvider as ActivityCallback
import app.lock2.BackPressHandler as ContextAvailableAction
import app.callbacks2.DriveSignInHandler as TabHostCallbacks
import app.callbacks2.TabHostClickListener as TabHostClickAction
import app.callbacks2.SearchFilterTask as TabHostRunnable
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import app.ui.adapter.AppsAdapter
import app.ui.adapter.TabPagerAdapter2 as TabPagerAdapter
import app.dialog3.DialogUtils
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The activity hosts the four tab fragments in a ViewPager2, handles the header controls through
 * onClick, and receives the connection callbacks declared by ConnectionCallbacks and OnConnectionFailedListener.
 */
open class TabHostViewActivity : ActivityMembersInjector(7), View.OnClickListener, ConnectionCallbacks, OnConnectionFailedListener {
    init {
        injected = false
        // Construction registers the listener, which runs once the activity's context becomes
        // available during creation, before any of the setup below.
        addOnContextAvailableListener(ContextAvailableAction(27, this))
    }

    lateinit var signInHelper: WorkScheduler
    lateinit var pagerAdapter: TabPagerAdapter
    /**
     * Assigned in onCreate and added as a lifecycle observer there. syncGoogleDrive adds its
     * observer to this holder, so it must not run before onCreate.
     */
    lateinit var disposables: AutoDisposable
    /**
     * Title of the page to open. initListeners fills it from the TAB_NAME extra and falls back to
     * the apps title. onResume resets it to the apps title.
     */
    var initialTab: String? = null
    @JvmField
    var refreshTimer: Timer? = null
    /**
     * Set from the inflated base_tabs layout in onCreate. Every header, pager and tab access in
     * this class goes through it, so nothing may read it before then.
     */
    lateinit var binding: BaseTabsBinding
    lateinit var toolbarHelper: AnalyticsHelper
    @JvmField
    var showListAppsTab: Boolean = false
    @JvmField
    var showListWidgetTab: Boolean = false
    @JvmField
    var showListExtraTab: Boolean = false
    var showListFourthTab: Boolean = false
    var showListFifthTab: Boolean = false
    /**
     * Request code for the Drive sign-in intent. It is kept apart from 3 and 1, which
     * onActivityResult treats as account-picker results.
     */
    val GOOGLE_DRIVE_REQUEST_CODE = 7
    @JvmField
    var selectedAccountName: String? = ""
    @JvmField
    var toSystemApps: Boolean = false

    /**
     * Maps a page index to its header state. Pages 0 and 1 show the third, fifth, sixth and
     * eleventh buttons; pages 2 and 3 keep only the third. Each branch also schedules the delayed
     * tab selection with that page's count, title and selection flag, and sets the sort image from
     * a show-list flag. An index outside 0 to 3 changes nothing. The indices follow the order in
     * which initListeners adds the fragments.
     */
    fun applyTabVisibility(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                selectTabDelayed(
                    InstalledAppsFragment.selectedCount,
                    0,
                    getString(R.string.app_ins),
                    InstalledAppsFragment.allSelected
                )
                // The sort image follows the list-or-grid flag of this page, so it changes when
                // list_menu toggles layout.
                setSortToggleIcon(showListAppsTab)
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.VISIBLE
                binding.header.sixthButton.visibility = View.VISIBLE
                binding.header.eleventhButton.visibility = View.VISIBLE
            }
            1 -> {
                selectTabDelayed(
                    WidgetsFragment.selectedCount,
                    1,
                    getString(R.string.widgets_ins),
                    WidgetsFragment.allSelected
                )
                setSortToggleIcon(showListWidgetTab)
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.VISIBLE
                binding.header.sixthButton.visibility = View.VISIBLE
                binding.header.eleventhButton.visibility = View.VISIBLE
            }
            2 -> {
                // The APK page passes fixed values from its companion instead of a live selection
                // count and selection flag.
                selectTabDelayed(
                    ApkFragment.DEFAULT_POSITION,
                    2,
                    getString(R.string.apk_ins),
                    ApkFragment.FALSE_FLAG
                )
                // Pages 2 and 3 both read showListFifthTab for their image.
                setSortToggleIcon(showListFifthTab)
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.GONE
                binding.header.sixthButton.visibility = View.GONE
                binding.header.eleventhButton.visibility = View.GONE
            }
            3 -> {
                selectTabDelayed(
                    TrackerFragment.selectedCount,
                    3,
                    getString(R.string.track_ins),
                    TrackerFragment.allSelected
                )
                setSortToggleIcon(showListFifthTab)
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.GONE
                binding.header.sixthButton.visibility = View.GONE
                binding.header.eleventhButton.visibility = View.GONE
            }
        }
    }

    /**
     * Posts a TabSelectRunnable on a Handler bound to the calling thread's looper, so the
     * selection runs 420 ms later and not inside the current call. Each call posts a new runnable,
     * and runnables posted earlier are not removed. The runnable gets its arguments in the order
     * position, count, title, selection flag.
     */
    fun selectTabDelayed(count: Int?, position: Int?, title: String?, selectionMode: Boolean?) {
        Handler().postDelayed(
            TabSelectRunnable(this, position, count, title, selectionMode),
            420L
        )
    }

    /**
     * Sets header visibility from a page title instead of an index, comparing case-insensitively
     * with the four tab titles. Unlike applyTabVisibility, it also switches the seventh button. A
     * title that matches none of them leaves the header as it is. Example: the tracker title hides
     * every button except the third.
     */
    fun updateViewsForTitle(title: String) {
        when {
            title.equals(getString(R.string.widgets_ins), ignoreCase = true) -> {
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.VISIBLE
                binding.header.seventhButton.visibility = View.VISIBLE
                binding.header.sixthButton.visibility = View.VISIBLE
                binding.header.eleventhButton.visibility = View.VISIBLE
            }
            title.equals(getString(R.string.track_ins), ignoreCase = true) -> {
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.GONE
                binding.header.seventhButton.visibility = View.GONE
                binding.header.sixthButton.visibility = View.GONE
                binding.header.eleventhButton.visibility = View.GONE
            }
            title.equals(getString(R.string.apk_ins), ignoreCase = true) -> {
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.GONE
                binding.header.seventhButton.visibility = View.GONE
                binding.header.sixthButton.visibility = View.GONE
                binding.header.eleventhButton.visibility = View.GONE
            }
            title.equals(getString(R.string.app_ins), ignoreCase = true) -> {
                binding.header.thirdButton.visibility = View.VISIBLE
                binding.header.fifthButton.visibility = View.VISIBLE
                binding.header.seventhButton.visibility = View.VISIBLE
                binding.header.sixthButton.visibility = View.VISIBLE
                binding.header.eleventhButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True puts the A-Z image on the sixth button and false the Z-A image. Callers pass a
     * show-list flag, so in this class the image tracks list versus grid mode.
     */
    fun setSortToggleIcon(ascending: Boolean) {
        if (ascending) {
            binding.header.sixthButton.setImageResource(R.drawable.ic_ins_az)
        } else {
            binding.header.sixthButton.setImageResource(R.drawable.ic_ins_za)
        }
    }

    // Builds sign-in options from the defaults with the Drive app-data scope added
    fun requestDriveAccess() {
        // The result returns to onActivityResult under GOOGLE_DRIVE_REQUEST_CODE, where the
        // signed-in account is read from the returned intent.
        val gso = GoogleSignInOptions.DEFAULT_SIGN_IN
        val driveScope = Scope("https://www.googleapis.com/auth/drive.appdata")
        // The builder copies the default options' scopes, so adding the Drive scope does not
        // change the shared default options; the e-mail scope is requested with it.
        val driveOptions = GoogleSignInOptions.Builder(gso).requestScopes(driveScope).requestEmail().build()
        val client = GoogleSignIn.getClient(this, driveOptions)
        val intent = client.getSignInIntent()
        // startActivityForResult returns at once; nothing after the sign-in screen happens in this
        // method.
        startActivityForResult(intent, GOOGLE_DRIVE_REQUEST_CODE)
    }

    /**
     * Does work only when no google_drive_id is stored; a stored id that is not blank makes it
     * return at once. The BackgroundTask callable runs on the io scheduler, and its result is
     * delivered on the main thread to TabHostCallbacks, with errors going to
     * CompositeCallback(26).
     */
    fun syncGoogleDrive() {
        if (!StringUtils.isBlank(getPrefs().prefs.getString("google_drive_id", ""))) {
            return
        }
        // Reads the lateinit holder set in onCreate. Calling this method before onCreate would
        // throw.
        val disposables = this.disposables
        val task = BackgroundTask(this, 22)
        val source = SingleFromCallable(task)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(TabHostCallbacks(this), CompositeCallback(26))
        source.subscribe(observer)
        // The subscription is tied to the holder that onCreate created and registered with the
        // lifecycle.
        disposables.add(observer)
        // This sets the RxJava error handler for the whole process and replaces any handler set
        // before. It is set again on every call that passes the early return.
        RxJavaPlugins.setErrorHandler(CompositeCallback(26))
    }

    /**
     * Opens the Google account picker, limited to the com.google account type, only when no
     * account name is stored. Null and empty both count as missing. The choice returns to
     * onActivityResult under request code 3.
     */
    fun chooseAccountIfMissing() {
        if (getPrefs().getGoogleAccountName() == null || getPrefs().getGoogleAccountName().isEmpty()) {
            val intent = AccountPicker.newChooseAccountIntent(null, null, arrayOf("com.google"), false, null, null, null, null)
            startActivityForResult(intent, 3)
        }
    }

    /**
     * Asks for an account and then starts the Drive sync. The sync does not wait for the picker,
     * because startActivityForResult returns at once.
     */
    final override fun onUserDataChanged() {
        chooseAccountIfMissing()
        syncGoogleDrive()
    }

    /**
     * Empty: the views are built in onCreate and set up in initListeners instead.
     */
    final override fun initViews() {}

    final override fun initData() {}

    /**
     * Handles three request codes. For 3 and 1, a successful picker result with extras stores the
     * authAccount name and starts Drive sign-in. A code-1 result that fails or has no extras
     * reopens the picker under 3. A failed code-3 result ends there, so this path prompts again at
     * most once. Code 7 is checked apart from the first chain. With RESULT_OK and data present,
     * the signed-in account task gets only a success listener.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                val extras = data.extras
                if (extras != null) {
                    // authAccount is the standard account-name key in the account picker's result.
                    selectedAccountName = data.getStringExtra("authAccount")
                    getPrefs().setGoogleAccountName(selectedAccountName)
                    requestDriveAccess()
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null && data.extras != null) {
                selectedAccountName = data.getStringExtra("authAccount")
                getPrefs().setGoogleAccountName(selectedAccountName)
                requestDriveAccess()
            } else {
                // Reopening under 3 and not 1 means a second failure is not answered with a
                // further picker.
                val intent = AccountPicker.newChooseAccountIntent(null, null, arrayOf("com.google"), false, null, null, null, null)
                startActivityForResult(intent, 3)
            }
        }
        // This check stands apart from the if-else chain above, so a code-7 result is handled here
        // whatever the earlier checks did.
        if (requestCode == GOOGLE_DRIVE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                task.addOnSuccessListener(TabHostCallbacks(this))
            }
        }
    }

    /**
     * Dispatches header clicks by view id. Most branches first ask the pager adapter for the
     * fragment at the current page and then act by that fragment's type, so a branch with no
     * matching type does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> onBackPressed()

            // delete acts by page type: it uninstalls on the apps page, deletes behind a storage
            // permission check on the widgets page, backs up enabled entries on the tracker page
            // and shows an info message on the APK page.
            R.id.delete -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (activeFragment is InstalledAppsFragment) {
                    activeFragment.uninstallSelected()
                } else if (activeFragment is WidgetsFragment) {
                    // The flag is set before the permission check, so it stays true even when the
                    // check fails and no delete starts.
                    activeFragment.permissionRequested = true
                    val context = activeFragment.requireContext()
                    val activity = activeFragment.requireActivity()
                    if (StoragePermissionHelper(context, activity).hasStoragePermission()) {
                        activeFragment.onDeleteRequested()
                    }
                } else if (activeFragment is TrackerFragment) {
                    // Counts enabled entries into backup, which is added to here and not reset
                    // first. Example: three items with two enabled raise backup by two, so the
                    // progress dialog is shown and backupFiles runs twice.
                    var index = 0
                    val items = TrackerFragment.items
                    while (index < items.size) {
                        if ((items[index] as CacheEntry).enabled) {
                            activeFragment.backup++
                        }
                        index++
                    }
                    // With no enabled entries the dialog is skipped, and the loop below then makes
                    // no backupFiles calls.
                    if (activeFragment.backup != 0) {
                        activeFragment.binding.progressPrimary.visibility = View.VISIBLE
                        val context = activeFragment.requireContext()
                        // The dialog is stored in the shared DialogUtils.progressDialog, so code
                        // outside this method can close it. It fills the screen and cannot be
                        // cancelled, so it stays until something dismisses it.
                        val dialog = Dialog(context, R.style.FullScreenDialog)
                        DialogUtils.progressDialog = dialog
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        DialogUtils.progressDialog?.setContentView(R.layout.custom_progress_bar)
                        val window = DialogUtils.progressDialog?.window
                        // -1 is MATCH_PARENT for both width and height.
                        window!!.setLayout(-1, -1)
                        DialogUtils.progressDialog?.setCancelable(false)
                        DialogUtils.progressDialog?.show()
                    }
                    // Runs after the dialog is shown and makes one backupFiles call for each
                    // enabled entry, passing its icon, label and package name.
                    for (i in 0 until items.size) {
                        val entry = items[i] as CacheEntry
                        if (entry.enabled) activeFragment.backupFiles(
                            entry.icon,
                            entry.label,
                            entry.packageName
                        )
                    }
                } else if (activeFragment is ApkFragment) {
                    activeFragment.showInfoMessage()
                }
            }

            // install reloads the current page, except on the tracker page, where the action goes
            // to showInterstitialThen together with a second callback. A fragment that is not yet
            // added to its host is skipped.
            R.id.install -> {
                val fragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (!fragment.isAdded) return
                when (fragment) {
                    is InstalledAppsFragment -> {
                        fragment.loadData()
                    }
                    is WidgetsFragment -> {
                        fragment.loadApps()
                    }
                    is ApkFragment -> {
                        fragment.loadFilesInBackground()
                    }
                    is TrackerFragment -> {
                        utils.AppUtils.showInterstitialThen(
                            this@TabHostViewActivity,
                            ActivityActionTask(this@TabHostViewActivity, fragment, 3) as () -> Unit,
                            ActivityCallback(this, 8) as () -> Unit
                        )
                    }
                }
            }

            // Toggles list or grid layout for the apps or widgets page. The new value is saved to
            // show_listview_item, read back and copied to all five flags, so every page follows
            // the same choice. The sort image is updated from it.
            R.id.list_menu -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (!activeFragment.isAdded) return
                if (activeFragment is InstalledAppsFragment) {
                    showListAppsTab = !showListAppsTab
                    setSortToggleIcon(showListAppsTab)
                    val editor = getPrefs().editor
                    // apply writes the preference in the background, but the editor's change shows
                    // at once in the read just below.
                    editor.putBoolean("show_listview_item", showListAppsTab)
                    editor.apply()
                    val showList = getPrefs().prefs.getBoolean("show_listview_item", false)
                    showListAppsTab = showList
                    showListWidgetTab = showList
                    showListExtraTab = showList
                    showListFourthTab = showList
                    showListFifthTab = showList
                    // The empty list is used only when the fragment's activity is not this class;
                    // otherwise the page's own list is passed to the new adapter.
                    val emptyList = ArrayList<AppsModel>()
                    val filteredList = if (activeFragment.requireActivity() is TabHostViewActivity) {
                        val searchInput =
                            (activeFragment.requireActivity() as TabHostViewActivity).binding.searchInput
                        if (searchInput.text != null && searchInput.text.toString().length != 0) activeFragment.appsList else activeFragment.appsList
                    } else {
                        emptyList
                    }
                    filteredList?.size
                    // A new adapter is built with the list or grid mode string. The layout
                    // runnable is then posted with zero delay, so it runs after the current click
                    // has returned. Example: starting in grid mode, a click saves true, builds a
                    // list adapter and posts AppsLayoutRunnable with code 0.
                    if (showList) {
                        val context = activeFragment.requireContext()
                        val title = activeFragment.getString(R.string.app_ins)
                        val wrapper = context as ContextWrapper
                        activeFragment.appsAdapter = AppsAdapter(
                            wrapper,
                            filteredList,
                            title,
                            "list",
                            activeFragment,
                            activeFragment
                        )
                        Handler().postDelayed(AppsLayoutRunnable(activeFragment, 0), 0L)
                    } else {
                        val context = activeFragment.requireContext()
                        val title = activeFragment.getString(R.string.app_ins)
                        val wrapper = context as ContextWrapper
                        activeFragment.appsAdapter = AppsAdapter(
                            wrapper,
                            filteredList,
                            title,
                            "grid",
                            activeFragment,
                            activeFragment
                        )
                        Handler().postDelayed(AppsLayoutRunnable(activeFragment, 1), 0L)
                    }
                } else if (activeFragment is WidgetsFragment) {
                    // Follows the same flow as the apps page, but the widgets adapter goes into
                    // adapter, and list mode and grid mode each post their own runnable class.
                    showListWidgetTab = !showListWidgetTab
                    setSortToggleIcon(showListWidgetTab)
                    val editor = getPrefs().editor
                    editor.putBoolean("show_listview_item", showListWidgetTab)
                    editor.apply()
                    val showList = getPrefs().prefs.getBoolean("show_listview_item", false)
                    showListAppsTab = showList
                    showListWidgetTab = showList
                    showListExtraTab = showList
                    showListFourthTab = showList
                    showListFifthTab = showList
                    val emptyList = ArrayList<AppsModel>()
                    val filteredList = if (activeFragment.requireActivity() is TabHostViewActivity) {
                        val searchInput =
                            (activeFragment.requireActivity() as TabHostViewActivity).binding.searchInput
                        if (searchInput != null && searchInput.text.toString().length != 0) activeFragment.apps else activeFragment.apps
                    } else {
                        emptyList
                    }
                    filteredList.size
                    if (showList) {
                        val context = activeFragment.requireContext()
                        val title = activeFragment.getString(R.string.app_ins)
                        val wrapper = context as ContextWrapper
                        activeFragment.adapter = AppsAdapter(
                            wrapper,
                            filteredList,
                            title,
                            "list",
                            activeFragment,
                            activeFragment
                        )
                        Handler().postDelayed(WidgetsListRunnable(activeFragment, 1), 0L)
                    } else {
                        val context = activeFragment.requireContext()
                        val title = activeFragment.getString(R.string.app_ins)
                        val wrapper = context as ContextWrapper
                        activeFragment.adapter = AppsAdapter(
                            wrapper,
                            filteredList,
                            title,
                            "grid",
                            activeFragment,
                            activeFragment
                        )
                        Handler().postDelayed(WidgetsGridRunnable(activeFragment, 1), 0L)
                    }
                }
            }

            // setting records a selected package and then asks the fragment for the overlay
            // permission. The loop stops at the first selected model, so only that one is taken.
            // With nothing selected, the stored package keeps its earlier value.
            R.id.setting -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (activeFragment is InstalledAppsFragment) {
                    for (model in activeFragment.appsList as ArrayList<AppsModel>) {
                        if (model.isSelected) {
                            InstalledAppsFragment.selectedPackage = model.packageName
                            break
                        }
                    }
                    activeFragment.requestOverlayPermission()
                } else if (activeFragment is WidgetsFragment) {
                    // On the widgets page an unattached fragment stops the branch before any
                    // selection is read; the apps branch has no such check.
                    if (!activeFragment.isAdded) return
                    for (model in activeFragment.apps as ArrayList<AppsModel>) {
                        if (model.isSelected) {
                            activeFragment.selectedPackageName = model.packageName
                            break
                        }
                    }
                    // pendingAction holds the tab_single title and is passed on to the permission
                    // request together with true.
                    activeFragment.pendingAction = activeFragment.getString(R.string.tab_single)
                    activeFragment.requestOverlayPermission(activeFragment.pendingAction, true)
                }
            }

            // item_filter opens a filter dialog that can be cancelled. The action row runs
            // TabHostClickAction through ClickDispatcher, the option row runs DialogAction(18)
            // through the dismiss listener, and the close button gets its own dismiss listener
            // with code 1.
            R.id.item_filter -> {
                val context: Context = getContext()
                val dismissAction = DialogAction(18)
                val clickAction = TabHostClickAction(this, 0)
                val dialog = Dialog(context, R.style.DialogTheme)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_filter)
                dialog.setCancelable(true)
                val closeButton: View = dialog.findViewById<View>(R.id.closeButton) as ImageButton
                val optionLayout: View = dialog.findViewById<View>(R.id.optionLayout) as RelativeLayout
                (dialog.findViewById<View>(R.id.actionLayout) as RelativeLayout)
                    .setOnClickListener(ClickDispatcher(1, clickAction, dialog))
                optionLayout.setOnClickListener(DialogClickListener(dismissAction, dialog))
                closeButton.setOnClickListener(DialogClickListener(1, dialog))
                dialog.show()
            }

            // On the apps page this collects every selected model. The loop does not stop early,
            // so selectedPackage ends as the last selected package. With at least one selection,
            // it looks up activities that accept SEND_MULTIPLE for APK files and opens the share
            // dialog; with none, it shows the select_ins toast. The widgets page shares on its
            // own, and the APK page reloads its files.
            R.id.selectAll -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (!activeFragment.isAdded) return
                if (activeFragment is InstalledAppsFragment) {
                    val selectedApps = ArrayList<AppsModel>()
                    val apkFiles = ArrayList<File>()
                    for (i in 0 until activeFragment.appsList.size) {
                        val model = activeFragment.appsList[i] as AppsModel
                        if (model.isSelected) {
                            model.packageName
                            InstalledAppsFragment.selectedPackage = model.packageName
                            val appFilePath = model.filePath
                            // The path of each selected model becomes a File in apkFiles, in
                            // selection order.
                            apkFiles.add(File(appFilePath))
                            selectedApps.add(model)
                        }
                    }
                    if (selectedApps.isNotEmpty()) {
                        activeFragment.moreOptionsPending = true
                        // shareTargets is cleared and then replaced by the new query result.
                        // moreOptionsPending and pendingItems are set before the dialog opens.
                        activeFragment.shareTargets.clear()
                        activeFragment.shareTargets = ShareUtils.queryShareTargets(
                            activeFragment.requireContext(), "android.intent.action.SEND_MULTIPLE",
                            "application/vnd.android.package-archive"
                        )
                        activeFragment.pendingItems = selectedApps
                        // Twelve ShareOptionAction listeners share the same fragment and selection
                        // and differ only by their codes, 0 to 11.
                        DialogUtils.showShareDialog(
                            activeFragment.requireContext(), activeFragment,
                            ShareOptionAction(activeFragment, selectedApps, 0),
                            ShareOptionAction(activeFragment, selectedApps, 1),
                            ShareOptionAction(activeFragment, selectedApps, 2),
                            ShareOptionAction(activeFragment, selectedApps, 3),
                            ShareOptionAction(activeFragment, selectedApps, 4),
                            ShareOptionAction(activeFragment, selectedApps, 5),
                            ShareOptionAction(activeFragment, selectedApps, 6),
                            ShareOptionAction(activeFragment, selectedApps, 7),
                            ShareOptionAction(activeFragment, selectedApps, 8),
                            ShareOptionAction(activeFragment, selectedApps, 9),
                            ShareOptionAction(activeFragment, selectedApps, 10),
                            ShareOptionAction(activeFragment, selectedApps, 11)
                        )
                    } else {
                        AppUtils.showToast(
                            activeFragment.requireContext(),
                            activeFragment.getString(R.string.select_ins)
                        )
                    }
                } else if (activeFragment is WidgetsFragment) {
                    activeFragment.shareSelectedApps()
                } else if (activeFragment is ApkFragment) {
                    activeFragment.loadFilesInBackground()
                }
            }

            // item_sort shows a sort popup. The apps and widgets pages inflate header_details
            // through data binding, FilesFragment uses a plain inflater, and any other page type
            // does nothing. The row that matches the current key from getSortKey is highlighted
            // with green_more_bg.
            R.id.item_sort -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (activeFragment is InstalledAppsFragment) {
                    if (activeFragment.requireActivity() == null) return
                    val inflater = activeFragment.requireActivity().getSystemService("layout_inflater") as LayoutInflater
                    val popupBinding =
                        DataBindingUtil.inflate(inflater, R.layout.header_details, null, false, null) as StatsLayoutBindingBase
                    val root = popupBinding.root
                    // The popup is created as MATCH_PARENT in both directions and focusable, and
                    // its height is then set to WRAP_CONTENT, which is -2. An empty BitmapDrawable
                    // background and outside touch are set on it as well.
                    activeFragment.popupWindow = PopupWindow(root, -1, -1, true)
                    activeFragment.popupWindow.setBackgroundDrawable(BitmapDrawable())
                    activeFragment.popupWindow.isTouchable = true
                    activeFragment.popupWindow.isOutsideTouchable = true
                    activeFragment.popupWindow.height = -2
                    // The key is checked for az first and then looked up again for each later
                    // case. The first match wins, and a key that matches none highlights the
                    // default row. Example: a key of sl highlights fourthItemLayout and turns
                    // slText green.
                    val isAz = AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                        .equals("az", ignoreCase = true)
                    val defaultText: TextView = popupBinding.subtitleView
                    val lowText: TextView = popupBinding.unitView
                    val oldText: TextView = popupBinding.labelView
                    val newText: TextView = popupBinding.hintView
                    val lsText: TextView = popupBinding.valueView
                    val slText: TextView = popupBinding.footerView
                    val zaText: TextView = popupBinding.captionView
                    val azText: TextView = popupBinding.titleView
                    // azOption is given azText in both branches. It is typed as View so the A-Z
                    // listener can be set after the branch.
                    val azOption: View
                    if (isAz) {
                        popupBinding.summaryLayout.setBackgroundResource(R.drawable.green_more_bg)
                        azText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        azOption = azText
                    } else {
                        val sortBy = InstalledAppsFragment.sortField
                        azOption = azText
                        if (AppUtils.getSortKey(sortBy, InstalledAppsFragment.sortOrder).equals("za", ignoreCase = true)) {
                            popupBinding.footerLayout.setBackgroundResource(R.drawable.green_more_bg)
                            zaText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else if (AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                                .equals("sl", ignoreCase = true)
                        ) {
                            popupBinding.fourthItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                            slText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else if (AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                                .equals("ls", ignoreCase = true)
                        ) {
                            popupBinding.bannerLayout.setBackgroundResource(R.drawable.green_more_bg)
                            lsText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else if (AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                                .equals("new", ignoreCase = true)
                        ) {
                            popupBinding.thirdItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                            newText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else if (AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                                .equals("old", ignoreCase = true)
                        ) {
                            popupBinding.secondItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                            oldText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else if (AppUtils.getSortKey(InstalledAppsFragment.sortField, InstalledAppsFragment.sortOrder)
                                .equals("low", ignoreCase = true)
                        ) {
                            popupBinding.firstItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                            lowText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        } else {
                            popupBinding.topLayout.setBackgroundResource(R.drawable.green_more_bg)
                            defaultText.setTextColor(activeFragment.requireContext().resources.getColor(R.color.green))
                        }
                    }
                    // Apps listener codes by row: az 1, za 2, sl 3, ls 4, new 5, old 6, low 7,
                    // default 0. The widgets and files listeners below use other codes for the
                    // same rows, so each mapping belongs with its own listener class.
                    azOption.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 1))
                    zaText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 2))
                    slText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 3))
                    lsText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 4))
                    newText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 5))
                    oldText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 6))
                    lowText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 7))
                    defaultText.setOnClickListener(AppsSortClickListener(activeFragment, popupBinding, 0))
                    activeFragment.popupWindow.setTouchInterceptor(PopupTouchInterceptor(activeFragment, 4))
                    activeFragment.popupWindow.contentView = popupBinding.root
                    // The popup drops down under the activity's fifth header button.
                    activeFragment.popupWindow.showAsDropDown(
                        (activeFragment.requireActivity() as TabHostViewActivity).binding.header.fifthButton
                    )
                    // Returning here keeps the widgets and files checks below from running for the
                    // apps page.
                    return
                }
                if (activeFragment is WidgetsFragment) {
                    // Nothing is shown if the layout inflater service is missing. The return below
                    // runs either way, so the files branch is never reached from the widgets page.
                    if (activeFragment.requireActivity() != null && activeFragment.requireActivity().getSystemService("layout_inflater") != null) {
                        val inflater = activeFragment.requireActivity().getSystemService("layout_inflater") as LayoutInflater
                        val popupBinding =
                            DataBindingUtil.inflate(inflater, R.layout.header_details, null, false, null) as StatsLayoutBindingBase
                        val root = popupBinding.root
                        activeFragment.popupWindow = PopupWindow(root, -1, -1, true)
                        activeFragment.popupWindow.setBackgroundDrawable(BitmapDrawable())
                        activeFragment.popupWindow.isTouchable = true
                        activeFragment.popupWindow.isOutsideTouchable = true
                        activeFragment.popupWindow.height = -2
                        val isAz = AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                            .equals("az", ignoreCase = true)
                        val defaultText: TextView = popupBinding.subtitleView
                        val lowText: TextView = popupBinding.unitView
                        val oldText: TextView = popupBinding.labelView
                        val newText: TextView = popupBinding.hintView
                        val lsText: TextView = popupBinding.valueView
                        val slText: TextView = popupBinding.footerView
                        val zaText: TextView = popupBinding.captionView
                        val azText: TextView = popupBinding.titleView
                        val azOption: View
                        if (isAz) {
                            popupBinding.summaryLayout.setBackgroundResource(R.drawable.green_more_bg)
                            azText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            azOption = azText
                        } else {
                            val sortBy = WidgetsFragment.sortBy
                            azOption = azText
                            if (AppUtils.getSortKey(sortBy, WidgetsFragment.sortOrder).equals("za", ignoreCase = true)) {
                                popupBinding.footerLayout.setBackgroundResource(R.drawable.green_more_bg)
                                zaText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else if (AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                                    .equals("sl", ignoreCase = true)
                            ) {
                                popupBinding.fourthItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                                slText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else if (AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                                    .equals("ls", ignoreCase = true)
                            ) {
                                popupBinding.bannerLayout.setBackgroundResource(R.drawable.green_more_bg)
                                lsText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else if (AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                                    .equals("new", ignoreCase = true)
                            ) {
                                popupBinding.thirdItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                                newText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else if (AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                                    .equals("old", ignoreCase = true)
                            ) {
                                popupBinding.secondItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                                oldText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else if (AppUtils.getSortKey(WidgetsFragment.sortBy, WidgetsFragment.sortOrder)
                                    .equals("low", ignoreCase = true)
                            ) {
                                popupBinding.firstItemLayout.setBackgroundResource(R.drawable.green_more_bg)
                                lowText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            } else {
                                popupBinding.topLayout.setBackgroundResource(R.drawable.green_more_bg)
                                defaultText.setTextColor(activeFragment.resources.getColor(R.color.green))
                            }
                        }
                        // Widgets listener codes by row: az 2, za 3, sl 4, ls 5, new 6, old 7, low
                        // 0, default 1.
                        azOption.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 2))
                        zaText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 3))
                        slText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 4))
                        lsText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 5))
                        newText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 6))
                        oldText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 7))
                        lowText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 0))
                        defaultText.setOnClickListener(WidgetsSortClickListener(activeFragment, popupBinding, 1))
                        activeFragment.popupWindow.setTouchInterceptor(PopupTouchInterceptor(activeFragment, 5))
                        activeFragment.popupWindow.contentView = popupBinding.root
                        activeFragment.popupWindow.showAsDropDown(
                            (activeFragment.requireActivity() as TabHostViewActivity).binding.header.fifthButton
                        )
                    }
                    return
                }
                // Only FilesFragment goes on from here. Its popup and option views are kept in
                // fields on the fragment.
                if (activeFragment !is FilesFragment) return
                val inflater = activeFragment.requireActivity().getSystemService("layout_inflater") as LayoutInflater
                val view = inflater.inflate(R.layout.header_details, null) as LinearLayout
                activeFragment.sortPopup = PopupWindow(view, -1, -1, true)
                activeFragment.sortPopup.setBackgroundDrawable(BitmapDrawable())
                activeFragment.sortPopup.isTouchable = true
                activeFragment.sortPopup.isOutsideTouchable = true
                activeFragment.sortPopup.height = -2
                // The option text views are stored on the fragment. The row layouts come from
                // requireViewById, which throws if a row id is not in the inflated layout.
                activeFragment.azOption = view.findViewById(R.id.sort_az_text)
                activeFragment.zaOption = view.findViewById(R.id.sort_za_text)
                activeFragment.slOption = view.findViewById(R.id.sort_sl_text)
                activeFragment.lsOption = view.findViewById(R.id.sort_ls_text)
                activeFragment.newOption = view.findViewById(R.id.sort_new_text)
                activeFragment.oldOption = view.findViewById(R.id.sort_old_text)
                activeFragment.defaultOption = view.findViewById(R.id.sort_default_text)
                activeFragment.lowOption = view.findViewById(R.id.sort_low_text)
                val azLayout = view.requireViewById<RelativeLayout>(R.id.sort_az_layout)
                val zaLayout = view.requireViewById<RelativeLayout>(R.id.sort_za_layout)
                val slLayout = view.requireViewById<RelativeLayout>(R.id.sort_sl_layout)
                val lsLayout = view.requireViewById<RelativeLayout>(R.id.sort_ls_layout)
                val newLayout = view.requireViewById<RelativeLayout>(R.id.sort_new_layout)
                val oldLayout = view.requireViewById<RelativeLayout>(R.id.sort_old_layout)
                val lowLayout = view.requireViewById<RelativeLayout>(R.id.sort_low_layout)
                val defaultLayout = view.requireViewById<RelativeLayout>(R.id.sort_default_layout)
                val sortByContainer = view.findViewById<LinearLayout>(R.id.sort_by_container)
                val sortOrderContainer = view.findViewById<LinearLayout>(R.id.sort_order_container)
                // Uses the same key order as the other pages, but here only the row background
                // changes and no text colour is set.
                val sortKey = AppUtils.getSortKey(
                    FilesFragment.sortField,
                    FilesFragment.sortOrder
                )
                if (sortKey.equals("az", ignoreCase = true)) {
                    azLayout.setBackgroundResource(R.drawable.green_more_bg)
                } else {
                    if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                            .equals("za", ignoreCase = true)
                    ) {
                        zaLayout.setBackgroundResource(R.drawable.green_more_bg)
                    } else {
                        if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                                .equals("sl", ignoreCase = true)
                        ) {
                            slLayout.setBackgroundResource(R.drawable.green_more_bg)
                        } else {
                            if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                                    .equals("ls", ignoreCase = true)
                            ) {
                                lsLayout.setBackgroundResource(R.drawable.green_more_bg)
                            } else {
                                if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                                        .equals("new", ignoreCase = true)
                                ) {
                                    newLayout.setBackgroundResource(R.drawable.green_more_bg)
                                } else {
                                    if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                                            .equals("old", ignoreCase = true)
                                    ) {
                                        oldLayout.setBackgroundResource(R.drawable.green_more_bg)
                                    } else {
                                        if (AppUtils.getSortKey(FilesFragment.sortField, FilesFragment.sortOrder)
                                                .equals("low", ignoreCase = true)
                                        ) {
                                            lowLayout.setBackgroundResource(R.drawable.green_more_bg)
                                        } else {
                                            defaultLayout.setBackgroundResource(R.drawable.green_more_bg)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each files listener also gets both containers and its own row. Codes by row: az
                // 4, za 5, sl 6, ls 7, new 0, old 1, low 2, default 3.
                activeFragment.azOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        azLayout,
                        4
                    )
                )
                activeFragment.zaOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        zaLayout,
                        5
                    )
                )
                activeFragment.slOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        slLayout,
                        6
                    )
                )
                activeFragment.lsOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        lsLayout,
                        7
                    )
                )
                activeFragment.newOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        newLayout,
                        0
                    )
                )
                activeFragment.oldOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        oldLayout,
                        1
                    )
                )
                activeFragment.lowOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        lowLayout,
                        2
                    )
                )
                activeFragment.defaultOption.setOnClickListener(
                    FilesSortClickListener(
                        activeFragment,
                        sortByContainer,
                        sortOrderContainer,
                        defaultLayout,
                        3
                    )
                )
                activeFragment.sortPopup.setTouchInterceptor(PopupTouchInterceptor(activeFragment, 3))
                activeFragment.sortPopup.contentView = view
                // Anchored to the fragment's headerLayout, not the activity header used for the
                // other two pages.
                activeFragment.sortPopup.showAsDropDown(activeFragment.headerLayout)
            }

            // refresh reloads the current page through the loader for its type. On the tracker
            // page it calls loadData directly, without the interstitial that install uses.
            R.id.refresh -> {
                val activeFragment = pagerAdapter.createFragment(binding.pager.currentItem)
                if (!activeFragment.isAdded) return
                when (activeFragment) {
                    is InstalledAppsFragment -> {
                        activeFragment.loadData()
                    }
                    is WidgetsFragment -> {
                        activeFragment.loadApps()
                    }
                    is ApkFragment -> {
                        activeFragment.loadFilesInBackground()
                    }
                    is TrackerFragment -> {
                        activeFragment.loadData()
                    }
                }
            }
        }
    }

    /**
     * The three connection callbacks have empty bodies, so connection events do nothing in this
     * class.
     */
    final override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    final override fun onConnectionSuspended(i: Int) {}

    final override fun onConnected(connectionHint: Bundle?) {}

    /**
     * The integrity check runs before super.onCreate. When it fails, the process exits and the
     * rest of setup is skipped.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        // The binding is inflated without a parent and then set as the content view through its
        // root, binding.root.
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater,
            R.layout.base_tabs, null, false
        ) as BaseTabsBinding
        // binding is assigned before anything else in this class reads it; setContentView then
        // shows its root.
        setContentView(binding.root)
        // Registers a back-press interceptor with TabHostCallbacks and this activity.
        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(TabHostCallbacks(this), this)
        toolbarHelper.trackScreen("Manager Apps")
        // Read here so that initListeners can decide whether to post the system-apps runnable.
        toSystemApps = intent.getBooleanExtra("TO_SYSTEM_APPS", false)
        // The holder is registered as a lifecycle observer and given a new CompositeDisposable
        // before syncGoogleDrive can add any subscription to it.
        val autoDisposable = AutoDisposable()
        disposables = autoDisposable
        lifecycle.addObserver(autoDisposable)
        autoDisposable.compositeDisposableHolder = CompositeDisposable()
        // The adapter starts with an empty page list. initListeners adds the four pages only while
        // that list is still empty, so they are not added twice.
        val adapter = TabPagerAdapter(this)
        adapter.fragments = ArrayList()
        pagerAdapter = adapter
        // Called last, after binding, disposables and pagerAdapter are set, because the setup
        // overrides in this class read them.
        initAll()
    }

    final override fun onDestroy() {
        // Cancelling stops any work scheduled on the timer, and clearing the field drops the
        // reference.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }

    final override fun onPause() {
        // Both checks read the same AdHelper.bannerAdView. The first passes it to
        // AdUtils.handlePause and the second calls pause on it directly, both before
        // super.onPause.
        val bannerView: AdView? = AdHelper.bannerAdView
        if (bannerView != null) {
            AdUtils.handlePause(bannerView)
        }
        val adView: BaseAdView? = AdHelper.bannerAdView
        if (adView != null) {
            adView.pause()
        }
        super.onPause()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only codes 10 and 15 are forwarded, to the fragment for the page on screen. Any other
        // code ends at the activity.
        if (requestCode == 10) {
            val fragment = pagerAdapter.createFragment(binding.pager.currentItem)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else if (requestCode == 15) {
            val fragment = pagerAdapter.createFragment(binding.pager.currentItem)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    final override fun onResume() {
        // The banner is placed in the container before super.onResume. Pro users then have the
        // container hidden; everyone else sees it.
        AdHelper.showBannerAd(binding.container)
        super.onResume()
        // After a resume, initialTab holds the apps title and no longer the TAB_NAME extra.
        initialTab = this.getString(R.string.app_ins)
        if (GateChecker.isProUser()) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * Runs the main setup: flags from preferences, the opening page name, the header buttons, the
     * pages, the tabs and the page-change callback.
     */
    final override fun initListeners() {
        // A missing preference reads as false, so a first run opens in grid mode on every page.
        val showList = getPrefs().prefs.getBoolean("show_listview_item", false)
        showListAppsTab = showList
        showListWidgetTab = showList
        showListExtraTab = showList
        showListFourthTab = showList
        showListFifthTab = showList
        refreshTimer = Timer()
        initialTab = this.getString(R.string.app_ins)
        // getStringExtra returns null when TAB_NAME is absent, and the check below turns that back
        // into the apps title.
        if (intent != null) {
            initialTab = intent.getStringExtra("TAB_NAME")
        }
        if (initialTab == null) {
            initialTab = this.getString(R.string.app_ins)
        }
        // The header starts with the first, second, ninth and tenth buttons hidden and the seventh
        // and eleventh shown. applyTabVisibility later sets the rest for the opening page.
        binding.header.firstButton.visibility = View.GONE
        binding.header.secondButton.visibility = View.GONE
        binding.header.eleventhButton.visibility = View.VISIBLE
        binding.header.ninthButton.visibility = View.GONE
        binding.header.tenthButton.visibility = View.GONE
        binding.header.seventhButton.visibility = View.VISIBLE
        binding.header.statusText.text = this.getString(R.string.list_ins)
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(DisplayMetrics())
        // The add order fixes the page indices used everywhere else: 0 InstalledAppsFragment, 1
        // WidgetsFragment, 2 ApkFragment, 3 TrackerFragment. The empty-list guard keeps a second
        // call from adding them again.
        if (pagerAdapter.fragments.size == 0) {
            pagerAdapter.fragments.add(InstalledAppsFragment())
            pagerAdapter.fragments.add(WidgetsFragment())
            pagerAdapter.fragments.add(ApkFragment())
            pagerAdapter.fragments.add(TrackerFragment())
        }
        // The adapter must be set before the mediator checks below, which throw when the pager has
        // none.
        binding.pager.adapter = pagerAdapter
        if (toSystemApps) {
            // post runs the runnable later on the pager's message queue, after the current setup
            // has finished.
            binding.pager.post(TabHostRunnable(this, 1))
        }
        // Attach the tab layout to the pager and mirror its pages as tabs
        val tabsBinding = this.binding
        val tabLayout: TabLayout = tabsBinding.tabs
        // TabHostCallbacks is the tab configuration strategy that the mediator calls for each
        // page.
        val tabCallbacks = TabHostCallbacks(this)
        val pager: ViewPager2 = tabsBinding.pager
        val mediator = TabLayoutMediator(tabLayout, pager, tabCallbacks)
        // TabLayoutMediator throws if it is attached twice, or before the pager has an adapter.
        // pager.adapter must therefore be assigned before this block, and the block must run only
        // once per activity instance.
        if (mediator.isAttached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        if (pager.adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        // The position starts at 1 to cover the widgets branch, which does not assign it. Any tab
        // name other than the widgets, apps and tracker titles lands on page 2. For example, a
        // TAB_NAME of the tracker title selects page 3.
        var position = 1
        mediator.attach()
        // Moves the tab indicator to the pager's current item before the opening page is chosen.
        tabLayout.setScrollPosition(pager.currentItem, 0.0f, true, true)
        if (initialTab.equals(
                getString(R.string.widgets_ins),
                ignoreCase = true
            )
        ) {
            binding.pager.setCurrentItem(1)
        } else if (initialTab.equals(
                getString(R.string.app_ins),
                ignoreCase = true
            )
        ) {
            binding.pager.setCurrentItem(0)
            position = 0
        } else if (initialTab.equals(
                getString(R.string.track_ins),
                ignoreCase = true
            )
        ) {
            binding.pager.setCurrentItem(3)
            position = 3
        } else {
            val currentPager = binding.pager
            position = 2
            currentPager.setCurrentItem(2)
        }
        // Called after setCurrentItem, so the header and the delayed tab selection match the page
        // just chosen.
        applyTabVisibility(position)
        // The page-change callback is registered only once the opening page has been chosen.
        binding.pager.registerOnPageChangeCallback(TabPageCallback(this, 5))
        // Clears the apps-changed flag in preferences once the pages are in place.
        getPrefs().setAppsChanged(false)
    }

    final override fun loadData() {}

    /**
     * Makes this activity the click listener for the header buttons, so their presses reach
     * onClick, which branches on the view id. The title gets TabHostClickAction with code 1
     * instead.
     */
    final override fun setupObservers() {
        binding.header.secondButton.setOnClickListener(this)
        binding.header.eleventhButton.setOnClickListener(this)
        binding.header.thirdButton.setOnClickListener(this)
        binding.header.fourthButton.setOnClickListener(this)
        binding.header.eighthButton.setOnClickListener(this)
        binding.header.fifthButton.setOnClickListener(this)
        binding.header.tenthButton.setOnClickListener(this)
        binding.header.sixthButton.setOnClickListener(this)
        binding.header.seventhButton.setOnClickListener(this)
        binding.header.iconView.setOnClickListener(this)
        binding.title.setOnClickListener(TabHostClickAction(this, 1))
    }

    companion object {
        /**
         * Index of InstalledAppsFragment in the order initListeners adds the pages.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
