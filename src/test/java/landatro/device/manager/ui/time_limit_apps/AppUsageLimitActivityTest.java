package landatro.device.manager.ui.time_limit_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.widget.TextView;

import androidx.room.util.DBUtil;

import app.databinding.AppItemBinding5;
import app.di.RoomQueryFunction;
import app.di.SingletonComponentImpl;
import app.dialog.UsageLimitDialogFragment;
import app.model2.AppTimeLimitModel;

import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.ui.focus_mode.FocusModeTest;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Usage limits, from the Home tile: the screen lists the installed apps; a tap on one asks for a
 * daily limit on a card, which is stored; the limit-exceeded screen (as the lock service opens it) names the
 * app, shows the time used, closes the app and opens the limits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppUsageLimitActivityTest {

    private AppController app;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
    }

    @Test
    public void aLimitPickedForAnAppIsStored() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FocusModeTest.storeApp(app, "com.example.chat");
        DigitalWellbeingDatabase wellbeing = (DigitalWellbeingDatabase) ((SingletonComponentImpl) app.generatedComponent()).digitalWellbeingDatabase.get();
        AppUsageLimitActivity screen = Robolectric.buildActivity(AppUsageLimitActivity.class, new Intent(app, AppUsageLimitActivity.class)).setup().get();

        FocusModeTest.row(screen.binding.recyclerView, AppItemBinding5.class, r -> "com.example.chat".equals(r.nameText.getText().toString()))
                .getRoot().performClick();
        ShadowLooper.idleMainLooper();
        UsageLimitDialogFragment dialog = (UsageLimitDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UsageLimitDialog");
        FocusModeTest.drawnOnACard(dialog);
        dialog.binding.hourPicker.setValue(0);
        dialog.binding.minutePicker.setValue(30);
        dialog.binding.subtitleText.performClick();

        Await.until(() -> {
            try {
                List<?> rows = FocusModeTest.offMain(() -> (List<?>) DBUtil.performBlocking(wellbeing, true, false, new RoomQueryFunction(10)));
                return rows.size() == 1 && ((AppTimeLimitModel) rows.get(0)).getLimit() == 30 * 60_000L
                        && "com.example.chat".equals(((AppTimeLimitModel) rows.get(0)).getPackageName());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void limitScreenNamesTheAppShowsTheTimeUsedClosesTheAppAndOpensTheLimits() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent intent = new Intent(app, AppLimitExceedDialogActivity.class)
                .putExtra("packageName", "com.example.game").putExtra("time", "25 minutes");
        AppLimitExceedDialogActivity dialog = Robolectric.buildActivity(AppLimitExceedDialogActivity.class, intent).setup().get();
        assertEquals("Game", ((TextView) dialog.findViewById(R.id.title_text6)).getText().toString());
        assertTrue(dialog.binding.versionText.getText().toString().contains("25 minutes"));
        assertEquals(dialog.getString(R.string.app_limit_exceeded), ((TextView) dialog.findViewById(R.id.subtitletext)).getText().toString());
        assertEquals(dialog.getString(R.string.exit_app), dialog.binding.actionButton.getText().toString());
        assertEquals(dialog.getString(R.string.block_screen_change_limit), dialog.binding.titleText.getText().toString());

        dialog.binding.titleText.performClick();

        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(AppUsageLimitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
