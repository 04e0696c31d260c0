/*
 * Drives a usage dashboard. registerFragment wires five TabClickListener indices and a back
 * handler, and loadData restyles the share chart and fires a tap on titleText. refreshContent
 * computes the time range for selectedPeriod and redraws the pie and line charts. Session slices,
 * chart data and the last update time live in the companion, so every instance reads the same
 * values; while the slice list is empty, a fixed sample pie with a shimmer is shown. Loading
 * starts only once every listed permission reports granted. Two loaders then run concurrently on
 * background threads, and setupChart applies chartData and the totals to the line chart.
 */
package app.ui3

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.core.DateUtils2
import app.core.PieChartView
import app.core.PieSlice
import app.core.StringUtils
import app.databinding.ScreenDashboardBinding
import app.dialog3.DialogUtils
import app.model3.PermissionModel
import app.ui2.ActionTask
import utils.AppUtils
import landatro.device.manager.R
import callbacks.TextCallback
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.data.BarData
import android.graphics.Matrix
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class UsageStatsFragment : HiltFragmentBase2(), TextCallback {

    private lateinit var binding: ScreenDashboardBinding
    /**
     * Selects the range: 0, 1 and 2 are each passed to AppUtils.getDayRange, and 2 also switches
     * the footer to a time-of-day span. Any other value leaves the previous range in place.
     */
    @JvmField
    var selectedPeriod: Int = 0
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    val emptyText: String = ""
    @JvmField
    var totalDurationMillis: Long = 0
    @JvmField
    var rangeStartMillis: Long = 0
    @JvmField
    var rangeEndMillis: Long = 0
    /**
     * Shown in periodLabel through the summary_session_Count format.
     */
    var sessionCount: Long = 0
    

    companion object {
        @JvmField
        var sessionList: ArrayList<PieSlice>? = ArrayList()
        @JvmField
        var chartData: LineData? = null
        @JvmField
        var lastUpdateTime: Long = 0
    }

    override fun readArguments() {
    }

    override fun setupView(view: View) {

        // The background comes from the theme attribute hshadowColor; loadData later replaces it
        // with black.
        getBinding().shareChart.setBackgroundColor(
            DialogUtils.getThemeColor(
                getContext(),
                R.attr.hshadowColor
            )
        )
    }

    override fun loadData() {

        getBinding().shareChart.setBackgroundColor(Color.parseColor("#000000"))
        getBinding().shareChart.invalidate()
        // Fires the listener registered on titleText with index 0, so registerFragment must have
        // run first or the tap does nothing.
        getBinding().titleText.performClick()

    }

    override fun registerFragment() {

        // The fragment is passed as lifecycle owner, so the dispatcher drops this callback when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, ActionTask(this, 4))
        // Each listener gets this fragment and an index from 0 to 4 that tells the five views
        // apart.
        getBinding().titleText.setOnClickListener(TabClickListener(this, 0))
        getBinding().changeText.setOnClickListener(TabClickListener(this, 1))
        getBinding().valueText.setOnClickListener(TabClickListener(this, 2))
        getBinding().upIcon.setOnClickListener(TabClickListener(this, 3))
        getBinding().downIcon.setOnClickListener(TabClickListener(this, 4))

    }

    fun refreshStats() = refreshContent()

    fun refreshContent() {
        // Period 2 formats the footer as a span of clock times, such as 09:00 AM - 10:30 AM. It
        // hides the forward arrow once the range end reaches the value truncateCalendar2 returns
        // for isEndTime.
        if (selectedPeriod == 2) {
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            rangeStartMillis=AppUtils.getDayRange(2, calendar.timeInMillis)[0]
            rangeEndMillis=AppUtils.getDayRange(2, calendar.timeInMillis)[1]
            getBinding().footerLeft.text = "${sdf.format(rangeStartMillis)} - ${sdf.format(rangeEndMillis)}"

            if (rangeEndMillis >= truncateCalendar2(
                    isEndTime = true
                ).timeInMillis) {
                getBinding().upIcon.visibility = View.GONE
            } else {
                getBinding().upIcon.visibility = View.VISIBLE
            }
        } else {
            // Other periods show calendar in dd MMM yyyy form. They hide the forward arrow once
            // calendar is at or past the value truncateCalendar2 returns for isStartOfDay.
            getBinding().footerLeft.text = DateUtils2.format2(calendar, "dd MMM yyyy")
            if (calendar.timeInMillis >= truncateCalendar2(
                    isStartOfDay = true
                ).timeInMillis
            ) {
                getBinding().upIcon.visibility = View.GONE
            } else {
                getBinding().upIcon.visibility = View.VISIBLE
            }
        }
        // Period 2 repeats the range already computed above. Each range takes two getDayRange
        // calls with the same arguments.
        when (selectedPeriod) {
            0 -> {
                rangeStartMillis=AppUtils.getDayRange(0, calendar.timeInMillis)[0]
                rangeEndMillis=AppUtils.getDayRange(0, calendar.timeInMillis)[1]
            }

            1 -> {
                rangeStartMillis=AppUtils.getDayRange(1, calendar.timeInMillis)[0]
                rangeEndMillis=AppUtils.getDayRange(1, calendar.timeInMillis)[1]
            }

            2 -> {
                rangeStartMillis=AppUtils.getDayRange(2, calendar.timeInMillis)[0]
                rangeEndMillis=AppUtils.getDayRange(2, calendar.timeInMillis)[1]
            }
        }

        // Cleared first so a refresh never stacks a second pie on the previous one.
        getBinding().emptyContainer.removeAllViews()
        if ((sessionList?.size ?: 0) > 0) {
            sessionList?.let { list ->
                getBinding().emptyContainer.removeAllViews()
                val elapsed = SpannableString(
                    DateUtils2.formatElapsed(
                        getContext(),
                        lastUpdateTime
                    )
                )
                elapsed.setSpan(StyleSpan(Typeface.BOLD), 0, elapsed.length, 0)
                val content = PieChartView(
                    activity,
                    elapsed.toString(),
                    list,
                    false
                )
                getBinding().emptyContainer.addView(content)

                getBinding().shimmerLayout.hideShimmer()
            }
            // The line chart is configured only when real slices exist and chartData is non-null.
            if(chartData!=null)
            {
                setupChart()
            }
        } else {
            // Without slices, the shimmer runs over a fixed sample pie whose last constructor flag
            // is true instead of false.
            getBinding().shimmerLayout.showShimmer(true)
            val content = PieChartView(
                requireActivity(),
                "12 hours, 30 minutes",
                arrayListOf(
                    PieSlice(
                        2,
                        Color.parseColor("#D81090"),
                        "2%",
                        "Instagram"
                    ), PieSlice(
                        22,
                        Color.parseColor("#0050C8"),
                        "22%",
                        "File Manager"
                    ), PieSlice(
                        29,
                        Color.parseColor("#B81050"),
                        "38%",
                        "Contact"
                    ), PieSlice(
                        30,
                        Color.parseColor("#3068F8"),
                        "49%",
                        "WhatsApp"
                    ), PieSlice(
                        35,
                        Color.parseColor("#4AA0F7"),
                        "59%",
                        "Other"
                    ), PieSlice(
                        46,
                        Color.parseColor("#F07828"),
                        "64%",
                        "Google"
                    )
                ),
                true
            )
            getBinding().emptyContainer.addView(content)
        }
        val permissions: ArrayList<PermissionModel> = ArrayList()
        // Holds the SDK level; the MIUI entry is added only from API 28 (P) up.
        val networkPermission = Build.VERSION.SDK_INT

        // The usage access entry needs a context for getString and the permission check, so a
        // detached fragment skips it.
        if (getContext() != null) {
            val permission = PermissionModel(
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                getString(R.string.usage_access_desc),
                app.util3.AppUtils.hasUsageStatsPermission(getContext()!!)
            )
            permissions.add(permission)
        }

        // MIUI devices expose their UI version code as a system property
        try {
            // SystemProperties.get is reached by reflection, and because it is static, the
            // receiver passed to invoke is ignored. Any failure, such as a missing class or a
            // non-String result, is caught and printed, leaving only the usage entry.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            val miuiUiCode =
                get.invoke(c, "ro.miui.ui.version.code") as String
            if (!StringUtils.isBlank(miuiUiCode) && networkPermission >= Build.VERSION_CODES.P) {
                val miuiPerm: PermissionModel = PermissionModel(
                    "PERISSION_MIUI_OPEN_APP",
                    getString(R.string.miui_open_permission),
                    prefs.isMiuiAlertPermissionAsked()
                )
                permissions.add(miuiPerm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val permissionlist: ArrayList<PermissionModel> = ArrayList()
        // Keeps only entries whose isGranted is false. An empty result, including when no entry
        // was added at all, allows loading.
        for (permission in permissions) {
            if (!permission.isGranted()) {
                permissionlist.add(permission)
            }
        }
        if (permissionlist.isEmpty()) {
            // totalDurationMillis is reset before either loader starts; the chart loader sets it.
            totalDurationMillis = 0
            // Both loaders run on Dispatchers.Default inside lifecycleScope, so they are cancelled
            // with the fragment's lifecycle and neither waits for the other.
            lifecycleScope.launch(Dispatchers.Default) {

                LoadUsageStats(this@UsageStatsFragment).run()
            }
            lifecycleScope.launch(Dispatchers.Default) {
                UsageChartLoader(this@UsageStatsFragment).run()
            }
        }
        else
        {
            // With a permission still missing, no loader starts and the shimmer is stopped.
            getBinding().shimmerLayout.hideShimmer()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so getBinding throws until this has run.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container?.context),
            R.layout.screen_dashboard,
            container,
            false
        )
        return getBinding().root
    }

    fun getBinding(): ScreenDashboardBinding {
        return binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request or result code, reruns loadData.
        loadData()
    }

    fun setupChart() {

        val chart = getBinding().chartSessions
        // chartData comes from the companion and is applied as is; refreshContent calls setupChart
        // only when it is non-null.
        chart.data = chartData

        chart.description = null
        val legend = chart.legend
        legend.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(true)

        chart.animateY(1500, Easing.EaseInQuad)
        // Shows whole hours and the minutes left over. For example, 9,000,000 ms is 2 hours and
        // 150 minutes; 150 minus 120 leaves 30, giving 02 hours, 30 minutes.
        getBinding().compareLabel.text = String.format(
            getString(R.string.summary_compare),
            String.format(
                "%02d hours, %02d minutes",
                TimeUnit.MILLISECONDS.toHours(totalDurationMillis),
                TimeUnit.MILLISECONDS.toMinutes(totalDurationMillis) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                totalDurationMillis
                            )
                        )
            )
        )

        getBinding().periodLabel.text = String.format(getString(R.string.summary_session_Count), sessionCount)
        val leftAxis = chart.axisLeft
        val rightAxis = chart.axisRight
        // Resetting the minimums lets each axis compute its own lower bound from the data.
        leftAxis.resetAxisMinimum()
        rightAxis.resetAxisMinimum()
        leftAxis.setDrawLabels(true)
        rightAxis.setDrawLabels(true)
        // Left axis labels use ChartValueFormatter index 0, and the x axis later uses index 1.
        leftAxis.valueFormatter = (ChartValueFormatter(this, 0))

        leftAxis.isEnabled = true
        rightAxis.isEnabled = true
        xAxis.position = (XAxis.XAxisPosition.BOTTOM)

        // Do not allow pinch zoom.
        chart.setPinchZoom(false)

        // Zoom out to 70% around the centre of the content area
        val contentRect = chart.viewPortHandler.contentRect
        // The pooled MPPointF is read into plain floats and then recycled; the y coordinate is
        // negated before use.
        val originalCentre = MPPointF.getInstance(
            contentRect.centerX(),
            contentRect.centerY()
        )
        val state = chart.viewPortHandler
        val savedCentreX = originalCentre.x
        val savedCentreY = -originalCentre.y

        val matrix = Matrix()
        matrix.reset()
        matrix.set(state.matrixTouch)
        // The copy of the touch matrix is scaled to 0.7 on both axes around that point. refresh
        // applies it without invalidating, so offsets are recalculated and a redraw is posted
        // afterwards.
        matrix.postScale(0.7f, 0.7f, savedCentreX, savedCentreY)
        chart.viewPortHandler.refresh(matrix, chart, false)
        MPPointF.recycleInstance(originalCentre)
        chart.calculateOffsets()
        chart.postInvalidate()

        xAxis.setAvoidFirstLastClipping(true)

        // Colours, grid widths, offset and zoom limit are applied only while the fragment has a
        // context.
        context?.let { context ->
            rightAxis.textColor =
                ContextCompat.getColor(requireContext(), R.color.summary_label_text_color)
            leftAxis.axisLineColor =
                ContextCompat.getColor(requireContext(), R.color.summary_label_text_color)

            leftAxis.textColor = ContextCompat.getColor(context, R.color.summary_label_text_color)
            xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.summary_label_text_color)

            xAxis.gridColor =
                ContextCompat.getColor(context, R.color.summary_grid_color)
            leftAxis.gridColor = ContextCompat.getColor(context, R.color.summary_grid_color)
            rightAxis.gridColor = ContextCompat.getColor(context, R.color.summary_grid_color)

            xAxis.gridLineWidth = (Utils.convertDpToPixel(2.5f))
            leftAxis.gridLineWidth = (Utils.convertDpToPixel(2.5f))
            rightAxis.gridLineWidth = (Utils.convertDpToPixel(2.5f))

            chart.setExtraBottomOffset(10f)

            xAxis.valueFormatter = (ChartValueFormatter(this, 1))
            // Takes the axis range picked by the dependency check; dividing by 1.0 leaves the
            // value unchanged.
            val barWidth: Float =
                (if (chart.axisLeft.axisDependency ==
                    YAxis.AxisDependency.LEFT
                )
                    chart.axisLeft.mAxisRange
                else
                    chart.axisRight.mAxisRange) / 1.0f

            val state = chart.viewPortHandler
            // Caps vertical zoom at that range, or leaves it unbounded when the range is 0; for
            // example, a range of 120 allows up to 120x. limitTransAndScale then clamps the
            // current matrix to the new limits before redrawing.
            state.setMaximumScaleY((if (barWidth == 0f)
                Float.MAX_VALUE
            else
                barWidth))
            state.limitTransAndScale(state.matrixTouch, state.contentRect)
            chart.invalidate()
        }


    }


    override fun onTextSubmitted(packageName: String) {
        // The context is cast to FragmentContextWrapper. Any other context type throws
        // ClassCastException, while null passes through as null.
        com.bumptech.glide.MiscHelpers.startSpecificAppInsight(getContext() as ViewComponentManager.FragmentContextWrapper?, packageName)
    }

}
