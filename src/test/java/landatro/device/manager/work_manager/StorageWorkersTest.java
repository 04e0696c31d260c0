package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.util.List;

import landatro.device.manager.activity.SplashActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The storage workers MainActivity queues: the access check, the "new files" and the low-storage notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageWorkersTest {

  private Application context;

  @Before
  public void setUp() {
    context = ApplicationProvider.getApplicationContext();
    // Android 11's all-files check reads the first storage volume; the sandbox starts with none.
    ShadowEnvironment.addExternalDir("emulated/0");
  }

  private void setAllFilesAccess(int mode) {
    AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
    Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid, context.getPackageName(), mode);
  }

  private List<Notification> posted() {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    return Shadows.shadowOf(manager).getAllNotifications();
  }

  private static Intent opened(Notification notification) {
    return Shadows.shadowOf(notification.contentIntent).getSavedIntent();
  }

  private <W extends ListenableWorker> ListenableWorker.Result run(Class<W> type) throws Exception {
    return TestListenableWorkerBuilder.from(context, type).build().startWork().get();
  }

  @Test
  public void fetchMediaFailsWithoutAllFilesAccessAndSucceedsWithIt() throws Exception {
    setAllFilesAccess(AppOpsManager.MODE_IGNORED);
    assertEquals(ListenableWorker.Result.failure(), run(FetchMediaWorker.class));
    setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    assertEquals(ListenableWorker.Result.success(), run(FetchMediaWorker.class));
  }

  @Test
  public void newFilesNotificationOpensTheFilesTab() throws Exception {
    assertEquals(ListenableWorker.Result.success(), run(NewlyFilesCreatedWorker.class));

    Notification notification = posted().get(0);
    assertEquals("New files", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals(SplashActivity2.class.getName(), opened(notification).getComponent().getClassName());
    assertEquals(2, opened(notification).getIntExtra("ARG_DEFAULT_TAB", -1));
  }

  @Test
  public void lowStorageNotifiesBelowATenthFree() throws Exception {
    setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    // 5% free: 50 of 1000 blocks.
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 50, 50);

    assertEquals(ListenableWorker.Result.success(), run(NotifHandlerWorker.class));

    Notification notification = posted().get(0);
    assertEquals("Low Storage", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("Free storage available, Try removing large files & Duplicate files"));
    assertEquals(1, opened(notification).getIntExtra("ARG_DEFAULT_TAB", -1));
  }

  @Test
  public void exactlyATenthFreeDoesNotNotify() throws Exception {
    setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 100, 100);

    assertEquals(ListenableWorker.Result.success(), run(NotifHandlerWorker.class));

    assertEquals(0, posted().size());
  }
}
