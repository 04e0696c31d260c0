/*
 * Shows one app's foreground time and its launches per slot for a day, week or month selection.
 * The arrow buttons change rangeType and move calendar, but they only update the date text. The
 * actual load happens in loadSettingsItems, reached by tapping titleView, which loadData and
 * onActivityResult also trigger. Loading first checks usage access and, on MIUI, an extra entry.
 * When all are granted, two background Singles fill the total label and the chart; otherwise a
 * permission sheet is shown, and returning from settings reloads.
 */
package app.ui3

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.appactions.PermissionBottomSheet2
import app.databinding.ChartDashboardBinding
import app.model3.PermissionModel
import landatro.device.manager.R
import callbacks.TextCallback
import java.util.Calendar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.github.mikephil.charting.highlight.Highlight
import app.chart2.ChartCustomData
import app.core.DateUtils2
import app.model3.TimeSpan
import app.core.StringUtils
import app.util3.AppUtils as PermissionUtils
import utils.AppUtils

class UsageStatsFragment2 : HiltBaseFragment(), TextCallback {

    /**
     * 0, 1 and 2 select day, week and month, matching addDate's labels and launchesPerSlot's slot
     * counts.
     */
    var rangeType = 0
    /**
     * Read from ARG_PACKAGE_NAME, it stays empty when the argument is absent and is passed as is
     * to the usage queries.
     */
    var packageName = ""

    private var calendar: Calendar = Calendar.getInstance()

    lateinit var binding: ChartDashboardBinding
    /**
     * Set by loadSettingsItems before the background work starts, and read by launchesPerSlot on
     * the io thread.
     */
    private var rangeStart: Long = 0
    private var rangeEnd: Long = 0
    private val argPackageName = "ARG_PACKAGE_NAME"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding is lateinit and first assigned here, so every listener and load path that
        // touches it depends on onCreateView having run.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container?.context), R.layout.fragment_screen_time, container, false
        )
        return binding.root
    }

    override fun setupView(view: View) {
        com.bumptech.glide.CommonHelpers.setUpBarChart(binding.barChart)
    }

    override fun loadData() {

        // Reuses the title's click listener, so the first load goes through the same permission
        // check as a manual refresh.
        binding.titleView.performClick()
    }

    override fun readArguments() {
        arguments?.let { args ->
            packageName = args.getString(argPackageName).orEmpty()
        }
    }

    override fun registerFragment() {
        binding.secondIconView.setOnClickListener {
            if (rangeType > 0) {
                rangeType -= 1
                addDate()
            }
        }

        binding.iconView.setOnClickListener {

            if (rangeType < 2) {
                rangeType += 1
                addDate()
            } else {
                showToast("No future entries avialable")
            }
        }

        binding.titleView.setOnClickListener {

            loadSettingsItems()
        }

        binding.subtitleView.setOnClickListener {

            APICaller.getInstalledApps(
                requireActivity(), R.layout.item_inline_suggestion, this,
                true, false,true
            )
        }
    }

    private fun addDate() {
        if (rangeType == 0) {
            binding.titleView.text = getString(R.string.dutch_button_day_label)
            // Adding zero days keeps calendar where the previous mode left it, for example at the
            // end of a week.
            calendar.add(Calendar.DAY_OF_MONTH, 0)
        } else if (rangeType == 1) {
            calendar = Calendar.getInstance()
            binding.titleView.text = getString(R.string.dutch_button_week_label)
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so a Wednesday (4) moves forward 3
            // days to Saturday.
            calendar.add(
                Calendar.DAY_OF_MONTH, 7 - calendar.get(Calendar.DAY_OF_WEEK)
            ) // go the end of week
        } else {
            calendar = Calendar.getInstance()
            binding.titleView.text = getString(R.string.dutch_button_month_label)
            // Adds the current month's length, so 10 January (31 days) becomes 10 February.
            calendar.add(
                Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            ) // go to next month
        }

        updateDateDisplay(true)
    }

    fun updateDateDisplay(animate: Boolean) {

        val formattedDate = DateUtils2.format2(calendar, "dd MMM yyyy")
        binding.valueView.setText(formattedDate)
        if (animate && binding.barChart.barData != null) {

            val entries = binding.barChart.getBarData().entryCount

            // Highlights the last bar of the current data (x = entryCount - 1, data set 0), and
            // the second argument true notifies the chart's selection listener.
            val barDataSet = Highlight((entries - 1).toFloat(), 0, -1)
            binding.barChart.highlightValue(barDataSet, true)
        }

        // Hide the forward button once the selected date is not before today
        val nextCal = truncateCalendarFromMillis(System.currentTimeMillis(), false, true)
        if (calendar.timeInMillis >= (nextCal.timeInMillis)) {
            binding.iconView.visibility = View.GONE
        } else {
            binding.iconView.visibility = View.VISIBLE
        }
    }

    private fun loadSettingsItems() {
        rangeStart = AppUtils.getDayRange(rangeType, calendar.timeInMillis)[0]
        rangeEnd = AppUtils.getDayRange(rangeType, calendar.timeInMillis)[1]

        val permissions = arrayListOf<PermissionModel>()
        val minVersion = Build.VERSION.SDK_INT

        val stringResource = getString(R.string.dutch_permission_giver_display_text)

        var granted = PermissionUtils.hasUsageStatsPermission(requireContext())
        permissions.add(PermissionModel(Settings.ACTION_USAGE_ACCESS_SETTINGS, stringResource, granted))

        // MIUI devices get an extra permission entry
        try
        {
            // The MIUI version is read through reflection on the hidden SystemProperties class. A
            // blank value or an SDK below P adds nothing, and a reflection failure only prints the
            // trace, leaving just the usage-access entry.
            val c = Class.forName("android.os.SystemProperties")
            val miuiVersion = c.getMethod("get", String::class.java)
                .invoke(c, "ro.miui.ui.version.code") as String
            if (!StringUtils.isBlank(miuiVersion) && minVersion >= Build.VERSION_CODES.P)
            {
                val stringResource = getString(R.string.g_xiaomi_permission_giver_display_text)

                granted = prefs.isMiuiAlertPermissionAsked()
                permissions.add(PermissionModel("PERISSION_MIUI_OPEN_APP", stringResource, granted))
            }
        }
        catch (ignored: Exception)
        {
            ignored.printStackTrace()
        }

        if (permissions.filterNot { it.granted }.isEmpty()) {
            binding.progressBar.visibility = View.VISIBLE

            // The total foreground time is computed on the io scheduler and delivered on the main
            // thread, where it is shown as hours and minutes; an error only prints its trace.
            val single = SingleFromCallable {
                val stats = AppUsageStatsUtil.getUsageStats(requireContext(), rangeStart, rangeEnd, packageName)
                AppUsageStatsUtil.getTotalTimeInForeground(stats)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observer = ConsumerSingleObserver<Any?>(
                {
                    // The progress bar is hidden only in the success callback, where the total shows.
                    binding.progressBar.visibility = View.GONE
                    binding.labelView.text = com.bumptech.glide.MiscHelpers.formatHoursMinutes(it as Long)
                },
                { error -> error.printStackTrace() }
            )
            single.subscribe(observer)
            autoDisposable.add(observer)
            // The chart: the app's launches per slot, drawn by UsageResultHandler.
            val type = rangeType
            val chart = SingleFromCallable { launchesPerSlot(type) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val chartObserver = ConsumerSingleObserver<Any?>({ UsageResultHandler(this, 1).invoke(it) }, { error -> error.printStackTrace() })
            chart.subscribe(chartObserver)
            autoDisposable.add(chartObserver)
        } else {
            val dialog = PermissionBottomSheet2.creator.create(permissions)
            // Kind 21 is this fragment's sheet callback: the grant button opens the missing
            // permission's settings screen, and onActivityResult reloads on the way back.
            dialog?.callback = app.dispatch2.TaggedDispatcher(this, 21)
            dialog?.showPermissionSheet(childFragmentManager)
        }
    }


    /**
     * The app's sessions started in each slot of the range: 24 hours (rangeType 0), 7 days (1) or
     * six ten-minute slots (2) from rangeStart.
     */
    private fun launchesPerSlot(rangeType: Int): ArrayList<ChartCustomData> {
        // Only session start times matter, and each TimeSpan's start is counted in the slot that
        // holds it.
        val starts = AppUtils.getAppUsageSessions(requireContext(), rangeStart, rangeEnd, packageName, false, 0)
            .flatMap { it.sessions }.map { (it as TimeSpan).start }
        val field = if (rangeType == 1) Calendar.DATE else if (rangeType == 2) Calendar.MINUTE else Calendar.HOUR_OF_DAY
        val slot = Calendar.getInstance().apply { timeInMillis = rangeStart }
        val bars = ArrayList<ChartCustomData>()
        // Each pass advances the calendar one field step (ten minutes in mode 2) and counts starts
        // in the half-open interval, so a start on a boundary falls only in the later slot. In
        // mode 2 with rangeStart at 10:00, the slots run from 10:00–10:10 to 10:50–11:00.
        repeat(if (rangeType == 1) 7 else if (rangeType == 2) 6 else 24) {
            val from = slot.timeInMillis
            slot.add(field, if (rangeType == 2) 10 else 1)
            bars.add(ChartCustomData(from, slot.timeInMillis, starts.count { it >= from && it < slot.timeInMillis }.toLong()))
        }
        return bars
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result, whatever its request or result code, reloads through the title click and
        // checks the permissions again.
        loadData()
    }



    /**
     * The fragment is passed as the TextCallback to getInstalledApps from subtitleView, so a
     * chosen package arrives here and opens that app's insight screen.
     */
    override fun onTextSubmitted(packageName: String) {
        com.bumptech.glide.MiscHelpers.startSpecificAppInsight(
            requireContext() as android.content.ContextWrapper,
            packageName
        )
    }

}
