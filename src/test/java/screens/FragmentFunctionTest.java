package screens;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.chart2.ChartCustomData;
import app.filemodel.FileMetadata;
import app.ui3.TaskDispatcher;
import app.ui3.UsageChartFragment;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** UsageChartFragment's duplicate-files chart: the rows mapped to bars (TaskDispatcher kind 8). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentFunctionTest {

    private static FileMetadata changedAt(long millis) {
        FileMetadata file = new FileMetadata();
        file.setCreatedOn(millis);
        return file;
    }

    /** The day chart (range 0) counts the duplicate files by the hour they were last changed. */
    @Test
    public void dayChartCountsFilesPerHour() throws Throwable {
        UsageChartFragment fragment = new UsageChartFragment();
        fragment.rangeType = 0;
        Calendar midnight = Calendar.getInstance();
        midnight.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long hour = 3_600_000L;
        fragment.startTime = midnight.getTimeInMillis();
        ArrayList<FileMetadata> rows = new ArrayList<>();
        rows.add(changedAt(fragment.startTime + 600_000L));
        rows.add(changedAt(fragment.startTime + 2 * hour));
        rows.add(changedAt(fragment.startTime + 3 * hour - 1));
        rows.add(changedAt(fragment.startTime + 24 * hour));

        BarDataSet dataSet = (BarDataSet) new TaskDispatcher(new FragmentFunction(fragment, 0), 8).apply(rows);

        assertEquals(24, dataSet.getEntryCount());
        assertEquals(1f, dataSet.getEntryForIndex(0).getY(), 0f);
        assertEquals(0f, dataSet.getEntryForIndex(1).getY(), 0f);
        assertEquals(2f, dataSet.getEntryForIndex(2).getY(), 0f);
        assertEquals(0f, dataSet.getEntryForIndex(23).getY(), 0f);
        ChartCustomData slot = (ChartCustomData) dataSet.getEntryForIndex(2).getData();
        assertEquals(fragment.startTime + 2 * hour, slot.startTime);
        assertEquals(fragment.startTime + 3 * hour, slot.endTime);
    }
}
