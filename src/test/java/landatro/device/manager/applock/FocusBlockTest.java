package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.room.util.DBUtil;

import app.data.DispatchCallable;
import app.di.RoomQueryFunction;
import app.group.AppGroup;
import app.model2.FocusModeScheduleModel;

import java.util.HashSet;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeTest;

import bindings.ItemFocusAppGroupBinding;

import np.Await;
import np.IntegrityShadows;

import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The focus block: with an active all-day schedule over the default focus apps, the app-check
 * service's lock check draws the focus overlay over an app in focus when it comes to the front,
 * naming the app, with its message and its two buttons' words; a running schedule blocks the apps
 * of the app group ticked on its form.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusBlockTest {

    @Test
    public void anAppInFocusGetsTheFocusOverlay() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        AppCheckServiceTest.installContentService();
        String game = "com.example.game";
        HashSet<String> focus = new HashSet<>();
        focus.add(game);
        app.prefs.saveDefaultFocusApps(focus);
        app.prefs.editor.putBoolean("focus_mode_enabled", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        AppCheckService service = Robolectric.buildService(AppCheckService.class).create().get();
        FocusModeScheduleModel allWeek = new FocusModeScheduleModel(null, "All week", true, true, true, true, true, true, true, true, 0L, 0L, true, true);
        Thread store = new Thread(() -> DBUtil.performBlocking(service.appLockHelper.database, false, true,
                new DispatchCallable(service.appLockHelper.database.getFocusScheduleDao(), allWeek, 1)));
        store.start();
        store.join();

        service.startLockCheck(game);

        List<?> shown = windows(app, 0);
        assertEquals(1, shown.size());
        assertEquals(game, service.appLockHelper.focusModeController.packageName);
        View overlay = (View) shown.get(0);
        // The card names the blocked app (not installed here: its package name).
        assertEquals(game, ((TextView) overlay.findViewById(R.id.title_text6)).getText().toString());
        assertEquals(app.getString(R.string.block_screen_message), ((TextView) overlay.findViewById(R.id.subtitletext)).getText().toString());
        assertEquals(app.getString(R.string.app_close), ((TextView) overlay.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals(app.getString(R.string.block_screen_settings), ((TextView) overlay.findViewById(R.id.layout_focus_mode_text_view)).getText().toString());
    }

    /** The windows shown once the lock check has run: more than before, or after 30 s those there are. */
    private static List<?> windows(AppController app, int before) throws InterruptedException {
        List<?> shown = null;
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
            if (shown.size() > before) {
                break;
            }
            Thread.sleep(10);
        }
        return shown;
    }

    @Test
    @Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
    public void aRunningScheduleBlocksTheAppsOfTheGroupTickedOnItsForm() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        AppCheckServiceTest.installContentService();
        String game = "com.example.game";
        app.prefs.editor.putBoolean("focus_mode_enabled", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        AppCheckService service = Robolectric.buildService(AppCheckService.class).create().get();
        DigitalWellbeingDatabase wellbeing = service.appLockHelper.database;
        AppGroup games = new AppGroup("g1", "Games", 4);
        games.apps.add(game);
        // Switched on, all week and all day, without the focus apps.
        FocusModeScheduleModel allWeek = new FocusModeScheduleModel(null, "Game hours", true, true, true, true, true, true, true, true, 0L, 0L, false, true);
        Long id = FocusModeTest.offMain(() -> {
            wellbeing.getAppLockGroupDao().updateAll(games);
            return (Long) DBUtil.performBlocking(wellbeing, false, true, new DispatchCallable(wellbeing.getFocusScheduleDao(), allWeek, 1));
        });
        // The focus screen opens the schedule in its form, where the group is ticked.
        Intent intent = new Intent(app, CreateFocusModeScheduleActivity.class).putExtra("id", id);
        CreateFocusModeScheduleActivity form = Robolectric.buildActivity(CreateFocusModeScheduleActivity.class, intent).setup().get();
        Await.until(() -> "Game hours".equals(form.getBinding().searchInput.getText().toString()));
        FocusModeTest.row(form.getBinding().recyclerList, ItemFocusAppGroupBinding.class, r -> "Games".equals(r.nameText.getText().toString()))
                .check.performClick();
        Await.until(() -> {
            try {
                return FocusModeTest.offMain(() -> ((FocusModeScheduleModel) ((List<?>) DBUtil.performBlocking(wellbeing, true, false,
                        new RoomQueryFunction(11))).get(0)).getActivatedGroups().contains("g1"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The form's own window is shown; the block comes over it.
        service.startLockCheck(game);

        assertEquals(2, windows(app, 1).size());
        assertEquals(game, service.appLockHelper.focusModeController.packageName);
    }
}
