package landatro.device.manager;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The RAM boost screen's gauge: used share of memory and the used/free/total figures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoostRamActivityTest {

    @Test
    public void gaugeShowsTheUsedShareOfMemory() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 4_000_000_000L;
        memoryInfo.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);

        ActivityController<BoostRamActivity> controller = Robolectric.buildActivity(BoostRamActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        BoostRamActivity activity = controller.create().get();

        assertEquals("75%", ((TextView) activity.findViewById(R.id.perTxt)).getText().toString());
        assertEquals(common.AppUtils.formatSize(3_000_000_000L), ((TextView) activity.findViewById(R.id.usedTxt)).getText().toString());
        assertEquals(common.AppUtils.formatSize(1_000_000_000L), ((TextView) activity.findViewById(R.id.freeTxt)).getText().toString());
    }
}
