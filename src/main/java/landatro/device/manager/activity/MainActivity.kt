/*
 * The main dashboard screen. onCreate runs a launch check and a consent check, inflates the motion
 * layout, reads a version node from Firebase, and then calls the base class's initAll and
 * checkPermissions. Hilt-injected helpers schedule background work, start a service and watch for
 * spy-scanner findings. The four bottom tabs all route through onClick into openDestination, and
 * animateIndicator slides the selection marker onto a tab. onResume rebuilds the tab order from a
 * JSON list kept in prefs. onPermissionsChecked refreshes storage when access is granted, fetches
 * the install referrer once, selects the starting tab and asks for ad consent.
 */
package landatro.device.manager.activity

import app.handler.TaskHandler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import landatro.device.manager.application.AppController
import landatro.device.manager.security.spy.PackageChangeWorker
import landatro.device.manager.security.spy.SpyScanner
import landatro.device.manager.ui.drawer.NavigationDrawerFragment
import landatro.device.manager.work_manager.Every30DaysWorker
import landatro.device.manager.work_manager.NewlyFilesCreatedWorker
import landatro.device.manager.work_manager.NotifHandlerWorker
import app.task.ActivityMembersInjector
import app.callbacks2.MainExitHandler
import app.callbacks2.CacheClearCoroutine
import app.callbacks2.FailureInsetsListener
import callbacks.ListenerAdapter
import app.callbacks2.MainActivityAction
import app.callbacks2.MainActivityTabHandler
import app.callbacks2.MainDrawerClickListener
import app.callbacks2.NavDestinationChangedListener
import app.callbacks2.OverlayTransitionListener
import app.callbacks2.ThrowableLogger
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MotionMainBinding
import app.dispatch4.ActionDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.core.BackPressInterceptor
import app.core.CacheState
import app.core.FileChangeObserver
import app.base.ObserverController
import app.core.AppPrefs
import android.text.TextUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import app.auth.LockUtils
import app.model3.TitledEntry
import app.media.MediaUtils
import np.LaunchGuard
import com.android.installreferrer.api.InstallReferrerClient
import app.lock.ServiceStarter
import app.files.ui.StorageViewModel
import app.util5.AppUtils
import app.work.WorkScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class MainActivity : ActivityMembersInjector(5), View.OnClickListener {

    companion object {
        const val ZERO = 0

        init {
            ArrayList<Any>()
            ArrayMap<Any, Any>()
        }
    }

    /**
     * Set only after both early-return checks in onCreate pass, so any path that returned early
     * leaves it uninitialized.
     */
    lateinit var binding: MotionMainBinding
    /**
     * Created in initComponents and stopped in onDestroy.
     */
    lateinit var myFileObserver: FileChangeObserver
    /**
     * Built only when prefs hold no referral code yet. Each call to onPermissionsChecked without a
     * stored code builds a new client.
     */
    lateinit var referrerClient: InstallReferrerClient
    /**
     * Refreshed in onPermissionsChecked, and only when storage access is granted.
     */
    private val viewModel: StorageViewModel by viewModels()
    lateinit var database: FirebaseDatabase
    /**
     * Points at "version" for the free flavor and "versionPro" otherwise. forceUpdateRef follows
     * the same rule with "isForce" and "isForcePro".
     */
    lateinit var versionRef: DatabaseReference
    lateinit var forceUpdateRef: DatabaseReference
    /**
     * Glide.with(activity) ties the manager's requests to this activity's lifecycle.
     */
    lateinit var myHiltGlideRequestManager: RequestManager
    private val TAG = "MainActivity"

    // When the last back press showed the exit hint; MainExitHandler reads it.
    @JvmField
    val exitState = CacheState()

    // Collapses the header, pops the tabs' stack or asks twice before leaving.
    @JvmField
    var backCallback: OnBackPressedCallback? = null

    /**
     * Used by trackScreen to log the dashboard screen.
     */
    @Inject
    lateinit var myAnalytics: TaskHandler

    /**
     * Supplies the WorkManager and the unique work names used in scheduleWorkers, and starts
     * several groups of workers itself.
     */
    @Inject
    lateinit var mMyWorkerManager: WorkScheduler

    /**
     * Its findings stream is subscribed to in initViews.
     */
    @Inject
    lateinit var spyScanner: SpyScanner

    /**
     * start() is called on every onResume.
     */
    @Inject
    lateinit var serviceStarter: ServiceStarter

    // Sends the app's API requests (TempLoginTask).
    @Inject
    lateinit var userCaller: ObserverController

    // The app's shared preferences store (TempLoginTask writes the temporary login token there).
    fun getPrefManager(): AppPrefs = prefs

    // Tab to select when the activity starts
    private val selectedTab: Int? by lazy { MainActivityTabHandler(this, 1).invoke() as Int? }

    /**
     * Move the selection indicator onto the given tab and swap its icon
     */
    fun animateIndicator(tabLayout: ConstraintLayout, tabIcon: AppCompatImageView, iconRes: Int) {
        // The cast needs a ConstraintLayout parent. Any other parent leaves the indicator and icon
        // unchanged.
        if (tabLayout.parent is ConstraintLayout) {
            val parent = tabLayout.parent as ConstraintLayout
            val parentWidth = parent.measuredWidth
            val distance = abs(binding.indicator.x - tabLayout.x)
            // Ends any running indicator animation first, so a quick second tap starts from
            // settled bounds rather than stacking two transitions.
            TransitionManager.endTransitions(parent)
            parent.tag = true
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.setDuration(200L)
            // beginDelayedTransition must come before applyTo so that ChangeBounds animates the
            // constraint change over 200 ms instead of jumping.
            TransitionManager.beginDelayedTransition(parent, transition)

            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            // In ConstraintSet, 3, 4, 6 and 7 are top, bottom, start and end. Clearing all four
            // sides and then pinning each one to the same side of the tab gives the indicator
            // exactly the tab's bounds.
            constraintSet.clear(binding.indicator.id, 3)
            constraintSet.clear(binding.indicator.id, 4)
            constraintSet.clear(binding.indicator.id, 6)
            constraintSet.clear(binding.indicator.id, 7)
            constraintSet.connect(binding.indicator.id, 3, tabLayout.id, 3)
            constraintSet.connect(binding.indicator.id, 4, tabLayout.id, 4)
            constraintSet.connect(binding.indicator.id, 6, tabLayout.id, 6)
            constraintSet.connect(binding.indicator.id, 7, tabLayout.id, 7)
            constraintSet.applyTo(parent)
            // The icon swaps at half the duration (200 / 2 = 100 ms), so it changes midway through
            // the slide.
            tabIcon.postDelayed({ tabIcon.setImageResource(iconRes) }, 200L / 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Exit when the launch check fails
        if (!LaunchGuard.check(this)) {
            System.exit(0)
            finish()
            return
        }
        // Edge-to-edge is set up before super.onCreate, which is also where the injected fields
        // become available.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Unless "user_consent" is true in "app_prefs", the disclosure screen opens and this
        // activity finishes before any layout or listener exists.
        if (!getSharedPreferences("app_prefs", 0).getBoolean("user_consent", false)) {
            startActivity(Intent(this, InstallProminentDisclosureActivity::class.java))
            finish()
            return
        }

        binding = MotionMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        myHiltGlideRequestManager = Glide.with(this)

        // Initialize Firebase Database
        database = FirebaseDatabase.getInstance()
        // LockUtils.getFlavor("free") is compared with "free" to pick the free or pro node.
        versionRef = database.getReference(
            if (LockUtils.getFlavor("free") == "free") "version" else "versionPro"
        )
        forceUpdateRef = database.getReference(
            if (LockUtils.getFlavor("free") == "free") "isForce" else "isForcePro"
        )

        // A one-shot read. MainActivityAction wrapped in ListenerAdapter handles success, and
        // FailureInsetsListener handles failure.
        versionRef.get()
            .addOnSuccessListener(ListenerAdapter(MainActivityAction(this, 0), 9))
            .addOnFailureListener(FailureInsetsListener(29))
        AppUtils.hideSystemUi(window)

        // Insets for the root content view go through FailureInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content),
            FailureInsetsListener(1)
        )
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { CacheClearCoroutine(this@MainActivity, null).invokeSuspend(Unit) }
        // checkPermissions runs only after initAll, since onPermissionsChecked reads binding and
        // the injected work scheduler.
        initAll()
        checkPermissions()
    }

    override fun initData() {
    }

    /**
     * All listener wiring, including the back-press callback and the file observer, happens
     * through initComponents.
     */
    override fun initListeners() {
        initComponents()
    }

    override fun setupObservers() {
    }

    /**
     * Workers are scheduled before the screen is logged, and both happen on every call.
     */
    override fun loadData() {
        scheduleWorkers()
        trackScreen()
    }

    /**
     * The permissions the main screen uses (storage) are read in onPermissionsChecked, which also
     * starts the work that runs either way.
     */
    fun checkPermissions() {
        // Nothing is requested here. The current grant state is read directly, so
        // onPermissionRetry repeats the whole of onPermissionsChecked, including the referrer
        // connection and the starting-tab click.
        onPermissionsChecked()
    }

    /**
     * Initialize activity views
     */
    override fun initViews() {
        // The toolbar must become the action bar before supportActionBar is used below.
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener(
            MainDrawerClickListener(this, 1)
        )

        // Keeps the toolbar's navigation icon, the menu button whose listener is set above, shown.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Findings are collected on the IO scheduler and delivered on the main thread.
        // MainActivityAction handles each value, and ThrowableLogger handles errors.
        val disposable = spyScanner.observeFindings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ListenerAdapter(
                    MainActivityAction(this, 1),
                    11
                ),
                ListenerAdapter(
                    ThrowableLogger(13),
                    12
                )
            )
        // Registers the subscription with the base class's disposables.
        addDisposable(disposable)

        // NavDestinationChangedListener reacts to every navigation change on this activity's
        // controller.
        MediaUtils.findNavController(this)
            .addOnDestinationChangedListener(NavDestinationChangedListener(this))
    }

    /**
     * Log the dashboard screen
     */
    fun trackScreen() {
        // Logged with an empty class name.
        myAnalytics.trackScreenWithClass("Dashboard", "")
    }

    /**
     * Open navigation destination
     */
    fun openDestination(command: Int) {
        // Commands 1 to 4 each navigate through one action id. Any other value does nothing.
        when (command) {
            1 -> MediaUtils.findNavController(this).navigate(
                ActionOnlyNavDirections(2131361876)
            )
            2 -> MediaUtils.findNavController(this).navigate(
                ActionOnlyNavDirections(2131361875)
            )
            3 -> MediaUtils.findNavController(this).navigate(
                ActionOnlyNavDirections(2131361874)
            )
            4 -> MediaUtils.findNavController(this).navigate(
                ActionOnlyNavDirections(2131361877)
            )
        }
    }

    /**
     * Each of the four tab view ids maps to a command from 1 to 4. Clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131362383 -> openDestination(1)
            2131362382 -> openDestination(2)
            2131362377 -> openDestination(3)
            2131362396 -> openDestination(4)
        }
    }

    /**
     * Check permissions again
     */
    fun onPermissionRetry() {
        checkPermissions()
    }

    /**
     * Runs once the permissions have been checked
     */
    fun onPermissionsChecked() {
        // On API 30 and up, all-files access is required. Below that, both legacy storage
        // permissions must be held.
        val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            LockUtils.hasAllPermissions(
                this,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }

        if (hasPermission) {
            // Without access, the view model is not refreshed, but the steps below still run.
            viewModel.refresh(true)
        }

        // Runs whether or not storage access was granted.
        mMyWorkerManager.startStorageWorkers()

        // A stored, non-empty referral code means the referrer was already fetched, so no
        // connection is made.
        if (prefs.referralData != null &&
            !TextUtils.isEmpty(prefs.referralData?.referralCode)) {
            Log.d(
                TAG,
                "onInstallReferrerSetupFinished:returning as already got referrer ${prefs.referralData?.referralCode}"
            )
        } else {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            try {
                // ActionDispatcher receives the setup callback. If startConnection throws, the
                // trace is printed and the method carries on.
                referrerClient.startConnection(
                    ActionDispatcher(this, 24)
                )
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Select the initial tab
        when (selectedTab) {
            // selectedTab is computed once, lazily. performClick goes through onClick and
            // openDestination, so the starting tab also navigates. A null or unknown value clicks
            // nothing.
            1 -> binding.firstTab.performClick()
            2 -> binding.secondTab.performClick()
            3 -> binding.thirdTab.performClick()
            4 -> binding.fourthTab.performClick()
        }

        app.provider.DependencyFactory<Unit>(AppController.instance, 2).invoke()

        // The consent update is requested only when LockUtils.isPurchased is false.
        // MainExitHandler receives the success callback, and FailureInsetsListener receives the
        // failure.
        if (!LockUtils.isPurchased(this)) {
            UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().build(),
                MainExitHandler(this),
                FailureInsetsListener(28)
            )
        }
    }

    /**
     * Initialize components
     */
    fun initComponents() {
        // The initial workers start before the file observer and tab listeners are set up.
        mMyWorkerManager.startInitialWorkers()

        // Watches the external storage root path. onDestroy stops it.
        myFileObserver = FileChangeObserver(
            Environment.getExternalStorageDirectory().path,
            4095
        )
        myFileObserver.startWatching()

        // Set click listeners
        binding.firstTab.setOnClickListener(this)
        // All four tabs share this activity as their listener, so tab routing lives only in
        // onClick.
        binding.thirdTab.setOnClickListener(this)
        binding.secondTab.setOnClickListener(this)
        binding.fourthTab.setOnClickListener(this)

        // Initialize drawer functionality
        (supportFragmentManager.findFragmentById(2131362727) as? NavigationDrawerFragment)
            ?.storageHelper = MainActivityTabHandler(this, 0)

        // Both the menu button and the toolbar's navigation icon use MainDrawerClickListener, with
        // different second arguments.
        binding.menuButton.setOnClickListener(
            MainDrawerClickListener(this, 0)
        )

        // OverlayTransitionListener observes the motion layout's transitions.
        binding.motionLayout.addTransitionListener(
            OverlayTransitionListener(this)
        )

        // BackPressInterceptor wraps MainExitHandler, which reads exitState. Because the callback
        // is registered with this activity as owner, it is removed when the activity is destroyed.
        backCallback = BackPressInterceptor(MainExitHandler(this), this)
        onBackPressedDispatcher.addCallback(this, backCallback!!)
    }

    /**
     * Get view ID for a specific tab identifier
     */
    fun getViewIdForTab(tabId: Int): Int {
        // Codes outside 1 to 4 fall back to the first tab's id.
        return when (tabId) {
            1 -> binding.firstTab.id
            2 -> binding.secondTab.id
            3 -> binding.thirdTab.id
            4 -> binding.fourthTab.id
            else -> binding.firstTab.id
        }
    }

    /**
     * Passes the result to every top-level fragment, not only the one that started the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()

        // Restore bottom navigation order from preferences
        val json = prefs.prefs
            .getString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", "")

        // A missing or blank value leaves the tab order from the layout unchanged.
        if (!json.isNullOrBlank()) {
            val myItems = Gson().fromJson(
                prefs.prefs.getString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", ""),
                Array<TitledEntry?>::class.java
            )?.toList()

            // Cloning the current bottom bar constraints means only the sides cleared below
            // change.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.bottomNavigation)

            val size = myItems?.size
            // The stored order holds the four tabs (CustomizeDashboardActivity's codes 1-4). Any
            // entries past the fourth are ignored.
            if (size!! >= 4) {
                // Map stored types to actual view IDs
                val first = getViewIdForTab(myItems!![0]!!.code)
                // Stored codes [3, 1, 4, 2] give first = thirdTab, second = firstTab, third =
                // fourthTab and fourth = secondTab.
                val second = getViewIdForTab(myItems[1]!!.code)
                val third = getViewIdForTab(myItems[2]!!.code)
                val fourth = getViewIdForTab(myItems[3]!!.code)

                // Clear the horizontal constraints
                constraintSet.clear(first, 6)
                // Only start (6) and end (7) are cleared, so each tab keeps its vertical
                // placement.
                constraintSet.clear(first, 7)
                constraintSet.clear(second, 6)
                constraintSet.clear(second, 7)
                constraintSet.clear(third, 6)
                constraintSet.clear(third, 7)
                constraintSet.clear(fourth, 6)
                constraintSet.clear(fourth, 7)

                // Chain them together in the stored order
                constraintSet.connect(first, 6, 0, 6)
                // 0 is ConstraintSet's parent id, so the first tab starts at the parent's start
                // edge.
                constraintSet.connect(first, 7, second, 6)

                // Each neighbour pair is linked in both directions, so the four tabs form one
                // horizontal chain in the stored order.
                constraintSet.connect(second, 6, first, 7)
                constraintSet.connect(second, 7, third, 6)

                constraintSet.connect(third, 6, second, 7)
                constraintSet.connect(third, 7, fourth, 6)

                constraintSet.connect(fourth, 6, third, 7)
                // Connect fourth to parent
                constraintSet.connect(fourth, 7, 0, 7)

                // Applied without a transition, so the new order shows at once on resume.
                constraintSet.applyTo(binding.bottomNavigation)
            }
        }

        // Called on every resume, after any tab reordering.
        serviceStarter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreate can return before initComponents runs (failed launch check or missing consent),
        // and then the observer was never created.
        if (::myFileObserver.isInitialized) {
            myFileObserver.stopWatching()
        }
    }

    fun scheduleWorkers() {
        val workScheduler = mMyWorkerManager
        val workManager = workScheduler.workManager
        // workManager is nullable. If it is null, every cancel and enqueue call here is skipped.
        workManager?.cancelUniqueWork(workScheduler.suspiciousAppsWorkName)

        // Schedule package change worker
        val packageChangeRequest = PeriodicWorkRequest.Builder(
            PackageChangeWorker::class.java,
            15L,
            TimeUnit.MINUTES
        )

        // With KEEP, an existing package-change schedule stays as it is. Fifteen minutes is
        // WorkManager's minimum periodic interval.
        workManager?.enqueueUniquePeriodicWork(
            workScheduler.packageChangesWorkName,
            ExistingPeriodicWorkPolicy.KEEP,
            packageChangeRequest.build()
        )

        workScheduler.startPeriodicWorkers()

        val daysUnit = TimeUnit.DAYS
        // Schedule daily worker
        val notifWorkName = workScheduler.notifHandlerWorkName
        val notifRequest = PeriodicWorkRequest.Builder(
            NotifHandlerWorker::class.java,
            1L,
            daysUnit
        ).addTag(notifWorkName)
            .setInitialDelay(1L, daysUnit)

        // REPLACE cancels any existing daily notification work and enqueues this one, so the
        // one-day initial delay counts again from each call.
        workManager?.enqueueUniquePeriodicWork(
            notifWorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            notifRequest.build()
        )

        // A single run, three days after each scheduling.
        val newFilesRequest = OneTimeWorkRequest.Builder(
            NewlyFilesCreatedWorker::class.java
        ).setInitialDelay(3L, daysUnit)

        // REPLACE restarts the three-day delay on each call.
        workManager?.enqueueUniqueWork(
            workScheduler.newCreatedFilesWorkName,
            ExistingWorkPolicy.REPLACE,
            newFilesRequest.build()
        )

        // Schedule 30-day worker
        val every30DaysWorkName = workScheduler.every30DaysWorkName
        val every30DaysRequest = PeriodicWorkRequest.Builder(
            Every30DaysWorker::class.java,
            30L,
            daysUnit
        ).addTag(every30DaysWorkName)
            .setInitialDelay(30L, daysUnit)

        // Runs every 30 days, first after 30 days. REPLACE restarts that delay on each call.
        workManager?.enqueueUniquePeriodicWork(
            every30DaysWorkName,
            ExistingPeriodicWorkPolicy.REPLACE,
            every30DaysRequest.build()
        )

        // The remaining workers start only after every request above is enqueued.
        workScheduler.startRemainingWorkers()
    }
}
