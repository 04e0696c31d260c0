/*
 * Builds a list of required permissions and loads app-open data only when every entry is granted.
 * Otherwise it shows a permission bottom sheet. The list always has a usage-access entry while a
 * context is attached. On MIUI at Android P or later it also has an open-app entry. When nothing
 * is missing, a background job runs off the main thread and its result is handed to a consumer on
 * the main thread. `loadAppOpenStatus` runs the same pipeline for one folder on the computation
 * scheduler. Each subscription is added to `autoDisposable`, and `onActivityResult` re-runs the
 * whole check.
 */
package landatro.device.manager.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import landatro.device.manager.R
import app.databinding.ChartDashboardBinding
import app.ui2.ActionTask as ActivityCallback
import app.wrappers.ListConsumerWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import handlers.TaggedHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.model3.FolderGroup
import app.model3.PermissionModel
import app.appactions.PermissionBottomSheet2
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.ui3.HiltAppOpenCountBase
import app.ui3.AppOpenCountHandler as ResultConsumer
import app.core.StringUtils
import app.task.BackgroundTask
import app.util3.AppUtils as PermissionUtils
import io.reactivex.rxjava3.schedulers.Schedulers

class AppOpenCountFragment : HiltAppOpenCountBase() {

    /**
     * Assigned in `onCreateView`. `loadData` reads it, so calling `loadData` before the view is
     * inflated throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ChartDashboardBinding

    override fun setupView(view: View) {
    }

    override fun loadData() {

        // Holds every requirement with its current state, including granted ones, so the bottom
        // sheet can show the full set.
        val permissionModelArrayList = ArrayList<PermissionModel>()
        val currentapiVersion = Build.VERSION.SDK_INT
        val context = getContext()
        // If the fragment is detached, the usage-access entry is never added, so it cannot block
        // the load.
        context?.let {
            permissionModelArrayList.add(
                PermissionModel(
                    android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    getString(R.string.app),
                    PermissionUtils.hasUsageStatsPermission(it)
                )
            )
        }
        try {
            // Reads a system property by reflection. Any failure (missing class or method, failed
            // cast) lands in the catch, and only the MIUI entry is skipped.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            val miui = get.invoke(c, "ro.miui.ui.version.code") as String
            if (!StringUtils.isBlank(miui)) {
                // The MIUI entry counts only from API 28 upward. For this entry, "granted" means
                // the preference says the alert was already asked.
                if (currentapiVersion >= Build.VERSION_CODES.P) {
                    permissionModelArrayList.add(
                        PermissionModel(
                            "PERISSION_MIUI_OPEN_APP",
                            getString(R.string.perission_miui_open_app),
                            prefs.isMiuiAlertPermissionAsked()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val appsPermission = ArrayList<PermissionModel>()

        for (model in permissionModelArrayList) {
            if (!model.isGranted) {
                appsPermission.add(model)
            }
        }

        // Also true when the list is empty. In that case the load runs with no permission check at
        // all.
        if (appsPermission.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE

            // Runs the job on the IO scheduler and observes on the main thread, so the consumer
            // may touch views such as `progressBar`.
            val text = SingleFromCallable(BackgroundTask(this, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val consumerObserver = ConsumerSingleObserver(
                ListConsumerWrapper(ResultConsumer(this, 0), 20),
                Functions.ON_ERROR_MISSING
            )
            text.subscribe(consumerObserver)
            autoDisposable.add(consumerObserver)
        } else {
            val permissionBottomSheet =
                PermissionBottomSheet2.creator.create(permissionModelArrayList)
            permissionBottomSheet?.callback = TaggedHandler(this, 23)
            permissionBottomSheet?.showPermissionSheet(childFragmentManager)
        }
    }

    override fun readArguments() {
    }

    override fun registerFragment() {
        requireActivity().onBackPressedDispatcher.addCallback(this, ActivityCallback(this, 2))
    }

    fun loadAppOpenStatus(folder: FolderGroup) {

        // Same shape as the load in `loadData`, but uses the computation scheduler and a job built
        // from the given folder.
        val text = SingleFromCallable(BackgroundTask(folder, 6))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val consumerObserver = ConsumerSingleObserver(
            ListConsumerWrapper(ResultConsumer(this, 1), 21),
            Functions.ON_ERROR_MISSING
        )
        text.subscribe(consumerObserver)
        autoDisposable.add(consumerObserver)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-checks permissions after the user returns from a settings screen. If everything is
        // now granted, the data loads.
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates `fragment_screen_time` and casts the result to `ChartDashboardBinding`. The
        // cast fails if the layout generates a different binding type.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_screen_time, container, false) as ChartDashboardBinding
        return binding.getRoot();
    }
}
