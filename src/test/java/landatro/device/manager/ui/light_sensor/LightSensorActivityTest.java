package landatro.device.manager.ui.light_sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeaderBinding2;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The light-sensor test without a sensor, and its answer: "not working" is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LightSensorActivityTest {

    @Test
    public void withoutALightSensorADialogSaysSoAndItsButtonCloses() {
        LightSensorActivity screen = Robolectric.buildActivity(LightSensorActivity.class).get();
        screen.context = screen;

        screen.loadData();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Light Sensor not Available", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notWorkingAnswerStoresFailedAndCloses() throws Exception {
        LightSensorActivity screen = Robolectric.buildActivity(LightSensorActivity.class).get();
        IconHeaderBinding2 binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_light_sensor, null, false);
        Field field = LightSensorActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        field.set(screen, binding);
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        binding.badgeIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("5=1", HardwareAnswers.answered(db));
        db.close();
    }
}
