package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.di.RoomQueryFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * The app lock's unlock throttle (how long a wrong-entry lockout still runs) and the
 * "protection is paused" notification posted while the overlay permission is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppLockHelperTest {

  private final Context context = ApplicationProvider.getApplicationContext();

  /** Stores a lockout of lockoutMs that started startedAgoMs before the current clock reading. */
  private ClockSnapshot storeLockout(long lockoutMs, long startedAgoMs) {
    ClockSnapshot now = (ClockSnapshot) new RoomQueryFunction(8).invoke(context);
    context.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE).edit()
        .putInt("failures", 5)
        .putLong("lockout_ms", lockoutMs)
        .putLong("start_elapsed", now.elapsed - startedAgoMs)
        .putLong("start_wall", now.wall - startedAgoMs)
        .putInt("start_boot", now.boot)
        .commit();
    return now;
  }

  @Test
  public void runningLockoutReportsTheTimeLeft() {
    storeLockout(30_000L, 10_000L);
    assertEquals(20_000L, AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, context));
    assertEquals(20_000L, AppLockHelperKt.peekLockoutMillis(AppLockHelper.INSTANCE, context));
  }

  @Test
  public void endedLockoutIsClearedAndStoredButFailuresStay() {
    storeLockout(30_000L, 45_000L);
    assertEquals(0L, AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, context));
    SharedPreferences prefs = context.getSharedPreferences("unlock_throttle", Context.MODE_PRIVATE);
    assertEquals(0L, prefs.getLong("lockout_ms", -1L));
    assertEquals(5, prefs.getInt("failures", -1));
  }

  @Test
  public void resetClearsTheLockout() {
    storeLockout(30_000L, 1_000L);
    AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, context);
    assertEquals(0L, AppLockHelperKt.getRemainingLockoutMillis(AppLockHelper.INSTANCE, context));
  }

  @Test
  public void missingOverlayPermissionPostsTheNoticeOnceAndGrantingCancelsIt() {
    Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    ShadowSettings.setCanDrawOverlays(false);
    assertFalse(AppLockHelper.INSTANCE.updateOverlayNotification(context));
    assertNotNull(Shadows.shadowOf(manager).getNotification(7402));

    ShadowSettings.setCanDrawOverlays(true);
    assertTrue(AppLockHelper.INSTANCE.updateOverlayNotification(context));
    assertNull(Shadows.shadowOf(manager).getNotification(7402));
  }
}
