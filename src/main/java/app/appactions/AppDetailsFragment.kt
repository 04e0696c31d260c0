/*
 * Shows one installed app's details in a bottom sheet that opens fully expanded, and routes the
 * actions offered there. onCreateView reads the AppsModel argument and fills the labels with the
 * app's sizes, update date and permission count. It then wires each tappable view to an
 * AppActionClickListener keyed by a number. Those listeners, the option dialogs and the
 * more-options sheet call back into the public methods here. Lock toggling goes through
 * requestAppPermission, which checks overlay access and then usage-stats access before starting
 * password verification. Results for request code 1111, request code 6 and the overlay request all
 * come back through onActivityResult, which reads the shared appsModel, cacheManager and apkFile.
 */
package app.appactions

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import utils.AppUtils as AdUtils
import app.handler2.HybridHandler
import callbacks.IndexCallback
import app.appactions.Refreshable as AppChangeListener
import app.appactions.AppActionCallback as AdCallback
import app.core.AppPrefs
import app.core.StringUtils
import app.databinding.MainScreenBinding3
import app.dialog3.DialogUtils
import app.listeners2.ToggleCheckListener
import app.model3.AppInfoItem
import navigation.ActivityNavigator
import app.lock.ServiceStarter
import app.util3.AppUtils
import landatro.device.manager.R
import landatro.device.manager.applock.VerifyPassword
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.security.spy.data.SpyFindingsDatabase
import landatro.device.manager.work_manager.UpdateAppsWorker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppDetailsFragment : HiltFragmentBase(), IndexCallback {

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var database: MyDatabase

    @Inject
    lateinit var serviceStarter: ServiceStarter

    @Inject
    lateinit var spyFindingsDatabase: SpyFindingsDatabase

    /**
     * Given refresh() after a lock change and after either RESULT_OK or RESULT_CANCELED for
     * request code 6.
     */
    @JvmField
    var listener: AppChangeListener? = null

    /** The screen to refresh after an action here changed the app (its setter, for the Java screens). */
    fun setListener(listener: AppChangeListener?) {
        this.listener = listener
    }

    /**
     * Set in onCreateView; the !! uses in updateStatsVisibility assume the view already exists.
     */
    var binding: MainScreenBinding3? = null
    /**
     * Read from the ARG_APPS_MODEL argument. When it is absent the sheet dismisses itself, and
     * every later path uses !! on it and on its packageName.
     */
    @JvmField
    var appsModel: AppsModel? = null
    @JvmField
    var cacheManager: HybridHandler? = null

    /**
     * Deleted when request code 6 comes back with RESULT_CANCELED.
     */
    @JvmField
    var apkFile: File? = null
    /**
     * Passed to processSelectedApps and openActivity by onIndexSelected; processSelectedApps casts
     * it to a list of AppsModel.
     */
    @JvmField
    var selectedModels = ArrayList<Any?>()
    /**
     * Only OVERLAY_REQUEST_CODE has its own branch in onActivityResult. Results for REQUEST_CODE
     * and USAGE_REQUEST_CODE fall to the else branch, which reruns requestAppPermission.
     */
    val OVERLAY_REQUEST_CODE = 1244
    val REQUEST_CODE = 1234
    val USAGE_REQUEST_CODE = 12345
    /**
     * Together with isActivityLaunchPending, this decides what onIndexSelected does with a chosen
     * index. This flag is checked first, and with neither flag set the index is ignored.
     */
    @JvmField
    var isMoreOptionsPending = false
    @JvmField
    var isActivityLaunchPending = false
    /**
     * Indexed by onIndexSelected when an activity launch is pending; each entry is cast to
     * AppInfoItem.
     */
    @JvmField
    var moreOptionsList: ArrayList<*> = ArrayList<Any?>()

    /** The fragment's AutoDisposable under the name the action callback uses. */
    val compositeDisposable get() = autoDisposable

    /** Closes this sheet (the more-options sheet) before the uninstall screen opens. */
    fun dismissMoreOptions() {
        dismiss()
    }

    /** Counts the chosen action toward the rate prompt, as onIndexSelected does. */
    fun prepareForAction() {
        prefs.rateAlertCount = prefs.rateAlertCount + 1
    }

    /**
     * Both branches add one to rateAlertCount before acting. In the launch branch, an index past
     * the list or an entry that is not an AppInfoItem throws, and the catch drops it. When the
     * fragment is detached, activity is null and nothing opens.
     */
    override fun onIndexSelected(index: Int) {
        if (isMoreOptionsPending) {
            prefs.rateAlertCount = prefs.rateAlertCount + 1
            processSelectedApps(index, "moreoption", selectedModels)
        } else if (isActivityLaunchPending) {
            prefs.rateAlertCount = prefs.rateAlertCount + 1
            try {
                activity?.let {
                    AppUtils.openActivity(
                        it, (moreOptionsList[index] as AppInfoItem).packageClassName, selectedModels
                    )
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * With usage-stats access it enqueues UpdateAppsWorker under the unique name APP_ADDED_REMOVED
     * and hides the header. Without access the header stays visible. It runs from onCreateView and
     * from each onResume, so the header updates after the user returns from a settings screen.
     */
    fun updateStatsVisibility() {
        context?.let {
            if (AppUtils.hasUsageStatsPermission(it)
            ) {
                val instance1: androidx.work.WorkManager? = androidx.work.WorkManager.getInstance(it)
                val requestBuilder = androidx.work.OneTimeWorkRequest.Builder(UpdateAppsWorker::class.java)
                // KEEP leaves any queued or running work of that name in place and drops this new
                // request, so repeated resumes do not stack worker runs.
                instance1?.enqueueUniqueWork(
                    "APP_ADDED_REMOVED",
                    androidx.work.ExistingWorkPolicy.KEEP,
                    requestBuilder.build()
                )
                binding!!.headerLayout.setVisibility(View.GONE)
            } else {
                binding!!.headerLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Checks access in a fixed order: overlay first, then usage stats. Only with both granted does
     * it start password verification under request code 1111, passing 2 when the app is already
     * locked and 3 when it is not.
     */
    fun requestAppPermission() {
        if (!Settings.canDrawOverlays(context)) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder
                .setMessage("Overlay Permission Desc")
                .setTitle("Overlay Permission").setPositiveButton(
                    "Allow"
                ) { _, _ ->
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${requireContext().packageName}")
                        ),
                        OVERLAY_REQUEST_CODE
                    )
                }
            builder.show()
        } else {
            // checkOpNoThrow returns 0 (AppOpsManager.MODE_ALLOWED) only when usage-stats access
            // is granted; any other mode sends the user off to grant it.
            val appOps: AppOpsManager = context?.getSystemService("appops") as AppOpsManager
            var mode = 0
            if (context != null) mode = appOps.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                requireContext().packageName
            )

            if (mode != 0) {
                // Open the permission dialog
                activity?.let {
                    ActivityNavigator.openForResult(
                        it, USAGE_REQUEST_CODE
                    )
                }
            } else {
                if (isPackageLocked(appsModel!!.packageName!!)) {
                    VerifyPassword.start(this, 1111, 2)
                } else {
                    VerifyPassword.start(this, 1111, 3)
                }
            }
        }
    }


    /**
     * Looks up sourceDir only when filePath is missing and stores it on the model, so later calls
     * for the same model skip the PackageManager. getApplicationInfo throws NameNotFoundException
     * for a package that is not installed.
     */
    fun getApkFile(model: AppsModel?): File {
        if (model?.filePath == null) {
            val applicationInfo: ApplicationInfo? = if (model?.packageName != null &&
                context != null && context!!.packageManager != null
            ) context!!.packageManager.getApplicationInfo(
                model.packageName!!, 0
            ) else null
            model?.filePath = applicationInfo?.sourceDir
        }
        return java.io.File(model?.filePath)
    }


    /**
     * An exact, case-sensitive match against the stored list of locked package names.
     */
    fun isPackageLocked(packageName: String): Boolean {
        val lockedApps: List<String> = prefs.lockedApps
        if (lockedApps.isEmpty()) return false
        return lockedApps.any { it == packageName }
    }

    /**
     * count is the chosen index and type the way the apps are handed on; onIndexSelected passes
     * "moreoption". With no context it returns before the progress dialog appears. The dialog
     * shows before the coroutine starts and hides once the IO work has returned.
     */
    fun processSelectedApps(
        count: Int?,
        type: String?,
        model: java.util.ArrayList<Any?>
    ) {
        context ?: return
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            // The chosen apps' APKs are copied off the main thread and handed to the chosen way.
            kotlinx.coroutines.withContext(Dispatchers.IO) { ShareAppsCoroutine(model as ArrayList<AppsModel>, this@AppDetailsFragment, type, count).run() }
            hideLoading()
        }
    }

    /**
     * Reached from the overlay result when access is still denied and prefs.hasOverlayPermission()
     * is false. The cast relies on Hilt fragments handing out a FragmentContextWrapper as their
     * context.
     */
    fun showPermissionDialog() {
        context ?: return
        val currentContext: Context? = context
        val contextWrapper = currentContext as ViewComponentManager.FragmentContextWrapper?
        DialogUtils.showTwoOptionDialog(
            currentContext,
            AppActionClickListener(contextWrapper, this),
            ClickDispatcher(0, this, contextWrapper),
            ToggleCheckListener(this, 1)
        )
    }

    /**
     * Branches are tried in order and only the first match runs. A 1111 result other than
     * RESULT_OK does nothing. Request code 6 with any result other than OK or CANCELED, and any
     * code without a branch, reruns requestAppPermission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // A verified password toggles the lock: a locked package is removed from the list and
            // an unlocked one is added. The icon then shows the new state, the lock service
            // restarts, the sheet closes and the listener refreshes.
            requestCode == 1111 -> {
                if (resultCode == RESULT_OK) {
                    if (isPackageLocked(appsModel!!.packageName!!)) {
                        prefs.removeLockedApp(appsModel!!.packageName!!)
                    } else {
                        prefs.addLockedApp(appsModel!!.packageName!!)
                    }
                    binding?.thirdIcon?.let {
                        it.setSelected(isPackageLocked(appsModel!!.packageName!!))
                    }
                    serviceStarter.startService()
                    dismiss()
                    listener?.refresh()
                }
            }

            // On RESULT_CANCELED, the saved APK file and the stored record for the package are
            // dropped. Any exception there is swallowed, so the listener still refreshes.
            requestCode == 6 && resultCode == RESULT_CANCELED -> {
                try {
                    apkFile?.delete()
                    cacheManager?.requestPermissions()
                    if (cacheManager != null) {
                        HybridHandler.deleteSavedApp(appsModel?.packageName)
                    }
                    cacheManager?.newLine()
                } catch (e: Exception) {
                }
                listener?.refresh()
            }

            // On RESULT_OK, this counts toward the rate prompt and records the app as uninstalled.
            // When the package name is not blank, it then runs AppActionCallable on the io
            // scheduler and hands its value to ResultCallback 0, or its error to ResultCallback 1,
            // on the main thread.
            requestCode == 6 && resultCode == RESULT_OK -> {
                prefs.rateAlertCount = prefs.rateAlertCount + 1
                cacheManager?.requestPermissions()

                if (cacheManager != null) {
                    HybridHandler.recordUninstalledApp(appsModel)
                }
                cacheManager?.newLine()

                if (!StringUtils.isBlank(appsModel?.packageName)) {
                    val disposable = Single.fromCallable(AppActionCallable(this, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultCallback(this, 0)::invoke, ResultCallback(this, 1)::invoke)
                    // Held by autoDisposable, which BaseDialogFragment registers as an observer of
                    // this fragment's lifecycle.
                    autoDisposable.add(disposable)
                }
            }

            requestCode == OVERLAY_REQUEST_CODE -> {
                if (context != null) {
                    val currentContext = context
                    // If access is still denied, the dialog is shown unless
                    // prefs.hasOverlayPermission() is true, in which case the app's settings page
                    // opens. If it was granted, two settings screens open and a message naming the
                    // app appears.
                    if (!Settings.canDrawOverlays(currentContext)) {
                        if (!prefs.hasOverlayPermission()) {
                            showPermissionDialog()
                        } else {
                            AppUtils.openAppSettings(
                                activity,
                                appsModel?.packageName!!
                            )
                        }
                    } else {
                        // Both screens start back to back, so the device admin screen ends up on
                        // top of security settings.
                        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        val intent = Intent()
                        intent.setComponent(
                            ComponentName(
                                "com.android.settings",
                                "com.android.settings.DeviceAdminSettings"
                            )
                        )
                        startActivity(intent)
                        DialogUtils.showHudMessage(
                            currentContext,
                            String.format(
                                getString(R.string.developer_options_dialog_title),
                                *arrayOf<Any?>(appsModel?.appName)
                            )
                        )
                    }
                }
            }

            else -> {
                requestAppPermission()
            }
        }

    }

    /**
     * Shows an interstitial through AdUtils, then runs AdCallback 8 if it was shown or AdCallback
     * 9 if it was skipped.
     */
    fun observeData() {
        AdUtils.showInterstitialThen(
            requireActivity(),
            onShown = AdCallback(this, 8),
            onSkipped = AdCallback(this, 9)
        )
    }


    /**
     * Sets the sheet to STATE_EXPANDED each time it is shown, so the details open fully instead of
     * at the sheet's peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(DialogInterface.OnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
    }


    /**
     * The argument is read before anything else touches appsModel. Without one, the sheet is
     * dismissed and the bare view returned, so none of the !! reads below runs on a null model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<MainScreenBinding3>(inflater, 2131558535, container, false)
        appsModel = arguments?.getParcelable<AppsModel>("ARG_APPS_MODEL")
        cacheManager = HybridHandler(context)
        cacheManager?.requestPermissions()
        if (appsModel == null) {
            dismiss()
            return binding?.root
        }

        updateStatsVisibility()
        val bitmap: Bitmap = com.bumptech.glide.AppHelpers.getAppIconBitmap(context, appsModel!!.packageName!!)
        AppUtils.loadImageInto(
            context,
            bitmap,
            binding?.iconFirst
        )
        binding!!.labelOne.text = appsModel!!.appName
        binding?.labelSix?.text = appsModel?.versionName
        binding?.labelTwo?.text = AppUtils.formatFileSize(appsModel?.cacheSize!!)
        binding?.labelFive?.text = AppUtils.formatFileSize(appsModel?.dataSize!!)
        binding?.labelFour?.text = AppUtils.formatFileSize(appsModel?.codeSize!!)
        binding?.labelEight?.let {

            // The total is data + cache + code; for example, 10 MB of data, 2 MB of cache and 30
            // MB of code show as 42 MB.
            val calculatedSize =
                ((appsModel?.dataSize!!) + (appsModel?.cacheSize!!))
            val newCalculatedSize = calculatedSize
            val finalSize = newCalculatedSize + (appsModel?.codeSize!!)
            it.text = AppUtils.formatFileSize(finalSize)
        }

        binding?.labelNine?.let { it.text = getString(R.string.last_update,
            SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.US
            ).format(Calendar.getInstance().apply {
                // lastUpdateTime is read as epoch milliseconds and shown as day/month/year, with
                // digits formatted in the US locale.
                timeInMillis = appsModel?.lastUpdateTime!!
            }.time))}

        val text: String? = appsModel?.originalPermissions?.size?.toString()
        binding?.labelSeven?.let {
            it.text =
                getString(R.string.permissions_count, text)
        }
        // Each tappable view gets an AppActionClickListener whose number selects the action that
        // listener runs.
        binding?.labelSeven?.setOnClickListener(
            AppActionClickListener(this, 7)
        )
        // System apps hide sectionOne and sectionTwo. Their listeners are still set below, but
        // hidden views receive no taps.
        if (appsModel?.isSystemApp!!) {
            binding?.sectionTwo?.visibility = View.GONE
            binding?.sectionOne?.visibility = View.GONE
            binding?.labelThree?.text = getString(R.string.system_app_model)
        }
        binding?.sectionOne?.setOnClickListener(
            AppActionClickListener(this, 8)
        )

        binding?.thirdIcon?.let { it.setSelected(isPackageLocked(appsModel!!.packageName!!)) }
        binding?.thirdIcon?.setOnClickListener(
            AppActionClickListener(this, 9)
        )

        binding?.sectionTwo?.setOnClickListener(
            AppActionClickListener(this, 10)
        )
        binding?.sectionFour?.setOnClickListener(
            AppActionClickListener(this, 0)
        )
        binding?.titleText?.setOnClickListener(
            AppActionClickListener(this, 1)
        )
        binding?.sectionThree?.setOnClickListener(
            AppActionClickListener(this, 2)
        )
        binding?.actionButton?.setOnClickListener(
            AppActionClickListener(this, 3)
        )
        binding?.labelTen?.setOnClickListener(
            AppActionClickListener(this, 4)
        )
        binding?.iconSecond?.setOnClickListener(
            AppActionClickListener(this, 5)
        )
        return binding?.root
    }

    /**
     * Rechecks usage-stats access when the user returns, for example from the access screen opened
     * by requestAppPermission.
     */
    override fun onResume() {
        super.onResume()
        updateStatsVisibility()
    }
}
