package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchSettingBinding2;

import java.util.List;

import androidx.room.Room;
import androidx.room.util.DBUtil;

import app.callbacks2.ActivityStateHandler;
import app.data.DispatchCallable;
import app.di.RoomQueryFunction;
import app.model2.FocusModeScheduleModel;
import app.state.StateController;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The schedule picker lists the focus schedules stored in the wellbeing database. Built, not created
 * (its onCreate runs the integrity check), so its lifecycle never starts: the rows its live query
 * reads are handed to its own observer.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSchedulesActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private DigitalWellbeingDatabase wellbeing;

    @Before
    public void setUp() {
        wellbeing = Room.inMemoryDatabaseBuilder(app, DigitalWellbeingDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        wellbeing.close();
    }

    private void store(String name) {
        FocusModeScheduleModel schedule = new FocusModeScheduleModel(null, name, true, true, true, true, true, false, false,
                true, 0L, 0L, true, true);
        DBUtil.performBlocking(wellbeing, false, true, new DispatchCallable(wellbeing.getFocusScheduleDao(), schedule, 1));
    }

    private void showStored(SelectSchedulesActivity screen) {
        // The rows loadData's live query (RoomQueryFunction 11 on focus_schedules) delivers, handed
        // to the screen's own observer.
        Object rows = DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11));
        new ActivityStateHandler(screen, 8).invoke(rows);
    }

    @Test
    public void storedSchedulesAreListed() {
        store("Work");
        store("Evening");
        SelectSchedulesActivity screen = Robolectric.buildActivity(SelectSchedulesActivity.class).get();
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.digitalWellbeingDatabase = wellbeing;
        StateController list = (StateController) screen.adapterLazy.getValue();

        showStored(screen);

        assertEquals(2, list.contentHolder.getItemCount());
    }

    @Test
    public void switchingAScheduleOffSavesItAndATapOpensIt() throws Exception {
        store("Work");
        SelectSchedulesActivity screen = Robolectric.buildActivity(SelectSchedulesActivity.class).get();
        screen.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.digitalWellbeingDatabase = wellbeing;
        StateController list = (StateController) screen.adapterLazy.getValue();
        showStored(screen);
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        rows.setAdapter(list.concatAdapter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        SwitchSettingBinding2 row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (DataBindingUtil.getBinding(rows.getChildAt(i)) instanceof SwitchSettingBinding2) {
                row = DataBindingUtil.getBinding(rows.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work", row.titleText.getText().toString());

        row.switchModeToggle.performClick();
        FocusModeScheduleModel saved = null;
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            saved = (FocusModeScheduleModel) ((List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(11))).get(0);
            if (!saved.isActivated()) {
                break;
            }
        }

        assertFalse(saved.isActivated());

        // a tap on the row opens that schedule in the editor
        row.getRoot().performClick();
        android.content.Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(saved.getScheduleId(), editor.getSerializableExtra("id"));
    }
}
