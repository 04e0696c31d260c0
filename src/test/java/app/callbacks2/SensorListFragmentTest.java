package app.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.model3.ShareTarget;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The features page of the device details: one row per hardware feature, marked as the device reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorListFragmentTest {

    private static ShareTarget row(SensorListFragment page, String label) {
        for (Object item : page.items) {
            if (label.equals(((ShareTarget) item).label)) {
                return (ShareTarget) item;
            }
        }
        return null;
    }

    @Test
    public void featureRowsMarkWhatTheDeviceHas() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        SensorListFragment page = new SensorListFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The rows are built on a background task and shown back on the main thread.
        for (int i = 0; i < 3000 && page.recyclerView.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(page.items.size(), page.recyclerView.getAdapter().getItemCount());
        assertEquals(true, row(page, host.getString(R.string.NFC)).selected);
        assertEquals(false, row(page, host.getString(R.string.Camera_Flash_Available)).selected);
    }
}
