package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.room.util.DBUtil;

import app.data.DispatchCallable;
import app.model2.FocusModeScheduleModel;

import java.util.HashSet;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The focus block: with an active all-day schedule over the default focus apps, the app-check
 * service's lock check draws the focus overlay over an app in focus when it comes to the front,
 * naming the app, with its message and its two buttons' words.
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

        List<?> shown = null;
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
            if (!shown.isEmpty()) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(1, shown.size());
        assertEquals(game, service.appLockHelper.focusModeController.packageName);
        View overlay = (View) shown.get(0);
        // The card names the blocked app (not installed here: its package name).
        assertEquals(game, ((TextView) overlay.findViewById(R.id.title_text6)).getText().toString());
        assertEquals(app.getString(R.string.block_screen_message), ((TextView) overlay.findViewById(R.id.subtitletext)).getText().toString());
        assertEquals(app.getString(R.string.app_close), ((TextView) overlay.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals(app.getString(R.string.block_screen_settings), ((TextView) overlay.findViewById(R.id.layout_focus_mode_text_view)).getText().toString());
    }
}
