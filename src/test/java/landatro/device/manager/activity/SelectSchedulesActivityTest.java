package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.room.util.DBUtil;

import app.data.DispatchCallable;
import app.databinding.SwitchSettingBinding2;
import app.di.RoomQueryFunction;
import app.di.SingletonComponentImpl;
import app.model2.FocusModeScheduleModel;

import java.util.List;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeTest;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The schedule picker (nothing in the program opens it; started by its intent) lists the stored
 * focus schedules: a schedule's switch turns it on or off, a tap opens it in the editor, and the
 * button under the list makes a new schedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SelectSchedulesActivityTest {

    @Test
    public void schedulesAreListedSwitchedOpenedAndANewOneCanBeMade() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        DigitalWellbeingDatabase wellbeing = (DigitalWellbeingDatabase) ((SingletonComponentImpl) app.generatedComponent()).digitalWellbeingDatabase.get();
        FocusModeScheduleModel work = new FocusModeScheduleModel(null, "Work", true, true, true, true, true, false, false, true, 0L, 0L, true, true);
        Long id = FocusModeTest.offMain(() -> (Long) DBUtil.performBlocking(wellbeing, false, true, new DispatchCallable(wellbeing.getFocusScheduleDao(), work, 1)));
        SelectSchedulesActivity screen = Robolectric.buildActivity(SelectSchedulesActivity.class, new Intent(app, SelectSchedulesActivity.class)).setup().get();

        SwitchSettingBinding2 row = FocusModeTest.row(screen.binding.recyclerList, SwitchSettingBinding2.class, r -> "Work".equals(r.titleText.getText().toString()));
        row.switchModeToggle.performClick();
        Await.until(() -> {
            try {
                List<?> rows = FocusModeTest.offMain(() -> (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11)));
                return !((FocusModeScheduleModel) rows.get(0)).isActivated();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        row.getRoot().performClick();
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateFocusModeScheduleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(id, editor.getSerializableExtra("id"));

        screen.binding.actionButton.performClick();
        Intent created = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateFocusModeScheduleActivity.class.getName(), created.getComponent().getClassName());
        assertFalse(created.hasExtra("id"));
    }
}
