package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The notification settings opened by their intent (nothing in the program opens them): each box
 * stores its preference and arms or cancels its reminder (the low-storage box, the storage alert);
 * new-files off also turns the weekly report off and locks its box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class NotificationActivityTest {

    private AppController app;
    private NotificationActivity activity;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
        activity = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void duplicateFilesBoxStoresItsChoiceAndArmsTheReminder() {
        assertTrue(activity.duplicateFileCheckBox.isChecked());

        activity.duplicateFileCheckBox.performClick();
        assertFalse(app.prefs.prefs.getBoolean("duplicate_file_notify", true));
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());

        activity.duplicateFileCheckBox.performClick();
        assertTrue(app.prefs.prefs.getBoolean("duplicate_file_notify", false));
        assertNotNull(shadowOf(alarms()).peekNextScheduledAlarm());
    }

    @Test
    public void theLowStorageBoxArmsTheLowStorageAlert() {
        assertEquals("Low storage", activity.batteryLowCheckBox.getText().toString());

        activity.batteryLowCheckBox.performClick();
        assertTrue(app.prefs.prefs.getBoolean("notify_battery_low", false));
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == AppController.memoryLowReceiver && r.intentFilter.hasAction(Intent.ACTION_DEVICE_STORAGE_LOW)));
    }

    @Test
    public void newFilesOffTurnsTheWeeklyReportOffAndLocksItsBox() {
        assertTrue(activity.newFilesCheckBox.isChecked());

        activity.newFilesCheckBox.performClick();

        assertFalse(app.prefs.prefs.getBoolean("new_files_notify", true));
        assertFalse(app.prefs.prefs.getBoolean("weekly_new_files_notify", true));
        assertFalse(activity.weeklyNewFilesCheckBox.isChecked());
        assertFalse(activity.weeklyNewFilesCheckBox.isEnabled());
    }

    @Test
    public void newFilesOnArmsItsReminderForEightInTheEvening() {
        activity.newFilesCheckBox.performClick();
        activity.newFilesCheckBox.performClick();

        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(shadowOf(alarms()).peekNextScheduledAlarm().triggerAtTime);
        assertEquals(20, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, due.get(Calendar.MINUTE));
        assertTrue(due.getTimeInMillis() > System.currentTimeMillis());
    }
}
