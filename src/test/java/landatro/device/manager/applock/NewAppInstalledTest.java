package landatro.device.manager.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.apps.UserApps;

import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new app installed while the lock service runs (its install watcher, as the system delivers
 * PACKAGE_ADDED): the offer to lock it is posted, and an app asking for four or more dangerous
 * permissions also gets the critical-app alert.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAppInstalledTest {

    private static final String[] DANGEROUS = {
            "android.permission.CAMERA", "android.permission.READ_CONTACTS",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_SMS"};

    private static List<Notification> installWhileWatching(String packageName, String label, String... permissions) throws Exception {
        Context app = UserDevice.prepare();
        for (String name : DANGEROUS) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
        AppCheckServiceTest.installContentService();
        Robolectric.buildService(AppCheckService.class).create();
        UserApps.install(packageName, label, permissions);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications());
    }

    private static Notification titled(List<Notification> posted, String title) {
        for (Notification notification : posted) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void newAppGetsTheOfferToLockIt() throws Exception {
        List<Notification> posted = installWhileWatching("com.example.camera", "Camera", "android.permission.CAMERA");

        Notification offer = titled(posted, "Camera Installed, click to lock");
        assertNotNull(offer);
        assertEquals(SplashActivity2.class.getName(), shadowOf(offer.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNull(critical());
    }

    @Test
    public void riskyAppGetsTheCriticalAlert() throws Exception {
        installWhileWatching("com.example.watcher", "Watcher", DANGEROUS);

        Notification critical = critical();
        assertNotNull(critical);
        String title = String.valueOf(critical.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue(title, title.startsWith("Watcher") && title.contains(" 4 "));
    }

    @Test
    public void uninstalledAppIsKeptInTheHistoryAndNotified() throws Exception {
        landatro.device.manager.application.AppController controller = (landatro.device.manager.application.AppController) UserDevice.prepare();
        controller.prefs.editor.putBoolean("uninstall_history_backup", true).apply();
        AppCheckServiceTest.installContentService();
        Robolectric.buildService(AppCheckService.class).create();
        controller.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")).setPackage(controller.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        app.handler2.HybridHandler helper = new app.handler2.HybridHandler(controller);
        helper.open();
        android.database.Cursor cursor = app.handler2.HybridHandler.database.rawQuery("select package from uninstalled_package_table", null);
        assertEquals(1, cursor.getCount());
        cursor.close();
        helper.close();
        Notification removed = shadowOf((NotificationManager) controller.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(8);
        assertTrue(String.valueOf(removed.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("com.example.gone"));
    }

    private static Notification critical() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Found by its channel: the lock offer takes a random id that can be 7 as well.
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("critical_apps".equals(notification.getChannelId())) {
                return notification;
            }
        }
        return null;
    }
}
