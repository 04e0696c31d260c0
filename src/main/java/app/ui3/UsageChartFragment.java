/*
 * Shows a bar chart of usage for the date held in selectedDate. Once the binding exists,
 * registerFragment attaches a back-press action and the caption, period and arrow click listeners,
 * and loadData clicks the first period label to start a load. configureChart puts a data set on
 * the chart and styles it, then calls refreshChart, which highlights the last bar and updates the
 * caption and the left arrow for the current rangeType. Each method that touches views first
 * checks that the binding is not null.
 */
package app.ui3;

import app.databinding.AbstractBarChartBinding;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

import callbacks.TextCallback;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import androidx.core.content.ContextCompat;
import app.core.DateUtils2;
import app.delegate.DelegatingHandler;
import com.github.mikephil.charting.highlight.Highlight;
import app.spy.ActionHandler;
import app.appactions.PermissionBottomSheet;
import app.ui2.ActionTask;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.charts.BarChart;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class UsageChartFragment extends BaseScreenFragment implements TextCallback {
    public AbstractBarChartBinding binding;
    public DuplicateFilesDatabase database;
    public static BarDataSet sharedDataSet;
    public Calendar selectedDate;

    @Override
    public final void setupViews(View view) {
    }

    /**
     * selectedDate starts at the moment of construction.
     */
    public UsageChartFragment() {
        Calendar calendar = Calendar.getInstance();
        this.selectedDate = calendar;
    }

    @Override
    public final void onTextSubmitted(String packageName) {
    }

    @Override
    public final void onDestroyView() {
        ViewDataBinding oldBinding = this.binding;
        // The binding is unbound and nulled before the view goes, which makes the binding checks
        // in the other methods return early afterwards.
        if (oldBinding != null) oldBinding.unbind();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void registerFragment() {
        ActionTask action = new ActionTask(this, 5);
        // With this fragment as lifecycle owner, the back callback is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, action);
        AbstractBarChartBinding chartBinding = this.binding;
        // Listeners are wired only when the view exists; labelOne, labelThree and labelTwo get
        // period modes 0, 1 and 2 in that order, and the left and right arrows get navigation
        // modes 1 and 2.
        if (chartBinding != null) {
            DateNavigationListener dateNavigationListener = new DateNavigationListener(this, 0);
            chartBinding.captionOne.setOnClickListener(dateNavigationListener);
            PeriodSelectListener periodSelectListener = new PeriodSelectListener(this, chartBinding, 0);
            chartBinding.labelOne.setOnClickListener(periodSelectListener);
            PeriodSelectListener secondPeriodListener = new PeriodSelectListener(this, chartBinding, 1);
            chartBinding.labelThree.setOnClickListener(secondPeriodListener);
            PeriodSelectListener thirdPeriodListener = new PeriodSelectListener(this, chartBinding, 2);
            chartBinding.labelTwo.setOnClickListener(thirdPeriodListener);
            DateNavigationListener previousListener = new DateNavigationListener(this, 1);
            chartBinding.iconLeft.setOnClickListener(previousListener);
            DateNavigationListener nextListener = new DateNavigationListener(this, 2);
            chartBinding.iconRight.setOnClickListener(nextListener);
        }
    }

    @Override
    public final void loadData() {
        AbstractBarChartBinding chartBinding = this.binding;
        if (chartBinding != null) {
            android.view.View labelOne = chartBinding.labelOne;
            // performClick runs the labelOne listener, so the first load takes the same
            // PeriodSelectListener path as a user tap.
            if (labelOne != null) labelOne.performClick();
        }
    }
    /**
     * Bounds of the current range in milliseconds, items 0 and 1 of getDayRange for rangeType and
     * selectedDate.
     */
    public long startTime, endTime;
    /**
     * rangeType 2 gives the time-span caption, and 1 or 2 fix six visible bars; it starts at 0.
     */
    public int rangeType;

    public final void showInfoDialog() {
        long selectedMillis = this.selectedDate.getTimeInMillis();
        // startTime and endTime are refreshed from the same rangeType and date before the sheet is
        // shown.
        this.startTime = ((Number) utils.AppUtils.getDayRange(this.rangeType, selectedMillis).get(0)).longValue();
        long selectedMillis2 = this.selectedDate.getTimeInMillis();
        this.endTime = ((Number) utils.AppUtils.getDayRange(this.rangeType, selectedMillis2).get(1)).longValue();
        String message = getString(R.string.duration_chart_desc);
        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("message",  message);
        permissionBottomSheet.setArguments(bundle);
        permissionBottomSheet.callback = new DelegatingHandler(this, 25);
        Context context = this.requireContext();
        FragmentManager childManager = this.getChildFragmentManager();
        // The sheet goes through the child fragment manager, tying it to this fragment's
        // lifecycle.
        permissionBottomSheet.showIfNeeded(context, childManager);
    }

    @Override
    public final void readArguments() {
    }
    /**
     * When animate is set, the last bar of the current data is highlighted first (its listener
     * hears it); this step is skipped if the chart has no data.
     */
    public final void refreshChart(boolean animate) {
        AbstractBarChartBinding chartBinding = this.binding;
        if (chartBinding != null) {
            if (animate) {
                BarChart barChart = chartBinding.barChart;
                BarData chartData = barChart.getBarData();
                if (chartData != null) {
                    Highlight chartEntryValues = new Highlight((float) (chartData.getEntryCount() - 1), 0, -1);
                    barChart.highlightValue(chartEntryValues, true);
                }
            }
            // In mode 2 the caption shows the range as two 12-hour clock times joined by " - ",
            // and the left arrow is hidden (8 is View.GONE, 0 View.VISIBLE) once endTime reaches
            // the DateUtils2 cutoff.
            if (this.rangeType == 2) {
                Format timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                this.startTime = ((Number) utils.AppUtils.getDayRange(2, this.selectedDate.getTimeInMillis()).get(0)).longValue();
                this.endTime = ((Number) utils.AppUtils.getDayRange(2, this.selectedDate.getTimeInMillis()).get(1)).longValue();
                String text = timeFormat.format(Long.valueOf(this.startTime)) + " - " + timeFormat.format(Long.valueOf(this.endTime));
                chartBinding.captionTwo.setText(text);
                if (this.endTime >= DateUtils2.truncateCalendar(null, false, false, true, 23).getTimeInMillis()) chartBinding.iconLeft.setVisibility(8);
                else chartBinding.iconLeft.setVisibility(0);
            } else {
                // Other range types caption the date as day, short month name and year.
                chartBinding.captionTwo.setText(DateUtils2.format2(this.selectedDate, "dd MMM yyyy"));
                // The left arrow hides once selectedDate reaches the DateUtils2 cutoff computed
                // from the current time, and shows otherwise.
                if (this.selectedDate.getTimeInMillis() >= DateUtils2.truncateCalendarFromMillis(System.currentTimeMillis(), false, true, false, false, 118).getTimeInMillis()) 
                    chartBinding.iconLeft.setVisibility(8);
                else chartBinding.iconLeft.setVisibility(0);
            }
        }
    }
    public final void configureChart(BarDataSet dataSet) {
        AbstractBarChartBinding chartBinding = this.binding;
        if (chartBinding != null) {
            BarChart barChart = chartBinding.barChart;
            if (barChart != null) {
                Context context = getContext();
                if (context != null) {
                    dataSet.setColor(ContextCompat.getColor(context, R.color.primaryColor));
                    dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.loader_color));
                }
                // Colors are set only when a context exists; the rest of the styling applies
                // either way, with highlighting turned off on the set itself.
                dataSet.setDrawValues(true);
                dataSet.setHighLightAlpha(255);
                dataSet.setHighlightEnabled(false);
                BarData chartData = new BarData(dataSet);
                chartData.setBarWidth(0.8f);
                barChart.setData(chartData);
                barChart.getXAxis().setValueFormatter(new AxisLabelFormatter(barChart, this));
                barChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
                barChart.getAxisRight().setEnabled(false);
                barChart.getXAxis().setDrawGridLines(false);
                barChart.getAxisLeft().setDrawGridLines(false);
                barChart.getAxisRight().setDrawGridLines(false);
                barChart.getLegend().setEnabled(false);
                barChart.getDescription().setEnabled(false);
                // Both y axes start at zero, so bars are measured from a zero base.
                barChart.getAxisLeft().setAxisMinimum(0.0f);
                barChart.getAxisRight().setAxisMinimum(0.0f);
                // For range types 1 and 2 the visible window is fixed at exactly six x units, so
                // extra bars scroll sideways instead of shrinking.
                if (this.rangeType == 2 || this.rangeType == 1) {
                    barChart.setVisibleXRangeMaximum(6.0f);
                    barChart.setVisibleXRangeMinimum(6.0f);
                }
                barChart.invalidate();
                ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
                // The touch matrix is copied, scaled by 1 (no zoom change) and written back, so
                // the viewport is recomputed under the new visible-range limits before the offsets
                // are recalculated.
                Matrix matrix = new Matrix();
                matrix.reset();
                matrix.set(viewPortHandler.getMatrixTouch());
                matrix.postScale(1.0f, 1.0f, 0.0f, 0.0f);
                barChart.getViewPortHandler().refresh(matrix, barChart, false);
                barChart.calculateOffsets();
                barChart.postInvalidate();
                kotlin.jvm.internal.Ref.ObjectRef selectionRef = new kotlin.jvm.internal.Ref.ObjectRef();
                barChart.setOnChartValueSelectedListener(new ActionHandler(this, selectionRef, false));
                // Called after setData, since the highlight step in refreshChart reads the chart's
                // new data.
                this.refreshChart(true);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, 
    Bundle savedInstanceState) {
        // The inflater comes from the container's context, and the layout is inflated unattached
        // for the framework to add.
        LayoutInflater layoutInflater = LayoutInflater.from(container != null ? container.getContext() : null);
        int defaultFlag = AbstractBarChartBinding.DEFAULT_FLAG;
        AbstractBarChartBinding inflated = (AbstractBarChartBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_daily_chart, container, false);
        // Stored before returning so registerFragment, loadData and the chart methods can find it.
        this.binding = inflated;
        android.view.View root = inflated.getRoot();
        return root;
    }

    /** The fragment's subscriptions (its duplicate-files query), disposed with it. */
    public final landatro.device.manager.rxjava.AutoDisposable disposables = this.autoDisposable;
}
