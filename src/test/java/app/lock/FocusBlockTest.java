package app.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.util.DBUtil;

import app.data.DispatchCallable;
import app.di.SingletonComponentImpl;
import app.di.WellbeingRepositoryFactory;
import app.model2.FocusModeScheduleModel;

import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import landatro.device.manager.application.AppController;

import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The focus block: with an active all-day schedule over the default focus apps, the app-check
 * service's lock check (HomeLockChecker on the service's AppTimeLimitManager) draws the focus
 * overlay over an app in focus.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusBlockTest {

    @Test
    public void anAppInFocusGetsTheFocusOverlay() throws InterruptedException {
        AppController app = (AppController) UserDevice.prepare();
        AppTimeLimitManager manager = new WellbeingRepositoryFactory((SingletonComponentImpl) app.generatedComponent()).create();
        String game = "com.example.game";
        HashSet<String> focus = new HashSet<>();
        focus.add(game);
        app.prefs.saveDefaultFocusApps(focus);
        app.prefs.editor.putBoolean("focus_mode_enabled", true).commit();
        FocusModeScheduleModel allWeek = new FocusModeScheduleModel(null, "All week", true, true, true, true, true, true, true, true, 0L, 0L, true, true);
        Thread store = new Thread(() -> DBUtil.performBlocking(manager.database, false, true, new DispatchCallable(manager.database.getFocusScheduleDao(), allWeek, 1)));
        store.start();
        store.join();
        ShadowSettings.setCanDrawOverlays(true);

        Thread worker = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new HomeLockChecker(manager, game).check(continuation));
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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews().size());
        assertEquals(game, manager.focusModeController.packageName);
    }
}
