package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The usage chart's bar labels: nothing under 1, hundredths of hours for the day and week views,
 * minutes for period 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartValueFormatterTest {

    @Test
    public void labelsFollowTheSelectedPeriod() {
        UsageStatsFragment fragment = new UsageStatsFragment();
        ChartValueFormatter formatter = new ChartValueFormatter(fragment, 0);

        assertEquals("", formatter.formatValue(0.5f));
        fragment.selectedPeriod = 1;
        assertEquals("3 h", formatter.formatValue(300f));
        fragment.selectedPeriod = 2;
        assertEquals("45 m", formatter.formatValue(45f));
    }
}
