package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The memory page of the device details: the used share of RAM as the activity manager reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryFragmentTest {

    @Test
    public void memoryPageShowsTheUsedShareOfRam() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1536L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf(host.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        MemoryFragment fragment = new MemoryFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // 1.5 GB free of 4 GB: 37.5% free, so 63% used.
        assertEquals("63%", fragment.usedPercentText.getText().toString());
    }
}
