package landatro.device.manager.apps;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.media.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.work_manager.FetchAppsWorker;

import org.robolectric.RuntimeEnvironment;

/**
 * A user's installed apps as the program learns of them: packages installed with their requested
 * permissions and APK files, then the app's own FetchAppsWorker (as the splash enqueues it) stores
 * them and the application's observer of the apps table hands them to the screens.
 */
public final class UserApps {

    private UserApps() {
    }

    public static PackageInfo install(String packageName, String label, String... permissions) throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.firstInstallTime = System.currentTimeMillis();
        info.lastUpdateTime = info.firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = true;
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[] {'P', 'K', 3, 4});
        }
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.requestedPermissions = permissions;
        int[] flags = new int[permissions.length];
        java.util.Arrays.fill(flags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        info.requestedPermissionsFlags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        return info;
    }

    /** Runs FetchAppsWorker and waits until the application holds the stored apps. */
    public static void fetch(int expected) throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("user_consent", true).commit();
        FetchAppsWorker worker = TestListenableWorkerBuilder.from(app, FetchAppsWorker.class)
                .setWorkerFactory(app.workFactory).build();
        ListenableWorker.Result result = Executors.newSingleThreadExecutor().submit(worker::doWork).get();
        if (!ListenableWorker.Result.success().equals(result)) {
            throw new AssertionError(result);
        }
        long end = System.currentTimeMillis() + 30000;
        while (MediaUtils.getAppController().pendingItems.size() < expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (MediaUtils.getAppController().pendingItems.size() < expected) {
            throw new AssertionError("apps table never reached the application");
        }
    }
}
