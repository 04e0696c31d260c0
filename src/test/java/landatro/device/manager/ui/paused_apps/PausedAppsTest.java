package landatro.device.manager.ui.paused_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppListItemBinding;

import bindings.ItemInfoCardBinding;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.ui.focus_mode.FocusDialogActivity;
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

/**
 * Paused apps, started as the Home tile and the lock service start them: the paused-apps screen
 * lists the installed apps, the paused ones checked, under the note "No paused apps" while none is;
 * a tap pauses an app (the list's header then says what pausing does), another resumes it. The
 * lock screen over a paused app says so, closes it and can open the paused-apps screen, and
 * reopens the focus dialog when it loses focus while still locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PausedAppsTest {

    private AppController app;

    @Before
    public void setUp() {
        app = (AppController) UserDevice.prepare();
    }

    private void install(String packageName) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        FocusModeTest.storeApp(app, packageName);
    }

    @Test
    public void aTapPausesAnAppAndAnotherResumesIt() throws Exception {
        install("com.example.game");
        install("com.example.maps");
        PausedAppActivity screen = Robolectric.buildActivity(PausedAppActivity.class, new Intent(app, PausedAppActivity.class)).setup().get();

        AppListItemBinding game = FocusModeTest.row(screen.binding.recyclerView, AppListItemBinding.class,
                r -> "com.example.game".equals(r.nameView.getText().toString()));
        assertEquals(2, FocusModeTest.rows(screen.binding.recyclerView, AppListItemBinding.class).size());
        assertFalse(game.checkBox.isChecked());

        game.getRoot().performClick();
        Await.until(() -> app.prefs.getPausedApps().contains("com.example.game"));
        // With an app paused, the list's header row says what pausing does.
        Await.until(() -> FocusModeTest.rows(screen.binding.recyclerView, ItemInfoCardBinding.class).stream()
                .anyMatch(r -> r.titleText.getText().toString().startsWith("Paused apps can't be opened")));
        Await.until(() -> FocusModeTest.rows(screen.binding.recyclerView, AppListItemBinding.class).stream()
                .anyMatch(r -> "com.example.game".equals(r.nameView.getText().toString()) && r.checkBox.isChecked()));

        FocusModeTest.row(screen.binding.recyclerView, AppListItemBinding.class,
                r -> "com.example.game".equals(r.nameView.getText().toString())).getRoot().performClick();
        Await.until(() -> app.prefs.getPausedApps().isEmpty());
    }

    @Test
    public void withNothingPausedTheListOpensWithItsNoteAboveTheApps() throws Exception {
        install("com.example.game");
        install("com.example.maps");
        PausedAppActivity screen = Robolectric.buildActivity(PausedAppActivity.class, new Intent(app, PausedAppActivity.class)).setup().get();

        RecyclerView list = screen.binding.recyclerView;
        Await.until(() -> FocusModeTest.rows(list, AppListItemBinding.class).size() == 2);
        assertEquals(3, list.getChildCount());
        assertEquals("No paused apps", ((ItemInfoCardBinding) DataBindingUtil.getBinding(list.getChildAt(0))).titleText.getText().toString());
    }

    private PausedAppDialogActivity lockScreen(String packageName) {
        Bundle extras = new Bundle();
        extras.putInt("lock_for", 1);
        Intent intent = new Intent(app, PausedAppDialogActivity.class).putExtra("packageName", packageName).putExtra("bundle", extras);
        return Robolectric.buildActivity(PausedAppDialogActivity.class, intent).setup().get();
    }

    @Test
    public void lockScreenClosesThePausedAppAndOpensThePausedList() {
        PausedAppDialogActivity dialog = lockScreen("com.example.game");
        assertEquals(dialog.getString(R.string.block_screen_message), ((TextView) dialog.findViewById(R.id.subtitletext)).getText().toString());
        assertEquals(dialog.getString(R.string.app_close), dialog.binding.button.getText().toString());
        assertEquals(dialog.getString(R.string.block_screen_settings), dialog.binding.textView.getText().toString());

        dialog.binding.textView.performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(PausedAppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void lockScreenLosingFocusWhileLockedReopensTheFocusDialog() {
        PausedAppDialogActivity dialog = lockScreen("com.example.game");

        dialog.onWindowFocusChanged(false);

        Intent reopened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(FocusDialogActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("com.example.game", reopened.getStringExtra("packageName"));
    }
}
