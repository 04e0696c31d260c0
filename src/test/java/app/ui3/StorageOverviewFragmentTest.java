package app.ui3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The storage page of the device details: the used share of internal storage; no second card while none is mounted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageOverviewFragmentTest {

    @Test
    public void internalCardShowsTheUsedShareAndNoSecondCard() {
        // 20 of 64 blocks available: 31.25% free, so 69% used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 64, 20, 20);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StorageOverviewFragment fragment = new StorageOverviewFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("69%", fragment.internalPercentText.getText().toString());
        assertEquals(View.GONE, fragment.externalCard.getVisibility());
    }
}
