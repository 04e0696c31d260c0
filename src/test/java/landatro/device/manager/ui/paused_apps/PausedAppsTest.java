package landatro.device.manager.ui.paused_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.focus_mode.FocusDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pausedapps.PausedAppDialogClickListener;
import pausedapps.PausedAppProvider;
import pausedapps.PausedAppViewModel;

import response.ApiResponse;

/**
 * Paused apps: the paused-apps screen lists the paused packages that are installed and a tap
 * resumes one; the lock screen over a paused app closes it (home, the unlock broadcasts) and can
 * open the paused-apps screen, and reopens the focus dialog while it loses focus still locked.
 * The screens are built but never created (their onCreate runs the integrity check).
 */
@RunWith(RobolectricTestRunner.class)
public class PausedAppsTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<?> listed(PausedAppViewModel viewModel, int expected) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ApiResponse response = (ApiResponse) viewModel.pausedAppList.getValue();
            if (response != null && ((List<?>) response.data).size() == expected) break;
            Thread.sleep(10);
        }
        return (List<?>) ((ApiResponse) viewModel.pausedAppList.getValue()).data;
    }

    @Test
    public void pausedAppsAreListedAndATapResumesOne() throws InterruptedException {
        install("com.example.game");
        HashSet<String> paused = new HashSet<>();
        paused.add("com.example.game");
        paused.add("com.example.gone");
        app.prefs.savePausedApps(paused);
        PausedAppViewModel viewModel = new PausedAppViewModel(app);
        PausedAppActivity screen = Robolectric.buildActivity(PausedAppActivity.class).get();
        screen.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PausedAppViewModel.class.getCanonicalName(), viewModel);

        List<?> apps = listed(viewModel, 1);
        assertEquals(1, apps.size());
        AppsModel game = (AppsModel) apps.get(0);
        assertEquals("com.example.game", game.getPackageName());
        assertEquals(Boolean.TRUE, viewModel.observePasswordState.getValue());

        new PausedAppProvider(screen, 4).onAction(game);

        assertFalse(app.prefs.getPausedApps().contains("com.example.game"));
        assertTrue(listed(viewModel, 0).isEmpty());
    }

    private PausedAppDialogActivity lockScreen(String packageName) {
        Bundle extras = new Bundle();
        extras.putInt("lock_for", 1);
        Intent intent = new Intent(app, PausedAppDialogActivity.class).putExtra("packageName", packageName).putExtra("bundle", extras);
        PausedAppDialogActivity dialog = Robolectric.buildActivity(PausedAppDialogActivity.class, intent).get();
        dialog.context = dialog;
        dialog.prefs = app.prefs;
        dialog.initData();
        return dialog;
    }

    @Test
    public void lockScreenClosesThePausedAppAndOpensThePausedList() {
        List<Boolean> results = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                assertEquals(1, intent.getIntExtra("lock_for", 0));
                results.add(intent.getBooleanExtra("IS_UNLOCKED", false));
            }
        }, new IntentFilter("LockDialogAction"));
        app.prefs.setFocusLocked(true);
        PausedAppDialogActivity dialog = lockScreen("com.example.game");

        new PausedAppDialogClickListener(dialog, 1).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PausedAppActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(dialog).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());
        assertEquals(List.of(false, true), results);
        assertFalse(app.prefs.prefs.getBoolean("LAST_APP_UNLOCKED", true));
    }

    @Test
    public void lockScreenLosingFocusWhileLockedReopensTheFocusDialog() {
        PausedAppDialogActivity dialog = lockScreen("com.example.game");

        dialog.onWindowFocusChanged(false);

        Intent reopened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(FocusDialogActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("com.example.game", reopened.getStringExtra("packageName"));

        dialog.unlocked = true;
        dialog.onWindowFocusChanged(false);
        assertEquals(null, shadowOf(dialog).getNextStartedActivity());
    }
}
