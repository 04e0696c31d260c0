/*
 * Coroutine body that redraws a DateRangeFragment's dashboard pie chart and app list from a
 * prepared data set. When the fragment's static selection is null or empty it only clears the
 * chart. Otherwise it clears the chart, writes a caption from lastRatio, wraps the held data set
 * in PieData, then styles and animates the chart. It then binds a FileListAdapter over the
 * selection, installs a value formatter when a context exists, and refreshes the date-range label.
 * create and invoke follow the suspend-lambda pattern: each invoke builds a fresh instance with
 * the same fragment and data set and runs its body at once.
 */
package app.ui3;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Arrays;
import java.util.List;

import app.ui.adapter.FileListAdapter;
import app.anim.Interpolators;
import landatro.device.manager.R;
import app.databinding.DashboardBinding;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import chartdata.ProgressDialogHelper;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import app.review.ItemClickHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChartUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateRangeFragment owner;

    public final ProgressDialogHelper dataSet;

    public ChartUpdater(DateRangeFragment owner, ProgressDialogHelper dataSet, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.dataSet = dataSet;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ChartUpdater(this.owner, dataSet, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChartUpdater updater = (ChartUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here; its return value is
        // dropped and Unit is returned.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        final DateRangeFragment dateRangeFragment = this.owner;
        // With no selection only the chart is cleared; the caption, list adapter and date label
        // keep their previous content.
        if (DateRangeFragment.selectedItems == null || DateRangeFragment.selectedItems.isEmpty()) {
            dateRangeFragment.getBinding().pieChart.clear();
        } else {
            Object[] objArr = new Object[1];
            float total = DateRangeFragment.lastRatio;
            dateRangeFragment.getBinding().pieChart.clear();

            final PieChart pieChart = dateRangeFragment.getBinding().pieChart;

            DashboardBinding binding = dateRangeFragment.getBinding();

            String summaryText = dateRangeFragment.getString(R.string.total_value_gb);
            // The cast truncates: a lastRatio of 12.9 is shown as 12 in the formatted string.
            objArr[0] = (int) total;
            String text = String.format(summaryText, Arrays.copyOf(objArr, 1));
            binding.captionView.setText(text);

            // The held data set becomes the chart's single data set.
            PieData data = new PieData(dataSet);

            pieChart.setDrawCenterText(false);
            pieChart.setDrawSliceText(false);
            pieChart.getLegend().setEnabled(false);
            for (IPieDataSet set : data.getDataSets()) {
                // Each set is cast to PieDataSet, so a data set of another IPieDataSet class would
                // throw ClassCastException.
                PieDataSet pieDataSet = (PieDataSet) set;
                pieDataSet.setValueTextSize(Utils.convertDpToPixel(8.0F));
            }
            for (IPieDataSet icon : data.getDataSets()) {
                ((PieDataSet) icon).setDrawValues(false);
            }
            pieChart.setUsePercentValues(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.setData(data);

            pieChart.getDescription().setEnabled(false);
            pieChart.setDrawHoleEnabled(false);
            pieChart.setTransparentCircleColor(-1);

            pieChart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

            // This later call overrides the false set above, so center text ends up enabled.
            pieChart.setDrawCenterText(true);
            pieChart.setRotationAngle(180f); // Start from the left
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(true);
            pieChart.setDragDecelerationFrictionCoef(0.95f);


            pieChart.setEntryLabelTextSize(10f);
            pieChart.setEntryLabelColor(android.graphics.Color.RED);

            DashboardBinding listBinding = dateRangeFragment.getBinding();

            ItemClickHandler listener = new ItemClickHandler(dateRangeFragment, 3);
            FileListAdapter listAdapter = new FileListAdapter();
            listAdapter.limit = R.layout.list_app;
            // The adapter gets the static selection list itself, not a copy, so later changes to
            // that list show in the list view.
            listAdapter.files = (List) DateRangeFragment.selectedItems;
            listAdapter.listener = listener;

            listBinding.listView.setAdapter(listAdapter);

            // Without a context the formatter is not installed and no explicit invalidate is
            // requested.
            if (dateRangeFragment.getContext() != null) {
                PieData chartData = pieChart.getData();

                for (IPieDataSet chartDataSet : chartData.getDataSets()) {
                    chartDataSet.setValueFormatter(new ChartNoValueFormatter(1));
                }

                pieChart.invalidate();
            }

            dateRangeFragment.updateDateRangeLabel();
        }
        return Unit.INSTANCE;
    }
}
