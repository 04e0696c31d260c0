package app.ui3;

import app.databinding.DashboardBinding;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Sets up the file-size bar chart in a single pass with no suspension point, then refreshes the
 * date-range label.
 */
public final class BarChartSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DateRangeFragment fragment;
    public final BarDataSet barDataSet;

    public BarChartSetupCoroutine(DateRangeFragment fragment, BarDataSet barDataSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.barDataSet = barDataSet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BarChartSetupCoroutine(this.fragment, this.barDataSet, continuation);
    }

    /**
     * Runs the body directly on a fresh instance and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BarChartSetupCoroutine coroutine = (BarChartSetupCoroutine) create(obj, (kotlin.coroutines.Continuation<?>) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DateRangeFragment fragment = this.fragment;

        fragment.getBinding().chartFileSize.i(50.0f);
        fragment.getBinding().chartFileSize.clear();
        BarChart barChart = fragment.getBinding().chartFileSize;
        barChart.invalidate();

        Context context = fragment.getContext();
        BarDataSet dataSet = barDataSet;
        // A detached fragment has no context, so the data set keeps its default colours.
        if (context != null) {
            dataSet.setColor(androidx.core.content.ContextCompat.getColor(context, 2131099820));
            dataSet.setHighLightColor(androidx.core.content.ContextCompat.getColor(context, 2131099819));
        }
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightAlpha(255);
        dataSet.setDrawIcons(false);

        BarData barData = new BarData(dataSet);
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

        barChart.getAxisLeft().e();
        barChart.getAxisRight().e();

        int rangeMode = fragment.rangeMode;
        // For range modes 1 and 2, equal minimum and maximum pin the visible width to exactly 6
        // x-units.
        if (rangeMode == 2||rangeMode==1) {
            barChart.setVisibleXRangeMaximum(6.0f);
            barChart.setVisibleXRangeMinimum(6.0f);
        }

        barChart.i(50.0f);
        barChart.p(0.0f, 0.0f, 0.0f, 0.0f);

        float barSpaceHalf;
        float groupSpaceHalf;

        if(barChart.getAxisLeft().E==1) {
            barSpaceHalf = barChart.l0.y / (barChart.H.scaleY);
        }
        else {
            barSpaceHalf = barChart.m0.y / (barChart.H.scaleY);
        }

        groupSpaceHalf = barChart.getXAxis().y;
        // Halves the axis value after unscaling; for example, a value of 6 at scaleX 1.5 gives 6 /
        // 1.5 / 2 = 2, so startX is -2.
        groupSpaceHalf =  groupSpaceHalf/ barChart.H.scaleX / 2f;
        float groupSpaceHalf1 = 0.0f;
        float startX = groupSpaceHalf1 - groupSpaceHalf;
        float startY = 0.0f + (barSpaceHalf / 2f);

        Transformer transformer = (barChart.getAxisLeft().E==1)?barChart.p0: barChart.q0;

        // The job comes from a shared pool, so every field is set before it is posted or queued.
        ViewPortJob groupBarsRunnable = (MoveViewJob) MoveViewJob.pool.acquire();
        groupBarsRunnable.viewport = barChart.H;
        groupBarsRunnable.xValue = startX;
        groupBarsRunnable.yValue = startY;
        groupBarsRunnable.transformer = transformer;
        groupBarsRunnable.view = barChart;
        ViewPortHandler viewPortHandler = barChart.H;
        // The job is posted only once the viewport has positive width and height; before that it
        // goes to Q instead.
        if (viewPortHandler.chartHeight > 0.0f && viewPortHandler.chartWidth > 0.0f) {
            barChart.post(groupBarsRunnable);
        } else {
            barChart.Q.add(groupBarsRunnable);
        }

        refs.ChartModel model = new refs.ChartModel();
        DashboardBinding binding = fragment.getBinding();
        listeners.ChartValueListener listener = new listeners.ChartValueListener(11, fragment, model);

        binding.chartFileSize.setOnChartValueSelectedListener(listener);
        fragment.getBinding().chartFileSize.getXAxis().setValueFormatter(new ChartAxisFormatter(fragment, 1));

        // Runs after data and axes are set, so the label reflects the configured chart.
        fragment.updateDateRangeLabel();
        return kotlin.Unit.INSTANCE;
    }
}
