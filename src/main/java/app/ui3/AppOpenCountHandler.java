/*
 * Serves as a Kotlin one-argument callback for AppOpenCountFragment, with its behaviour chosen by
 * mode. Mode 0 takes a list of FolderGroup values, shows the first group in the item list and
 * draws one bar per group. It also starts a background Single over the same list and hands the
 * result to a wrapper around a mode 2 handler. Mode 1 writes a formatted count into the unit
 * label, and mode 2 or any other value writes it into the footer label. Every mode returns Unit.
 */
package app.ui3;

import app.chart.DateAxisFormatter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.components.XAxis;
import androidx.core.content.ContextCompat;
import app.wrappers.ListConsumerWrapper;
import io.reactivex.rxjava3.functions.Consumer;
import app.core3.MultiTypeDelegate;
import app.databinding.ChartDashboardBinding;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import kotlin.Unit;
import app.model3.AppUsageSummary;
import app.model3.FolderGroup;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.adapter.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import landatro.device.manager.fragment.AppOpenCountFragment;

import com.github.mikephil.charting.charts.BarChart;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles various UI operations for app open count feature
 */
public final class AppOpenCountHandler implements  Function1 {
    public final AppOpenCountFragment fragment;

    /**
     * Modes 1 and above cast their argument to Integer, so an argument of any other type throws
     * ClassCastException.
     */
    public final int mode;
    public AppOpenCountHandler(AppOpenCountFragment appOpenCountFragment,int i) {
        super();
        this.mode=i;
        this.fragment = appOpenCountFragment;

    }

    @Override
    public final Object invoke(Object o) {
        switch(mode){
            case 0: {
                ArrayList arrayList4 = (ArrayList) o;
                AppOpenCountFragment appOpenCountFragment = fragment;
                ChartDashboardBinding chartDashboardBinding = (ChartDashboardBinding) appOpenCountFragment.getBinding();
                // The progress bar is hidden even when the list is null or empty. In that case the
                // chart and the item list are left as they were.
                chartDashboardBinding.progressBar.setVisibility(8);
                if (arrayList4 != null && !arrayList4.isEmpty()) {
                    ChartDashboardBinding chartDashboardBinding2 = (ChartDashboardBinding) appOpenCountFragment.getBinding();
                    // Only the first group's items fill the list and feed loadAppOpenStatus; the
                    // other groups appear only as bars.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(((FolderGroup) CollectionsKt.first(arrayList4)).items);
                    chartDashboardBinding2.itemList.setAdapter(adapter);
                    appOpenCountFragment.loadAppOpenStatus((FolderGroup) CollectionsKt.first(arrayList4));
                    BarChart barChart = ((ChartDashboardBinding) appOpenCountFragment.getBinding()).barChart;
                    Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
                    com.bumptech.glide.CommonHelpers.setUpBarChart(barChart);
                    ArrayList entries = new ArrayList();
                    int size = arrayList4.size();
                    // Bar i sits at x = i, its height is the summed counts of group i, and it
                    // keeps the group as its data. For example, groups with counts [3, 2] and [5]
                    // give bars (0, 5) and (1, 5).
                    for (int i = 0; i < size; i++) {
                        float f = (float) i;
                        int i2 = 0;
                        for (AppUsageSummary appUsageSummary : (ArrayList<AppUsageSummary>) ((FolderGroup) arrayList4.get(i)).items) {
                            i2 += appUsageSummary.count;
                        }
                        entries.add(new BarEntry(f, i2, arrayList4.get(i)));
                    }
                    BarDataSet chartDataSet = new BarDataSet(entries, "");
                    Context context = appOpenCountFragment.getContext();
                    // Colours are set only while the fragment has a context; otherwise the data
                    // set keeps its default colours.
                    if (context != null) {
                        chartDataSet.setColor(ContextCompat.getColor(context, 2131099820));
                    }
                    chartDataSet.setDrawValues(true);
                    Context context2 = appOpenCountFragment.getContext();
                    if (context2 != null) {
                        chartDataSet.setHighLightColor(ContextCompat.getColor(context2, 2131099819));
                    }
                    chartDataSet.setHighlightEnabled(true);
                    BarData chartData = new BarData(chartDataSet);
                    // Bars are one x unit apart, so a width of 0.9 leaves a gap of 0.1 between
                    // neighbours.
                    chartData.setBarWidth(0.9f);
                    XAxis xAxis = ((ChartDashboardBinding) appOpenCountFragment.getBinding()).barChart.getXAxis();
                    // Labels are collected in list order so that label i lines up with bar i. The
                    // two loops must keep the same order.
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it2 = arrayList4.iterator();
                    while (it2.hasNext()) {
                        arrayList5.add(((FolderGroup) it2.next()).name);
                    }
                    xAxis.setValueFormatter(new DateAxisFormatter(arrayList5));
                    ((ChartDashboardBinding) appOpenCountFragment.getBinding()).barChart.setData(chartData);
                    ((ChartDashboardBinding) appOpenCountFragment.getBinding()).barChart.invalidate();
                    // The callable runs on the IO scheduler, and its result is observed on the
                    // main thread. There it is passed to the ListConsumerWrapper around a mode 2
                    // handler.
                    Single single = new SingleFromCallable(new WhatsStatusSaver(arrayList4, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Functions.ON_ERROR_MISSING routes any error to RxJavaPlugins.onError instead
                    // of handling it here.
                    Consumer errorConsumer = Functions.ON_ERROR_MISSING;
                    ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(new ListConsumerWrapper(new AppOpenCountHandler(appOpenCountFragment, 2), 22), errorConsumer);
                    single.subscribe(consumerObserver);
                    AppOpenCountFragment owner = appOpenCountFragment;
                    owner.autoDisposable.add(consumerObserver);
                    ((ChartDashboardBinding) appOpenCountFragment.getBinding()).barChart.setOnChartValueSelectedListener(new MultiTypeDelegate(appOpenCountFragment, 21));
                }
                return Unit.INSTANCE;
            }

            case 1: {

                AppOpenCountFragment appOpenCountFragment = fragment;
                        ChartDashboardBinding chartDashboardBinding3 = (ChartDashboardBinding) appOpenCountFragment.getBinding();
                        String string = appOpenCountFragment.getString(2131951753, (Integer) o);
                        chartDashboardBinding3.unitView.setText(string);
                        return Unit.INSTANCE;
            }

            default: {

                AppOpenCountFragment appOpenCountFragment = fragment;
                ChartDashboardBinding chartDashboardBinding3 = (ChartDashboardBinding) appOpenCountFragment.getBinding();
                String string = appOpenCountFragment.getString(2131951754, (Integer) o);
                chartDashboardBinding3.footerView.setText(string);
                return Unit.INSTANCE;
            }
        }

    }
}
