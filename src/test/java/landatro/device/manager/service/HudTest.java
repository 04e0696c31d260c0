package landatro.device.manager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.dialog3.DialogUtils;

import java.time.Duration;
import java.util.List;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The floating HUD: DialogUtils.showHudMessage starts HUD with the message, which the service shows
 * in its overlay window until dismissed or stopped 5 s later; the app-limit text starts HUDAppStat,
 * whose overlay closes on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HudTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private static List<View> overlays(Context service) {
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    @Test
    public void hudShowsTheMessageAndStopsOnDismissOrAfterFiveSeconds() {
        DialogUtils.showHudMessage(app, "Copied 3 files");

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HUD.class.getName(), started.getComponent().getClassName());
        ServiceController<HUD> controller = Robolectric.buildService(HUD.class, started).create();
        HUD hud = controller.get();

        List<View> views = overlays(hud);
        assertEquals(1, views.size());
        View root = views.get(0);
        assertEquals("Copied 3 files", ((TextView) root.findViewById(R.id.message)).getText().toString());

        root.findViewById(R.id.dismiss_button).performClick();
        assertTrue(shadowOf(hud).isStoppedBySelf());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(HUD.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void appLimitTextStartsTheFullScreenStatOverlayInstead() {
        DialogUtils.showHudMessage(app, app.getString(R.string.app_limit_exceeded));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HUDAppStat.class.getName(), started.getComponent().getClassName());
        HUDAppStat stat = Robolectric.buildService(HUDAppStat.class, started).create().get();

        List<View> views = overlays(stat);
        assertEquals(1, views.size());
        views.get(0).performClick(); // the overlay's root is its container
        assertTrue(shadowOf(stat).isStoppedBySelf());
    }
}
