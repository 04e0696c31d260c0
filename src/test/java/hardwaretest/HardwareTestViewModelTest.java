package hardwaretest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.contacts.loader.LambdaDispatcher;
import app.state.StateController;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.HardwareTestModel;
import landatro.device.manager.ui.hardware.HardwareTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hardware tests list: ten tests seeded untried into Hardware_Tests, then shown one row each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HardwareTestViewModelTest {

    @Test
    public void tenUntriedTestsAreSeededAndShown() throws Exception {
        MyDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MyDatabase.class).build();
        HardwareTestViewModel model = new HardwareTestViewModel(db);
        List<List<HardwareTestModel>> seen = new ArrayList<>();
        Observer<Object> observer = rows -> seen.add(new ArrayList<>((List<HardwareTestModel>) rows));
        model.invalidationObserver.observeForever(observer);
        // The seed runs on the IO dispatcher; the list arrives on the main thread.
        for (int i = 0; i < 3000 && (seen.isEmpty() || seen.get(seen.size() - 1).size() < 10); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<HardwareTestModel> rows = seen.get(seen.size() - 1);
        StringBuilder names = new StringBuilder();
        for (HardwareTestModel row : rows) {
            names.append(row.getId()).append(':').append(row.getHardwareName()).append('=').append(row.getTestResult()).append(' ');
        }
        assertEquals("1:Flashlight=0 2:Loudspeaker=0 3:Ear Speaker=0 4:Ear Proximity=0 5:Light Sensor=0 6:vibration=0 "
                + "7:Bluetooth=0 8:Fingerprint=0 9:Volume Up Button=0 10:Volume Down Button=0", names.toString().trim());

        HardwareTestActivity screen = Robolectric.buildActivity(HardwareTestActivity.class).get();
        new LambdaDispatcher(screen, 29).invoke(rows);
        assertEquals(10, ((StateController) screen.adapter.getValue()).concatAdapter.getItemCount());
        model.invalidationObserver.removeObserver(observer);
        db.close();
    }
}
