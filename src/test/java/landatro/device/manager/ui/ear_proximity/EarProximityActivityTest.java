package landatro.device.manager.ui.ear_proximity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.core4.SharedResources;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The ear-proximity test: the header turns one colour while something is near the proximity sensor
 * and another when it goes away; the answer is stored. Runs on the manifest's AppController, whose
 * sensor manager the shared proximity holder uses.
 */
@RunWith(RobolectricTestRunner.class)
public class EarProximityActivityTest {

    private static EarProximityActivity screen() {
        EarProximityActivity screen = Robolectric.buildActivity(EarProximityActivity.class).get();
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), 2131558446, null, false);
        return screen;
    }

    @Test
    public void headerColourFollowsNearAndFar() {
        SensorManager sensors = ApplicationProvider.getApplicationContext().getSystemService(SensorManager.class);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(sensors).addSensor(proximity);
        SharedResources.Companion.setInstance2(null);
        EarProximityActivity screen = screen();

        screen.loadData();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {0f}).build());
        assertEquals(ContextCompat.getColor(screen, 2131099737),
                ((ColorDrawable) screen.binding.toolbarContainer.getBackground()).getColor());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {5f}).build());
        assertEquals(ContextCompat.getColor(screen, 2131100014),
                ((ColorDrawable) screen.binding.toolbarContainer.getBackground()).getColor());
    }

    @Test
    public void workedAnswerStoresPassedAndCloses() throws Exception {
        EarProximityActivity screen = screen();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        screen.binding.navIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("4=2", HardwareAnswers.answered(db));
        db.close();
    }
}
