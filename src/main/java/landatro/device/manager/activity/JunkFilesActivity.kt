/*
 * Shows junk scan results as a vertical stack of cards, one per group, each with a checkbox, a
 * summed size and a nested file list, below an animated wave header and a clean button. onCreate
 * binds the layout by hand, assigns binding and then calls init() from BaseActivity; the other
 * overridden hooks come from BaseActivity and JunkFilesContract. Background work runs as RxJava
 * Singles, either JunkFetcher's shared observable or ScanCallable jobs, subscribed on io or
 * computation threads, observed on the main thread and registered with addDisposable. junkItems is
 * the list that populateJunkList renders, and each render ends by starting another scan.
 */
package landatro.device.manager.activity

import app.databinding.JunkFilesBinding
import app.databinding.JunkItemBinding
import app.databinding.ToolbarBinding

import junkscan.JunkFetcher

import contracts.JunkFilesContract

import models.JunkGroup

import tasks.RefreshTask

import android.animation.AnimatorSet
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings

import landatro.device.manager.application.AppController
import landatro.device.manager.custom_views.CustomNestedScrollView
import landatro.device.manager.custom_views.WaveView
import landatro.device.manager.service.CleanerService

import app.ads.AdUtils
import app.utils.AppUtils
import com.google.android.material.card.MaterialCardView

import app.shared.core.ui.junk.BaseActivity
import base.ClickListener
import base.ConsumerAdapter
import base.ErrorConsumer
import base.PendingAction
import base.PermissionListener
import base.ResultConsumer
import base.ScanCallable

import adapters.JunkItemAdapter

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.functions.Functions

import listeners.GroupClickListener
import callbacks.GroupCallback

import ads.AdsHolder
import app.handler.TaskHandler as Analytics
import store.AppsStore
import helpers.WaveHelper
import dialogs.StoragePermissionDialog
import prefs.AppsPrefs
import shapes.ShapeType

class JunkFilesActivity : BaseActivity(28), JunkFilesContract {

    var isClean: Boolean = false
    lateinit var activityManager: ActivityManager
    lateinit var waveHelper: WaveHelper
    /**
     * computeCacheSizes resets this field to zero but writes its sum to
     * AppController.junkCacheSize, so this field stays zero after that call.
     */
    var totalCacheSize: Long = 0
    lateinit var binding: JunkFilesBinding
    lateinit var myAnalytics: Analytics
    var startTime: Long = 0
    var cleanerService: CleanerService? = null
    var sortMode: Int = 1
    var filterText: String = ""
    /**
     * populateJunkList renders one card per element, in list order.
     */
    val junkItems = ArrayList<JunkGroup>()
    val handler = Handler()
    val refreshTask = RefreshTask(this, 16)
    val pendingAction = PendingAction(this, 0)

    companion object {
        @JvmField
        val defaultMode: Int = 0

        @JvmStatic
        fun computeCacheSizes(activity: JunkFilesActivity) {
            var totalSize = 0L
            activity.totalCacheSize = 0L
            if (AppsStore.getInstance().apps.isNotEmpty()) {
                for (model in AppsStore.getInstance().apps) {
                    val cacheSize = model.cacheSize
                    totalSize += model.excacheSize + cacheSize
                    model.excacheSize
                }
                AppController.junkCacheSize = totalSize
            }
        }
    }

    override fun trackScreen() {
        myAnalytics.logScreenView("Junk Files Activity", "")
    }

    override fun onNothingToClean() {
    }

    /**
     * Sets the toolbar title from a string resource and colours the circular wave view. The front
     * colour carries an alpha byte in #AARRGGBB form, so the front wave is drawn partly
     * transparent over an opaque behind wave.
     */
    override fun setupWaveView() {
        setupToolbar(
            getString(2131952374),
            null,
            ConsumerAdapter(this, 8)
        )
        binding.waveView.setShowWave(true)
        binding.waveView.setShapeType(ShapeType.CIRCLE)
        val frontWaveColor = Color.parseColor("#CC7afbee")
        val behindWaveColor = Color.parseColor("#01d5d2")
        Color.parseColor("#CC7afbee")
        Color.parseColor("#00fafd")
        val waveView = binding.waveView
        waveView.frontWaveColor = frontWaveColor
        waveView.behindWaveColor = behindWaveColor
        // Rebuild the wave only once the view has been laid out
        if (waveView.width > 0 && waveView.height > 0) {
            waveView.waveShader = null
            waveView.updateShader()
            waveView.invalidate()
        }
    }

    override fun showStoragePermissionDialog() {
        // activityManager is lateinit and is first assigned here, so reading it before this method
        // has run throws UninitializedPropertyAccessException.
        activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val message = getString(2131952999)
        val dialog = StoragePermissionDialog()

        // The dialog reads its text from its arguments Bundle under the "message" key, not from a
        // constructor parameter.
        val bundle = Bundle()
        bundle.putString("message", message)
        dialog.arguments = bundle

        dialog.actionListener = PermissionListener(this, 1)
        dialog.showDialog(getActivityContext(), supportFragmentManager)
    }

    /**
     * Calling this again replaces both click listeners and, while JunkFetcher.junkObservable is
     * set, adds another subscription to it.
     */
    override fun setupListeners() {
        val cleanApp = ClickListener(this, 0)
        binding.cleanButton.setOnClickListener(cleanApp)
        val initCleaner = ClickListener(this, 1)
        binding.initCleanerView.setOnClickListener(initCleaner)
        val junkObservable = JunkFetcher.junkObservable
        // With no observable yet there is nothing to subscribe to, so fetched groups only reach
        // this screen once this method runs again after a fetch has begun.
        if (junkObservable != null) {
            val single = junkObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = ConsumerSingleObserver(ConsumerAdapter(ResultConsumer(this, 4), 13), Functions.ON_ERROR_MISSING)
            single.subscribe(observer)
            addDisposable(observer)
        }
    }

    /**
     * The ScanCallable runs on the computation scheduler; its result goes to ResultConsumer
     * selector 3 on the main thread, and its errors go to ErrorConsumer(9).
     */
    override fun refreshJunkFiles(fetchelse: Boolean) {
        // true from the clean button: the scan first cleans the selected groups
        isClean = fetchelse
        val scanCallable = ScanCallable(this, 0)
        val single = SingleFromCallable(scanCallable).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(ConsumerAdapter(ResultConsumer(this, 3), 10), ErrorConsumer(9))
        single.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Rebuilds every card from scratch on each call, so views left by an earlier render are
     * discarded rather than updated.
     */
    fun populateJunkList() {
        binding.junkContainer.removeAllViews()
        for (item in junkItems) {
            val itemBinding = DataBindingUtil.inflate<JunkItemBinding>(
                layoutInflater, 2131558715, binding.junkContainer, false
            )
            itemBinding.checkBox.isChecked = item.checked
            itemBinding.titleText.text = item.title
            // The shown size is the sum of codeSize, dataSize, cacheSize and extotalSize over
            // every file in the group. For example, one file with 10, 20, 30 and 40 shows
            // formatSize(100), and two such files show formatSize(200).
            itemBinding.sizeText.text = AppsPrefs.formatSize(
                item.files?.sumOf { it.codeSize + it.dataSize + it.cacheSize + it.extotalSize }!!
            )
            val recyclerView = itemBinding.recyclerView
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(this)
            }

            // An existing JunkItemAdapter is reused with the new file list; a new one is given a
            // GroupCallback tied to this group.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = JunkItemAdapter(this, item.files, GroupCallback(15, this, item))
            } else {
                (recyclerView.adapter as? JunkItemAdapter)?.let {
                    it.items = item.files
                    it.notifyDataSetChanged()
                }
            }
            itemBinding.checkBox.setOnClickListener(GroupClickListener(16, item, this))
            // Groups whose title matches one of three string resources hide the expand icon and
            // get no root click listener, so they cannot be expanded; every other group toggles
            // through GroupClickListener(17).
            when (item.title!!) {
                getString(2131953049) -> itemBinding.expandIcon.visibility = View.INVISIBLE

                getString(2131952103) -> itemBinding.expandIcon.visibility = View.INVISIBLE

                getString(2131953041) -> itemBinding.expandIcon.visibility = View.INVISIBLE

                else -> itemBinding.root.setOnClickListener(GroupClickListener(17, itemBinding, item))
            }

            // Replays the expanded state by clicking the root before the card is attached. For the
            // three fixed titles no root listener is set, so the click does nothing.
            if (item.expanded) itemBinding.root.performClick()
            binding.junkContainer.addView(itemBinding.root)
        }

        // Each render ends with a second scan, ScanCallable selector 1, whose result goes to
        // ResultConsumer selector 0 and whose errors go to ErrorConsumer(10).
        val scanCallable = ScanCallable(this, 1)
        val single = SingleFromCallable(scanCallable).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(ConsumerAdapter(ResultConsumer(this, 0), 11), ErrorConsumer(10))
        single.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * binding must be assigned before init() runs, since the base initialisation and the contract
     * hooks read views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558465, null, false)
        // Bind the layout by hand; the first required view that is missing is reported by id
        var missingId = 2131361981
        // Each lookup first records its id in missingId, so if one fails, the exception below
        // names that exact view. Some views are only checked for presence and are not stored in
        // the binding.
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131361981)
        if (adContainer != null) {
            missingId = 2131362080
            val cleanButton = ViewBindings.findChildViewById<Button>(view, 2131362080)
            if (cleanButton != null) {
                missingId = 2131362174
                if (ViewBindings.findChildViewById<MaterialCardView>(view, 2131362174) != null) {
                    // The layout root must be a ConstraintLayout; any other root fails this cast
                    // with ClassCastException instead of the missing-view error.
                    val root = view as ConstraintLayout
                    missingId = 2131362761
                    val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362761)
                    if (toolbarView != null) {
                        // The toolbar child is bound only to check that its own children exist;
                        // the returned binding is not kept.
                        ToolbarBinding.bind(toolbarView)
                        missingId = 2131362840
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362840) != null) {
                            missingId = 2131363008
                            val junkContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131363008)
                            if (junkContainer != null) {
                                missingId = 2131363178
                                if (ViewBindings.findChildViewById<CustomNestedScrollView>(view, 2131363178) != null) {
                                    missingId = 2131363280
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131363280)
                                    if (progressBar != null) {
                                        missingId = 2131363456
                                        val dividerView = ViewBindings.findChildViewById<View>(view, 2131363456)
                                        if (dividerView != null) {
                                            missingId = 2131363899
                                            val headerText = ViewBindings.findChildViewById<TextView>(view, 2131363899)
                                            if (headerText != null) {
                                                missingId = 2131363938
                                                val totalSizeText =
                                                    ViewBindings.findChildViewById<TextView>(view, 2131363938)
                                                if (totalSizeText != null) {
                                                    missingId = 2131363953
                                                    if (ViewBindings.findChildViewById<TextView>(view, 2131363953)
                                                        != null
                                                    ) {
                                                        missingId = 2131363954
                                                        val sizeUnitText =
                                                            ViewBindings.findChildViewById<TextView>(view, 2131363954)
                                                        if (sizeUnitText != null) {
                                                            missingId = 2131363955
                                                            val statusText =
                                                                ViewBindings.findChildViewById<TextView>(view, 2131363955)
                                                            if (statusText != null) {
                                                                missingId = 2131364053
                                                                val waveView =
                                                                    ViewBindings.findChildViewById<WaveView>(view, 2131364053)
                                                                if (waveView != null) {
                                                                    binding = JunkFilesBinding(
                                                                        root, adContainer, cleanButton, junkContainer,
                                                                        progressBar, dividerView, headerText, totalSizeText,
                                                                        sizeUnitText, statusText, waveView
                                                                    )
                                                                    setContentView(root)
                                                                    init()
                                                                    return
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and missingId then holds the id
        // of the first view not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131623947, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the wave animation if it is still running
        if (::waveHelper.isInitialized) {
            // waveHelper is never assigned in this class, so the isInitialized check keeps this
            // from throwing when setup did not create it.
            val animatorSet = waveHelper.animatorSet as AnimatorSet?
            if (animatorSet != null && animatorSet.isRunning) {
                (waveHelper.animatorSet as AnimatorSet).end()
            }
        }
    }

    /**
     * The refresh item shows a loader and starts a fetch unless one is already running, so
     * repeated taps do not start parallel fetches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2131361890) {
            showLoader("Fetching Junk files")
            if (!JunkFetcher.isFetching) {
                JunkFetcher.fetch(this)
            }
            // the fetched groups reach the list through the subscription setupListeners makes
            setupListeners()
        }
        // Returns the base class result even after handling the refresh item, so this item is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The banner in AdsHolder is shared, so it is detached from this activity's container and
        // paused when the activity leaves the foreground.
        AdsHolder.adView?.let { AdUtils.removeFromParent(it) }
        AdsHolder.adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        val adContainer = binding.adContainer
        // Only when AppController.appState is null is the shared banner moved back into this
        // container and resumed; otherwise the container stays empty after a pause.
        if (AppController.appState == null) {
            AdUtils.removeFromParent(AdsHolder.adView)
            AppUtils.showBannerAd(adContainer)
            AdsHolder.adView?.resume()
        }
    }
}
