package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The RAM boost screens, opened by their intents (nothing in the current program opens them): the
 * boost shows the used share of memory, reports what it freed and closes itself; the background
 * apps screen lists the running processes.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostRamActivityTest {

    private static Application deviceWithMemory() {
        Application app = UserDevice.prepare();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = 4_000_000_000L;
        memoryInfo.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        return app;
    }

    @Test
    public void theBoostShowsTheMemoryReportsTheFreedAndCloses() throws Exception {
        Application app = deviceWithMemory();
        BoostRamActivity activity = Robolectric.buildActivity(BoostRamActivity.class, new Intent(app, BoostRamActivity.class)).setup().get();

        assertEquals("75%", ((TextView) activity.findViewById(R.id.perTxt)).getText().toString());
        assertEquals(common.AppUtils.formatSize(3_000_000_000L), ((TextView) activity.findViewById(R.id.usedTxt)).getText().toString());
        // the booster's scan reports on its own thread; its results are shown 2 s later
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((TextView) activity.findViewById(R.id.freedMemoryTxt)).getText().toString().startsWith(activity.getString(R.string.freed_up)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBoostCleansTheProcessesItsScanFound() throws Exception {
        Application app = deviceWithMemory();
        ActivityManager.RunningAppProcessInfo idle = new ActivityManager.RunningAppProcessInfo("com.example.idle", 4242, new String[] {"com.example.idle"});
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(idle));
        Robolectric.buildActivity(BoostRamActivity.class, new Intent(app, BoostRamActivity.class)).setup();

        // the scan and then the clean run on the booster's own threads
        Thread.sleep(500);
        assertEquals("com.example.idle", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
    }

    @Test
    public void theBackgroundAppsScreenListsTheRunningProcesses() {
        Application app = deviceWithMemory();
        BackgroundRunningAppsActivity activity = Robolectric.buildActivity(BackgroundRunningAppsActivity.class, new Intent(app, BackgroundRunningAppsActivity.class)).setup().get();

        assertEquals(activity.getString(R.string.background_running_apps), ((TextView) activity.findViewById(R.id.titleTxt)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.savedAppRv);
        assertNotNull(list.getAdapter());
        assertEquals(activity.runningApps.size(), list.getAdapter().getItemCount());
    }
}
