package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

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
}
