/*
 * Runs as a Kotlin coroutine body that redraws a DateRangeFragment's created-files bar chart from
 * a prepared data set and entry list. create copies the captured fragment, data set and entries
 * into a fresh instance for each continuation. invoke builds such an instance and runs
 * invokeSuspend at once. invokeSuspend has no suspension points, so it works in a single pass. It
 * styles the data set and installs it with an average limit line, axis formatter and selection
 * listener, then refreshes the date range label.
 */
package app.ui3;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import app.selection.ChartSelectListener;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;

public final class BarChartSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateRangeFragment fragment;
    public final BarDataSet dataSet;
    public final ArrayList entries;

    public BarChartSetup(DateRangeFragment dateRangeFragment, BarDataSet chartDataSet, ArrayList arrayList, Continuation continuation) {
        super(2,continuation);
        this.fragment=dateRangeFragment;
        this.dataSet = chartDataSet;
        this.entries = arrayList;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new BarChartSetup(fragment,
                dataSet, entries, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a CoroutineScope; any other value fails the cast.
        return ((BarChartSetup) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        DateRangeFragment dateRangeFragment = fragment;
        BarChart barChart = dateRangeFragment.getBinding().barChartCreatedFiles;
        // Clearing first drops the previous data, so the new set replaces it instead of being
        // drawn over it.
        barChart.clear();
        BarChart barChart2 = dateRangeFragment.getBinding().barChartCreatedFiles;

        Intrinsics.checkNotNullExpressionValue(barChart2, "barChartCreatedFiles");

        barChart2.invalidate();
        Context context = dateRangeFragment.getContext();
        final BarDataSet chartDataSet = dataSet;
        if (context != null) {
            chartDataSet.setColor(ContextCompat.getColor(context, 2131099820));
            chartDataSet.setHighLightColor(ContextCompat.getColor(context, 2131099819));
        }
        chartDataSet.setDrawValues(true);
        // 255 is full opacity for the highlight.
        chartDataSet.setHighLightAlpha(255);
        chartDataSet.setHighlightEnabled(true);
        BarData chartData = new BarData(chartDataSet);
        chartData.setBarWidth(0.8f);
        // The limit line is computed from the raw entry list, not from the styled data set.
        com.bumptech.glide.CommonHelpers.addAverageLimitLine(barChart2, entries);
        barChart2.setData(chartData);
        barChart2.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        barChart2.getAxisRight().setEnabled(false);
        barChart2.getAxisLeft().setDrawGridLines(false);
        barChart2.getXAxis().setDrawGridLines(false);
        barChart2.getAxisRight().setDrawGridLines(false);
        barChart2.getLegend().setEnabled(false);
        barChart2.getDescription().setText("");
        // Setting the maximum and minimum to the same value fixes the visible window at six x
        // units.
        barChart2.setVisibleXRangeMaximum(6.0f);
        barChart2.setVisibleXRangeMinimum(6.0f);
        barChart2.getXAxis().setValueFormatter(new ChartAxisFormatter(dateRangeFragment, 0));
        // A new, empty reference is passed, so the listener starts with no stored model.
        Ref.ObjectRef chartModel = new Ref.ObjectRef();
        barChart2.setOnChartValueSelectedListener(new ChartSelectListener(dateRangeFragment, chartModel, false));
        dateRangeFragment.updateDateRangeLabel();
        return Unit.INSTANCE;
    }
}
