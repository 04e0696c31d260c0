package landatro.device.manager.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.CheckBox;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification settings: each box stores its own preference and arms or cancels its reminder;
 * turning new-files reminders off also turns the weekly one off and locks its box.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static CheckBox box(NotificationActivity activity, int id, boolean checked) {
        CheckBox box = new CheckBox(activity);
        box.setId(id);
        box.setChecked(checked);
        box.setOnCheckedChangeListener(activity);
        return box;
    }

    /** The screen as onCreate leaves it with the new-files and weekly boxes checked. */
    private NotificationActivity screen() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;
        activity.newFilesCheckBox = box(activity, R.id.new_files_check_box, true);
        activity.weeklyNewFilesCheckBox = box(activity, R.id.weekly_new_files_check_box, true);
        activity.duplicateFileCheckBox = box(activity, R.id.duplicate_file_check_box, false);
        return activity;
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void duplicateFilesBoxStoresItsChoiceAndArmsTheReminder() {
        NotificationActivity activity = screen();
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());

        activity.duplicateFileCheckBox.setChecked(true);

        assertTrue(app.prefs.prefs.getBoolean("duplicate_file_notify", false));
        assertNotNull(shadowOf(alarms()).peekNextScheduledAlarm());

        activity.duplicateFileCheckBox.setChecked(false);

        assertFalse(app.prefs.prefs.getBoolean("duplicate_file_notify", true));
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
    }

    @Test
    public void newFilesOffTurnsTheWeeklyReminderOffAndLocksItsBox() {
        NotificationActivity activity = screen();

        activity.newFilesCheckBox.setChecked(false);

        assertFalse(app.prefs.prefs.getBoolean("new_files_notify", true));
        assertFalse(app.prefs.prefs.getBoolean("weekly_new_files_notify", true));
        assertFalse(activity.weeklyNewFilesCheckBox.isChecked());
        assertFalse(activity.weeklyNewFilesCheckBox.isEnabled());
    }
}
