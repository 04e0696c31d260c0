package landatro.device.manager.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.database.Cursor;

import app.handler2.HybridHandler;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The install watcher: a newly installed app that asks for four or more dangerous permissions
 * gets the "critical app" notification (id 7); one asking for fewer gets none. An uninstall is
 * kept once in the uninstall history (when its backup is on) and notified (id 8).
 */
@RunWith(RobolectricTestRunner.class)
public class NewAppInstalledReceiverTest {

    private static final String[] DANGEROUS = {
            "android.permission.CAMERA", "android.permission.READ_CONTACTS",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_SMS"};

    private Context install(String packageName, String label, String... permissions) {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        for (String name : DANGEROUS) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            pm.addPermissionInfo(info);
        }
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageInfo.requestedPermissions = permissions;
        pm.installPackage(packageInfo);
        return context;
    }

    private Notification criticalNotification(Context context, String packageName) {
        new NewAppInstalledReceiver().onReceive(context,
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(7);
    }

    @Test
    public void appWithFourDangerousPermissionsIsReportedAsCritical() {
        Context context = install("com.example.watcher", "Watcher", DANGEROUS);
        Notification notification = criticalNotification(context, "com.example.watcher");
        assertNotNull(notification);
        String title = String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertTrue(title, title.startsWith("Watcher"));
        assertTrue(title, title.contains(" 4 "));
        assertEquals("critical_apps", notification.getChannelId());
    }

    @Test
    public void appWithFewerDangerousPermissionsIsNotReported() {
        Context context = install("com.example.camera", "Camera",
                "android.permission.CAMERA", "android.permission.INTERNET");
        assertNull(criticalNotification(context, "com.example.camera"));
    }

    @Test
    public void uninstallIsKeptInTheHistoryOnceAndNotified() {
        Context context = ApplicationProvider.getApplicationContext();
        landatro.device.manager.application.AppController app = (landatro.device.manager.application.AppController) context;
        app.prefs.editor.putBoolean("uninstall_history_backup", true).apply();
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone"));

        new NewAppInstalledReceiver().onReceive(context, removed);
        new NewAppInstalledReceiver().onReceive(context, removed);

        HybridHandler helper = new HybridHandler(context);
        helper.open();
        Cursor cursor = HybridHandler.database.rawQuery("select package from uninstalled_package_table", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("com.example.gone", cursor.getString(0));
        cursor.close();
        helper.close();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(8);
        assertNotNull(notification);
        assertTrue(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("com.example.gone"));
    }
}
