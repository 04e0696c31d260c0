package landatro.device.manager.ui.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Bluetooth test: once BLUETOOTH_CONNECT is granted, a switched-off adapter is switched on and the
 * header says so; the answer is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothActivityTest {

    private static BluetoothActivity screen() {
        // Dexter keeps one request at a time in a static instance, which an earlier test's
        // unanswered request would still hold in this JVM
        try {
            java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BluetoothActivity screen = Robolectric.buildActivity(BluetoothActivity.class).get();
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_bluetooth, null, false);
        return screen;
    }

    @Test
    public void grantedPermissionSwitchesTheAdapterOn() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothActivity screen = screen();
        screen.getBluetoothAdapter().disable();

        // Dexter finds the permission already granted and answers the screen's listener at once.
        screen.loadData();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.getBluetoothAdapter().isEnabled());
        assertEquals(screen.getString(2131951877), screen.binding.headerTitleView.getText().toString());
    }

    @Test
    public void notWorkingAnswerStoresFailedAndCloses() throws Exception {
        BluetoothActivity screen = screen();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        screen.binding.actionView.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("7=1", HardwareAnswers.answered(db));
        db.close();
    }
}
