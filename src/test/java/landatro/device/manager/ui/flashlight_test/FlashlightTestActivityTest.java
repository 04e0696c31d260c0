package landatro.device.manager.ui.flashlight_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.camera2.CameraManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconToolbarBinding;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The flashlight test switches the torch of the first camera on and off; the answer is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlashlightTestActivityTest {

    @Test
    public void torchOfTheFirstCameraGoesOnAndOff() {
        FlashlightTestActivity screen = Robolectric.buildActivity(FlashlightTestActivity.class).get();
        CameraManager cameras = screen.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());

        screen.turnTorchOn();
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        screen.turnTorchOff();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void workedAnswerStoresPassedAndCloses() throws Exception {
        FlashlightTestActivity screen = Robolectric.buildActivity(FlashlightTestActivity.class).get();
        IconToolbarBinding binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_flashlight_test, null, false);
        Field field = FlashlightTestActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        field.set(screen, binding);
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        binding.icon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("1=2", HardwareAnswers.answered(db));
        db.close();
    }
}
