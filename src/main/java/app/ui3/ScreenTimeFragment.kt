/*
 * Shows screen time for packageName as a bar chart over a range around selectedDate, and lists
 * per-app usage for a selected bar. loadPermissionsAndData derives startTime and endTime from
 * selectedDate and rangeType and checks the required permissions. It then either runs
 * ScreenTimeDataLoader on Dispatchers.Default or shows a permission sheet. The loader writes
 * totalTime and the chart data back, then calls showTotalTime and updateDateLabel. loadData and
 * the title view both reload through that method. Selecting a bar loads app sessions for its span
 * over RxJava, but only when packageName is blank.
 */
package app.ui3

import landatro.device.manager.adapter.AppScreenUsageAdapter as AppUsageAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import landatro.device.manager.R
import app.databinding.ChartDashboardBinding
import callbacks.TextCallback
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import chartlistener.ResultCallback
import app.chart2.ChartCustomData
import formatting.NumberFormatUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.PermissionModel
import app.util3.AppUtils as PermissionUtils
import app.appactions.PermissionBottomSheet2
import utils.AppUtils
import app.core.DateUtils2
import app.core.StringUtils
import java.util.ArrayList
import java.util.Calendar

class ScreenTimeFragment : BaseFragment(), TextCallback, ResultCallback {

    /**
     * The day the range is built around; the day buttons shift it and loadPermissionsAndData reads
     * it.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    /**
     * Written by ScreenTimeDataLoader and displayed by showTotalTime.
     */
    var totalTime = 0L

    /**
     * Value 0, 1 or 2. It picks the slot layout in ScreenTimeDataLoader and whether
     * updateDateLabel shows a time span or a date.
     */
    var rangeType: Int = 0
    /**
     * False until the first onValueSelected call, which does nothing but set it.
     */
    var chartLoaded: Boolean = false
    var startTime: Long = 0L
    var endTime: Long = 0L
    /**
     * Blank means no package was passed. Blank also enables the day buttons and the per-bar app
     * list.
     */
    var packageName: String = ""

    companion object {
        const val ARG_PACKAGE_NAME: String = "ARG_PACKAGE_NAME"
    }

    lateinit var binding: ChartDashboardBinding

    /**
     * A missing argument leaves packageName as an empty string rather than null.
     */
    override fun readArguments() {
        arguments?.let { args ->
            packageName = args.getString(ARG_PACKAGE_NAME) ?: ""
        }
    }

    override fun setupView(view: View) {
        com.bumptech.glide.CommonHelpers.setUpBarChart(binding.barChart)
    }

    override fun registerFragment() {
        // The title click is the reload entry point, and loadData triggers it with performClick.
        binding.secondIconView.setOnClickListener { v: View? -> showPreviousDay() }
        binding.iconView.setOnClickListener { v: View? -> showNextDay() }
        binding.titleView.setOnClickListener { v: View? -> loadPermissionsAndData() }

        // Opens the package's insight screen only when a package was given.
        binding.subtitleView.setOnClickListener { view ->
            if (!StringUtils.isBlank(packageName)) {
                onTextSubmitted(packageName)
            }
        }
    }

    override fun onTextSubmitted(packageName: String) {
        com.bumptech.glide.MiscHelpers.startSpecificAppInsight(
            context as android.content.ContextWrapper?,
            packageName
        )
    }

    /**
     * The day can be changed only when no package is set. The label is updated first, and the
     * reload then recomputes startTime and endTime from the new date.
     */
    private fun showPreviousDay() {
        if (StringUtils.isBlank(packageName)) {
            selectedDate.add(Calendar.DAY_OF_MONTH, -1)
            updateDateLabel(true)
            loadPermissionsAndData()
        }
    }

    private fun showNextDay() {
        if (StringUtils.isBlank(packageName)) {
            selectedDate.add(Calendar.DAY_OF_MONTH, 1)
            updateDateLabel(true)
            loadPermissionsAndData()
        }
    }

    fun updateDateLabel(scrollToEnd: Boolean) {
        // For range 2 the label is the start-end time span, and the next button hides once endTime
        // reaches now. Otherwise the label shows the date, and the next button hides once
        // selectedDate is at or after now, truncated with the same flags the loader uses for day
        // keys.
        if (rangeType == 2) {
            if (endTime >= System.currentTimeMillis())
                binding.iconView.visibility = View.GONE
            else
                binding.iconView.visibility = View.VISIBLE
            val timeRange = DateUtils2.formatTimeOfDay(startTime) +
                    "-" + DateUtils2.formatTimeOfDay(endTime)
            binding.valueView.text = timeRange
        } else {
            val currentDate =
                DateUtils2.format2(selectedDate, "dd MMM yyyy")
            binding.valueView.text = currentDate
            if (selectedDate.timeInMillis >= DateUtils2.truncateCalendarFromMillis(
                    System.currentTimeMillis(),
                    false, true, false, false, 0
                ).timeInMillis
            ) {
                binding.iconView.visibility = View.GONE
            } else binding.iconView.visibility = View.VISIBLE
        }
        // Highlighting x = entryCount - 1 selects the last bar, for example index 23 in the
        // 24-hour layout. The true argument makes the chart report the selection to its listener.
        if (scrollToEnd && binding.barChart.barData != null) {
            val highlight = Highlight((binding.barChart.barData.entryCount - 1).toFloat(), 0, -1)
            binding.barChart.highlightValue(highlight, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so every other method that touches the view must
        // run after onCreateView.
        val themedInflater = LayoutInflater.from(parent?.context)
        binding = DataBindingUtil.inflate(themedInflater, R.layout.fragment_screen_time, parent, false)
        return binding.root
    }

    override fun loadData() {
        binding.titleView.performClick()
    }

    fun loadPermissionsAndData() {
        val timeInMillis = selectedDate.timeInMillis
        // From the range getDayRange returns for selectedDate, index 0 becomes startTime and index
        // 1 becomes endTime.
        startTime = AppUtils.getDayRange(rangeType, timeInMillis)[0]

        val endTimeInMillis = selectedDate.timeInMillis
        endTime = AppUtils.getDayRange(rangeType, endTimeInMillis)[1]

        val permissions = ArrayList<PermissionModel>()
        var code = Build.VERSION.SDK_INT
        // Without a context the usage-access entry is not added, so it cannot block the load.
        context?.let { ctx ->
            permissions.add(
                PermissionModel(
                    android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    getString(R.string.usage_permission), PermissionUtils.hasUsageStatsPermission(ctx)
                )
            )
        }
        try {
            // MIUI needs an extra permission to open apps from the background
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            // A blank property value is treated as not MIUI. A reflection failure is printed and
            // the MIUI entry skipped, so loading can still proceed. On MIUI from P on, the entry
            // counts as granted once prefs record that it was asked.
            val miuiVersionName = get.invoke(c, "ro.miui.ui.version.code") as String
            if (!StringUtils.isBlank(miuiVersionName)) {
                if (code >= Build.VERSION_CODES.P) {
                    permissions.add(
                        PermissionModel(
                            "PERISSION_MIUI_OPEN_APP",
                            getString(R.string.miui_open_apps_from_background_permission),
                            prefs.isMiuiAlertPermissionAsked()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val notGranted = ArrayList<PermissionModel>()
        for (per in permissions)
            if (
                !per.granted
            )
                notGranted.add(per)
        // Loading runs only when every entry is granted, including when the list is empty, and
        // each load gets its own holder. Otherwise the sheet receives the full list, granted
        // entries included.
        if (notGranted.isEmpty()) {
            val chartHolder = Ref.ObjectRef<BarData?>()
            lifecycleScope.launch(Dispatchers.Default) {
                ScreenTimeDataLoader(this@ScreenTimeFragment, chartHolder).load()
            }
        } else {
            val sheet = PermissionBottomSheet2.creator.create(permissions)
            sheet?.callback = app.dispatch2.TaggedDispatcher(this, 0)
            sheet?.showPermissionSheet(childFragmentManager)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result reloads, whatever the request or result code.
        loadData()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

        val chartData = e?.data as ChartCustomData
        val timeStamp = chartData.data
        if (timeStamp is Long)
            timeStamp.toLong()
        // The first selection comes from the initial highlight and is skipped
        if (chartLoaded) {
            // The label treats the bar's y value as minutes.
            binding.labelView.text = NumberFormatUtils.formatNumber(e!!.y.toInt()) + " minutes"

            updateDateLabel(false)

            chartLoaded = true

            // With a package set, the app list is hidden.
            if (!StringUtils.isBlank(packageName)) {
                binding.itemList.visibility = View.GONE
            } else {
                // The spinner shows only before the first list appears; later selections replace
                // the adapter without it.
                if (binding.itemList.adapter == null) {
                    binding.progressBar.visibility =
                        View.VISIBLE
                }
                // The session query for the selected bar's startTime and endTime runs on the io
                // scheduler, and its result is delivered on the main thread. Errors only hide the
                // spinner and print the trace.
                val disposable = Single.fromCallable {
                    AppUtils.getAppUsageSessions(
                        requireContext(),
                        chartData.startTime, chartData.endTime, null,
                        false, 12
                    )
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ apps ->
                        binding.progressBar.visibility = View.GONE
                        binding.itemList.adapter = AppUsageAdapter(apps, this)
                    }, { error ->
                        binding.progressBar.visibility = View.GONE
                        error.printStackTrace()
                    })

                // Tracked in autoDisposable, as AppListObserver does with its subscriptions.
                autoDisposable.add(disposable)
            }
        } else chartLoaded = true
    }

    /**
     * Called on the main thread by ScreenTimeDataLoader after it has summed totalTime; the unit
     * label is cleared.
     */
    override fun showTotalTime() {
        val totalTimeString = com.bumptech.glide.MiscHelpers.formatHoursMinutes(totalTime)
        binding.labelView.text = totalTimeString
        binding.unitView.text = ""
    }
}
