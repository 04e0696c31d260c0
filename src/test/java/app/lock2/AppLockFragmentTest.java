package app.lock2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.handler.TaskHandler;
import app.core.AppPrefs;
import app.work.WorkScheduler;
import com.google.gson.Gson;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app-lock list: unlocking an app after the permission check, and the search filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockFragmentTest {

    private static AppsModel app(String packageName, String name, boolean locked) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        model.setAppLocked(locked);
        return model;
    }

    private static AppPrefs prefs() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("lock-test", Context.MODE_PRIVATE);
        return new AppPrefs(context, new WorkScheduler(context), new TaskHandler(context, 1), preferences.edit(), preferences, new Gson());
    }

    @Test
    public void unlockAppDropsThePackageFromTheLockedAppsAndShowsItsRowUnlocked() {
        AppPrefs prefs = prefs();
        prefs.addLockedApp("com.example.chat");
        prefs.addLockedApp("com.example.bank");
        AppLockFragment fragment = new AppLockFragment();
        fragment.prefs = prefs;
        AppsModel chat = app("com.example.chat", "Chat", true);
        AppsModel bank = app("com.example.bank", "Bank", true);
        fragment.appList.add(chat);
        fragment.appList.add(bank);

        fragment.unlockApp("com.example.chat");

        assertFalse(prefs.getLockedApps().contains("com.example.chat"));
        assertTrue(prefs.getLockedApps().contains("com.example.bank"));
        assertFalse(chat.isAppLocked());
        assertTrue(bank.isAppLocked());
    }

    @Test
    public void searchKeepsTheAppsWhoseNameContainsTheQueryIgnoringCase() {
        AppLockFragment fragment = new AppLockFragment();
        fragment.prefs = prefs();
        fragment.appList.add(app("com.example.chat", "Chat Plus", false));
        fragment.appList.add(app("com.example.bank", "My Bank", false));

        fragment.loadAppsByQuery("  cHaT ");

        java.util.List shown = (java.util.List) ((app.state.StateController) fragment.adapterLazy.getValue()).contentHolder.items;
        assertEquals(1, shown.size());
        assertEquals("com.example.chat", ((AppsModel) shown.get(0)).getPackageName());
    }
}
