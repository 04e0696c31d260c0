package landatro.device.manager.ui.uninstall_apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The bulk uninstall: the checked apps are handed to the system uninstaller one after another;
 * each one it removes is recorded, and one the user keeps leaves the queue. When the run is over
 * the removed apps are marked deleted in the apps table.
 */
@RunWith(RobolectricTestRunner.class)
public class UninstallAppsActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static AppsModel app(String packageName, boolean checked) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        model.getMutableCheck().setValue(checked);
        return model;
    }

    private static String nextUninstall(UninstallAppsActivity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            return null;
        }
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.intent.getAction());
        assertEquals(7, request.requestCode);
        return request.intent.getData().getSchemeSpecificPart();
    }

    @Test
    public void checkedAppsAreUninstalledOneAfterAnother() {
        UninstallAppsActivity activity = Robolectric.buildActivity(UninstallAppsActivity.class).get();
        activity.prefs = app.prefs;
        AppsModel chat = app("com.example.chat", true);
        AppsModel maps = app("com.example.maps", false);
        AppsModel game = app("com.example.game", true);
        activity.getViewModel().uninstallQueue = new ArrayList<>(Arrays.asList(chat, maps, game));

        activity.uninstallNextApp();
        assertEquals("com.example.chat", nextUninstall(activity));
        activity.onActivityResult(7, Activity.RESULT_OK, null);

        assertTrue(activity.getViewModel().uninstalledApps.contains(chat));
        assertEquals("com.example.game", nextUninstall(activity));

        // The user keeps the game: it leaves the queue and no other checked app is left.
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(chat, maps), activity.getViewModel().uninstallQueue);
        assertNull(nextUninstall(activity));
    }

    @Test
    public void finishedRunMarksTheUninstalledAppsDeleted() throws Exception {
        AppsModel chat = app("com.example.chat", true);
        MyDatabase database = app.myDatabase;
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            database.appsDao().inserter.insert(connection, chat);
            return null;
        })).get();
        UninstallAppsActivity activity = Robolectric.buildActivity(UninstallAppsActivity.class).get();
        activity.prefs = app.prefs;
        activity.database = database;
        activity.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        activity.getViewModel().uninstallQueue = new ArrayList<>(Arrays.asList(chat));

        activity.uninstallNextApp();
        assertEquals("com.example.chat", nextUninstall(activity));
        activity.onActivityResult(7, Activity.RESULT_OK, null);

        AppsModel row = null;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = Executors.newSingleThreadExecutor().submit(() -> database.appsDao().findByPackageName("com.example.chat", false)).get();
            if (row.isDeleted()) {
                break;
            }
            Thread.sleep(10);
        }
        assertTrue(row.isDeleted());
        assertNull(nextUninstall(activity));
    }
}
