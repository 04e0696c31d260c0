/*
 * Configures the fragment's file-size bar chart from a prepared BarDataSet: it clears the chart,
 * colours and wraps the data set, styles the axes and legend, limits the visible x range for some
 * range modes, attaches a value-selected listener and axis formatter, and finally refreshes the
 * fragment's date range label. invoke builds a fresh instance through create and runs
 * invokeSuspend straight away. The body has no suspension point, so it completes in one call and
 * returns Unit.
 */
package app.ui3;

import app.databinding.DashboardBinding;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class BarChartSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DateRangeFragment fragment;
    public final BarDataSet barDataSet;

    public BarChartSetupCoroutine(DateRangeFragment fragment, BarDataSet barDataSet, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.fragment = fragment;
        this.barDataSet = barDataSet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BarChartSetupCoroutine(this.fragment, this.barDataSet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The invokeSuspend result is discarded and Unit is returned directly.
        BarChartSetupCoroutine coroutine = (BarChartSetupCoroutine) create(obj, (kotlin.coroutines.Continuation<?>) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before any chart work.
        kotlin.ResultKt.throwOnFailure(obj);
        DateRangeFragment fragment = this.fragment;

        fragment.getBinding().chartFileSize.setMinOffset(50.0f);
        // Old data is cleared before the new data set is attached.
        fragment.getBinding().chartFileSize.clear();
        BarChart barChart = fragment.getBinding().chartFileSize;
        barChart.invalidate();

        Context context = fragment.getContext();
        BarDataSet dataSet = barDataSet;
        // Colours are applied only while the fragment has a context; otherwise the data set keeps
        // its existing colours.
        if (context != null) {
            dataSet.setColor(androidx.core.content.ContextCompat.getColor(context, 2131099820));
            dataSet.setHighLightColor(androidx.core.content.ContextCompat.getColor(context, 2131099819));
        }
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightAlpha(255);
        dataSet.setDrawIcons(false);

        BarData barData = new BarData(dataSet);
        // Bar width is in x-axis units; with entries one unit apart, 0.8 leaves a 0.2 gap between
        // bars.
        barData.setBarWidth(0.8f);
        barChart.setData(barData);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setLabelRotationAngle(-90.0f);
        barChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getDescription().setText("");

        // Both y axes start at zero so bars rise from a common baseline.
        barChart.getAxisLeft().setAxisMinimum(0.0f);
        barChart.getAxisRight().setAxisMinimum(0.0f);

        int rangeMode = fragment.rangeMode;
        // Range modes 1 and 2 pin the visible window to exactly 6 x units, leaving the rest
        // reachable by scrolling; other modes keep the chart's default range.
        if (rangeMode == 2||rangeMode==1) {
            barChart.setVisibleXRangeMaximum(6.0f);
            barChart.setVisibleXRangeMinimum(6.0f);
        }

        barChart.setMinOffset(50.0f);
        barChart.setExtraOffsets(0.0f, 0.0f, 0.0f, 0.0f);

        // Centres the view on the origin: x shifted left by half the visible x range, y up by
        // half the visible y range of the left axis.
        barChart.centerViewTo(0.0f, 0.0f, YAxis.AxisDependency.LEFT);

        // An empty holder, with a null element, is shared with the listener so the listener can
        // keep a value across selections.
        kotlin.jvm.internal.Ref.ObjectRef model = new kotlin.jvm.internal.Ref.ObjectRef();
        DashboardBinding binding = fragment.getBinding();
        listeners.ChartValueListener listener = new listeners.ChartValueListener(11, fragment, model);

        binding.chartFileSize.setOnChartValueSelectedListener(listener);
        fragment.getBinding().chartFileSize.getXAxis().setValueFormatter(new ChartAxisFormatter(fragment, 1));

        // Runs after the chart is fully set up.
        fragment.updateDateRangeLabel();
        return kotlin.Unit.INSTANCE;
    }
}
