package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.room.util.DBUtil;

import app.contacts.loader.DatabaseTaskRunner;
import app.core.DateUtils2;
import app.di.SingletonComponentImpl;
import app.di.WellbeingRepositoryFactory;
import app.model2.AppTimeLimitModel;

import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import landatro.device.manager.application.AppController;
import landatro.device.manager.ui.time_limit_apps.AppLimitExceedDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The block when a daily limit is passed: the app-check service's lock check (HomeLockChecker, on
 * the AppTimeLimitManager the service's component builds) reads the app's stored limit and today's
 * usage events, and opens the limit-exceeded screen with the time used.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLockCheckerTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static UsageEvents.Event event(String packageName, long time, int type) {
        return ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName).setTimeStamp(time).setEventType(type).build();
    }

    /** Runs the suspending check off the main thread while the main looper serves its Main-dispatcher step. */
    private static void check(AppTimeLimitManager manager, String packageName) throws InterruptedException {
        Thread worker = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new HomeLockChecker(manager, packageName).check(continuation));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        worker.start();
        for (int i = 0; i < 3000 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        worker.join(1000);
    }

    @Test
    public void usagePastTheDailyLimitOpensTheLimitScreen() throws InterruptedException {
        AppTimeLimitManager manager = new WellbeingRepositoryFactory((SingletonComponentImpl) app.generatedComponent()).create();
        String game = "com.example.game";
        Thread store = new Thread(() -> DBUtil.performBlocking(manager.database, false, true,
                new DatabaseTaskRunner(11, manager.database.getTimeLimitDao(), new AppTimeLimitModel(10 * 60_000L, game, "Game", 0))));
        store.start();
        store.join();

        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long start = midnight.getTimeInMillis() + 1000L;
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(event(game, start, UsageEvents.Event.ACTIVITY_RESUMED));
        usage.addEvent(event(game, start + 25 * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED));
        ShadowSettings.setCanDrawOverlays(true);

        check(manager, game);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AppLimitExceedDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(game, opened.getStringExtra("packageName"));
        assertEquals(DateUtils2.formatDuration(25 * 60_000L), opened.getStringExtra("time"));
    }
}
