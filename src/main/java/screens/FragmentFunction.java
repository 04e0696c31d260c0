package screens;

import app.chart2.ChartCustomData;
import app.filemodel.FileMetadata;
import app.ui3.UsageChartFragment;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The duplicate-files chart of UsageChartFragment (its permission sheet's callback runs both kinds).
 * Kind 0 turns the duplicate_files rows into one bar per slot of the fragment's range, counting the
 * files whose createdOn falls in the slot: range type 0 has 24 hours from startTime, 1 has seven
 * days and 2 has six ten-minute slots of the hour (the slot index is the entry's data, which
 * AxisLabelFormatter shows as "0-10" ... "50-60"). Every other kind keeps the data set in
 * UsageChartFragment.sharedDataSet and draws it.
 */
public final class FragmentFunction implements Function1 {
    public final UsageChartFragment fragment;
    public final int kind;

    public FragmentFunction(UsageChartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UsageChartFragment chartFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ArrayList<FileMetadata> rows = (ArrayList<FileMetadata>) obj;
                int rangeType = chartFragment.rangeType;
                // Calendar fields 11 (HOUR_OF_DAY), 5 (DAY_OF_MONTH) and 12 (MINUTE).
                int slots = rangeType == 0 ? 24 : (rangeType == 1 ? 7 : 6);
                int field = rangeType == 0 ? Calendar.HOUR_OF_DAY : (rangeType == 1 ? Calendar.DAY_OF_MONTH : Calendar.MINUTE);
                int step = rangeType == 2 ? 10 : 1;
                ArrayList<BarEntry> entries = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                for (int i = 0; i < slots; i++) {
                    calendar.setTimeInMillis(chartFragment.startTime);
                    calendar.add(field, i * step);
                    long start = calendar.getTimeInMillis();
                    calendar.add(field, step);
                    long end = calendar.getTimeInMillis();
                    long count = 0;
                    for (FileMetadata row : rows) {
                        if (row.getCreatedOn() >= start && row.getCreatedOn() < end) {
                            count++;
                        }
                    }
                    ChartCustomData data = new ChartCustomData(start, end, count, "", rangeType == 2 ? Long.valueOf(i) : null);
                    entries.add(new BarEntry((float) i, (float) count, data));
                }
                return new BarDataSet(entries, "");
            default:
                BarDataSet dataSet = (BarDataSet) obj;
                UsageChartFragment.sharedDataSet = dataSet;
                chartFragment.configureChart(dataSet);
                return Unit.INSTANCE;
        }
    }
}
