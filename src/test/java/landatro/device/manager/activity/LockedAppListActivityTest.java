package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.LockDevice;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The locked-apps list (nothing in the program starts it; opened by its intent) shows, by name, the
 * installed apps the lock holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class LockedAppListActivityTest {

    @Test
    public void listShowsOnlyTheLockedApps() throws Exception {
        AppController app = LockDevice.withPin("1234");
        LockDevice.install(app, "com.example.bank", "Bank");
        LockDevice.install(app, "com.example.maps", "Maps");
        LockDevice.fetchApps(app);
        app.prefs.addLockedApp("com.example.bank");

        LockedAppListActivity screen = Robolectric.buildActivity(LockedAppListActivity.class,
                new Intent(app, LockedAppListActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        LockDevice.waitFor(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getItemCount());
        ViewGroup row = (ViewGroup) LockDevice.row(list, 0);
        assertEquals("Bank", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertNull(LockDevice.row(list, 1));
    }
}
