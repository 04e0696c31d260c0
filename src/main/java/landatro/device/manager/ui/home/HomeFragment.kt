/*
 * Home dashboard screen that shows counters from a ContactsBackupViewModel and routes card taps to
 * feature screens. The view model is created lazily from the store, factory and extras supplied by
 * HomeViewModelSource, and its LiveData values reach the views through HomeUiUpdater observers.
 * Each onResume reloads the counts in the background, shows the native ad, restarts the spy scan
 * on RxJava, and checks usage-stats access. With access it starts a network-stats job kept in the
 * view model's scanJob; without it, it cancels that job, zeroes the counters and shows the grant
 * button. onDestroyView disposes the scan subscription, pauses and destroys the shared ad view and
 * cancels scanJob.
 */
package landatro.device.manager.ui.home

import utils.AppUtils
import adview.AdViewHelper
import app.handler.TaskHandler
import android.Manifest
import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import landatro.device.manager.R
import landatro.device.manager.security.spy.SpyAlertNotifier
import landatro.device.manager.security.spy.SpyScanner
import app.callbacks2.ThrowableLogger
import app.billing.BillingManager
import app.databinding.ProfileDetailBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.karumi.dexter.Dexter
import app.di.ObserverWrapper
import app.home.BaseHiltFragment
import app.home.ContactsBackupViewModel
import app.home.DelegatingConsumer
import app.home.HomeClickListener
import app.home.HomeMenuClickListener
import app.home.HomeUiUpdater
import app.home.HomeViewModelSource
import app.home.PermissionRationaleListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.ResultObserver
import streams.StreamOperator
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.loadHomeCounts
import app.home.updateNetworkStats

class HomeFragment() : BaseHiltFragment() {
    /**
     * ViewModelLazy creates the view model on first access and returns the same instance
     * afterwards; each HomeViewModelSource mode supplies one of store, factory and creation
     * extras.
     */
    private val viewModelDelegate = ViewModelLazy(
        ContactsBackupViewModel::class,
        HomeViewModelSource(this, 0) as () -> ViewModelStore,
        HomeViewModelSource(this, 2) as () -> ViewModelProvider.Factory,
        HomeViewModelSource(this, 1) as () -> CreationExtras
    )
    lateinit var binding: ProfileDetailBinding
    /**
     * Each read goes through the lazy delegate, so the first read must happen after the fragment
     * can supply a ViewModelStore.
     */
    val viewModel: ContactsBackupViewModel
        get() = viewModelDelegate.value
    /**
     * Holds the current spy-scan observer; it is cleared at the start of each onResume and in
     * onDestroyView, so only the latest scan delivers results.
     */
    private val disposables = CompositeDisposable()
    lateinit var spyScanner: SpyScanner
    @JvmField var spyData: SpyAlertNotifier? = null
    lateinit var analytics: TaskHandler
    @JvmField var playBillingHelper: BillingManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment manager attaches the returned root.
        binding = ProfileDetailBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun setupView(view: View) {
        analytics.trackScreenWithClass(
            getString(R.string.home),
            HomeFragment::class.java.simpleName
        )

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // The rarely-used-contacts row and its divider show only below Android 10 (Q): on API 28
        // both are VISIBLE, on API 29 and above both are GONE. The two conditions are written
        // differently but agree.
        val sdkInt = Build.VERSION.SDK_INT
        binding.constRarelyUsedContacts.visibility =
            if (sdkInt < Build.VERSION_CODES.Q) View.VISIBLE else View.GONE
        binding.lineRarelyUsedContact.visibility =
            if (sdkInt >= Build.VERSION_CODES.Q) View.GONE else View.VISIBLE
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(PermissionRationaleListener())
                .check()
        }

    }

    override fun loadData() {
        // Every counter gets its own HomeUiUpdater mode; contactsLiveData is nullable and is
        // observed only when present.
        with(viewModel) {
            totalUsage.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 2)))
            appLimitCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 3)))
            downloadCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 4)))
            uploadCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 5)))
            backupCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 6)))
            focusModeCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 7)))
            simContactsCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 8)))
            rareContactsCount.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 9)))
            contactsLiveData?.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 10)))
            accountsSummary.observe(this@HomeFragment, ObserverWrapper(8, HomeUiUpdater(this@HomeFragment, 11)))
        }
    }

    override fun readArguments() {
        // The scanning, backup and focus-mode states are observed here, apart from the counters
        // registered in loadData.
        viewModel.scanning.observe(this, ObserverWrapper(8, HomeUiUpdater(this, 12)))
        viewModel.backupFlag.observe(this, ObserverWrapper(8, HomeUiUpdater(this, 13)))
        viewModel.focusMode.observe(this, ObserverWrapper(8, HomeUiUpdater(this, 14)))
    }

    override fun registerFragment() {
        binding.let { binding ->
            binding.footerBinding.let {
                it.topRightCard.setOnClickListener(HomeMenuClickListener(this, 0))
                it.bottomLeftCard.setOnClickListener(HomeMenuClickListener(this, 2))
                it.topLeftCard.setOnClickListener(HomeMenuClickListener(this, 14))
                it.bottomRightCard.setOnClickListener(HomeMenuClickListener(this, 16))
                it.titleText.setOnClickListener(HomeMenuClickListener(this, 17))
            }
        }

        binding.card18.setOnClickListener(HomeMenuClickListener(this, 18))
        binding.card11.setOnClickListener(HomeMenuClickListener(this, 19))
        binding.card14.setOnClickListener(HomeMenuClickListener(this, 20))
        binding.card19.setOnClickListener(HomeMenuClickListener(this, 21))
        binding.card12.setOnClickListener(HomeMenuClickListener(this, 23))
        binding.card15.setOnClickListener(HomeMenuClickListener(this, 11))
        binding.card16.setOnClickListener(HomeMenuClickListener(this, 22))
        binding.card5.setOnClickListener(HomeMenuClickListener(this, 25))
        binding.card2.setOnClickListener(HomeMenuClickListener(this, 26))
        // card18 was already given action 18 above; a view keeps a single click listener, so
        // action 27 is the one that takes effect.
        binding.card18.setOnClickListener(HomeMenuClickListener(this, 27))
        binding.card6.setOnClickListener(HomeMenuClickListener(this, 28))
        binding.card10.setOnClickListener(HomeMenuClickListener(this, 29))
        // These two cards use HomeClickListener rather than the menu listener.
        binding.featuredCard.setOnClickListener(HomeClickListener(this, 0))
        binding.card17.setOnClickListener(HomeClickListener(this, 1))
        binding.card3.setOnClickListener(HomeMenuClickListener(this, 1))
        binding.card13.setOnClickListener(HomeMenuClickListener(this, 3))
        binding.card1.setOnClickListener(HomeMenuClickListener(this, 4))
        binding.card4.setOnClickListener(HomeMenuClickListener(this, 5))
        binding.rowThree.setOnClickListener(HomeMenuClickListener(this, 6))
        binding.rowTwo.setOnClickListener(HomeMenuClickListener(this, 7))
        binding.card7.setOnClickListener(HomeMenuClickListener(this, 8))
        binding.card9.setOnClickListener(HomeMenuClickListener(this, 9))
        binding.card8.setOnClickListener(HomeMenuClickListener(this, 10))
        binding.rowOne.setOnClickListener(HomeMenuClickListener(this, 12))

        binding.constRarelyUsedContacts.setOnClickListener(HomeMenuClickListener(this, 13))
        binding.rowFive.setOnClickListener(HomeMenuClickListener(this, 15))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the held observer but keeps the container usable, which matters because
        // onResume adds to it again.
        disposables.clear()
        // The native ad view is held in shared AppUtils state, so it is paused before being
        // destroyed.
        AppUtils.nativeAdView?.let { AdViewHelper.pause(it) }
        AppUtils.nativeAdView?.destroy()
        viewModel.apply {
            // Cancelled so network-stats work stops with the view; reset to null so the next
            // onResume's isActive check starts a new job.
            scanJob?.cancel(null)
            scanJob = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in viewModelScope on the Default dispatcher, so the reload is cancelled with the
        // view model, not with this fragment.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.loadHomeCounts()
        }
        AppUtils.showNativeAd(binding.bannerRectangleAd)

        // Disposes the previous resume's scan before a new one starts, so two scans never update
        // the screen at once.
        disposables.clear()
        // The scan runs on the io scheduler and results arrive on the main thread, where
        // HomeUiUpdater can touch views.
        val scanResults = StreamOperator(spyScanner.scan(), DelegatingConsumer(HomeUiUpdater(this, 0), 0), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Successful results go to HomeUiUpdater mode 1 and errors to ThrowableLogger, so a failed
        // scan is logged rather than crashing.
        val observer = ResultObserver(
            DelegatingConsumer(HomeUiUpdater(this, 1), 1),
            DelegatingConsumer(ThrowableLogger(27), 2)
        )
        scanResults.subscribe(observer)
        disposables.add(observer)

        // When the fragment is detached, context is null and the whole usage-access block is
        // skipped.
        context?.let { ctx ->
            val appOps = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and the rest are
            // treated as no access.
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), ctx.packageName
            )
            val allowed = mode == AppOpsManager.MODE_ALLOWED

            // A null listener removes the click handling once access is granted; without access,
            // taps open action 24.
            val v: View.OnClickListener? = if (allowed) null else HomeMenuClickListener(this, 24)

            binding.btnGrantUsageAccess.visibility = if (!allowed) View.VISIBLE else View.GONE
            binding.btnGrantUsageAccess.setOnClickListener(v)

            // The two header cards are clickable only while usage access is missing.
            arrayOf(
                binding.headerBinding.topLeftCard, binding.headerBinding.topRightCard
            ).forEach { c ->
                c.setOnClickListener(v)
                c.isClickable = !allowed
            }

            if (allowed) {
                viewModel.apply {
                    // A job still running from an earlier resume is kept; this return leaves
                    // onResume, so no second stats job starts.
                    if (scanJob?.isActive == true) return

                    // If the netstats service is absent or the lookup throws, return@apply skips
                    // starting the job.
                    val manager = try {
                        ctx.getSystemService("netstats") as? NetworkStatsManager
                    } catch (e: Exception) {
                        null
                    } ?: return@apply

                    // The job can outlive this fragment, so it is given the application context
                    // rather than the fragment's.
                    val appContext = ctx.applicationContext
                    scanJob = viewModelScope.launch(Dispatchers.Default) {
                        updateNetworkStats(manager, appContext)
                    }
                }
            } else viewModel.run {
                scanJob?.cancel(null)
                scanJob = null

                // Without usage access every counter is set to 0, so the screen shows 0 instead of
                // an old figure; this runs on the main thread, as setting LiveData's value
                // requires.
                arrayOf(
                    downloadCount, uploadCount, focusModeCount,
                    appLimitCount, totalUsage, backupCount, simContactsCount, rareContactsCount
                )
                    .onEach { it.value = 0 }
            }
        }
    }

}
