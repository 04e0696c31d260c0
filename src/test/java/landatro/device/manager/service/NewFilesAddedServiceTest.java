package landatro.device.manager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The new-files reminder: the alarm re-arms itself for 20:00 of the next day, and the day's new
 * files of a tracked type, once they reach 1 MB, are reported in a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFilesAddedServiceTest {

  private Application context;

  @Before
  public void setUp() throws Exception {
    context = ApplicationProvider.getApplicationContext();
    // Android 11's all-files check reads the first storage volume; the sandbox starts with none.
    ShadowEnvironment.addExternalDir("emulated/0");
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    File report = new File(Environment.getExternalStorageDirectory(), "Download/report.pdf");
    report.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(report)) {
      out.write(new byte[3 * 1024 * 1024]);
    }
  }

  private Notification newFilesNotification() {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    return Shadows.shadowOf(manager).getNotification(101);
  }

  private static long tomorrowAtEight() {
    Calendar next = Calendar.getInstance();
    next.add(Calendar.DAY_OF_YEAR, 1);
    next.set(Calendar.HOUR_OF_DAY, 20);
    next.set(Calendar.MINUTE, 0);
    next.set(Calendar.SECOND, 0);
    next.set(Calendar.MILLISECOND, 0);
    return next.getTimeInMillis();
  }

  @Test
  public void dailyReminderReportsTheDaysNewFilesAndReArms() {
    new NewFilesAddedService().onReceive(context, new Intent());
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    assertEquals(tomorrowAtEight(), alarm.getTriggerAtMs());
    assertEquals(NewFilesAddedService.class.getName(), Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    assertEquals(context.getString(landatro.device.manager.R.string.new_files_found_texti, 3L),
        newFilesNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void bootOnlyReArmsTheAlarm() {
    new NewFilesAddedService().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertEquals(tomorrowAtEight(), Shadows.shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getTriggerAtMs());
    assertNull(newFilesNotification());
  }
}
