package landatro.device.manager.applock;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.andrognito.pinlockview.PinLockView;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.lock.AppLockHelper;

import landatro.device.manager.application.AppController;
import landatro.device.manager.work_manager.FetchAppsWorker;

import np.UserDevice;

import org.robolectric.Robolectric;

/**
 * Test fixture of the app-lock tests: a consented device with a lock PIN, installed apps in the apps
 * table (as the splash's FetchAppsWorker stores them), and the user's hands on the lock screens
 * (PIN pads tapped key by key, lists laid out, the main looper run while work finishes).
 */
public final class LockDevice {

    private LockDevice() {
    }

    /** A consented device whose lock is the PIN the setup stores (PinCodeClickListener). */
    public static AppController withPin(String pin) {
        AppController app = (AppController) UserDevice.consented();
        app.prefs.editor.putInt("PASSWORD_TYPE", 1).putString("password", pin).commit();
        return app;
    }

    public static void install(AppController app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The apps table filled as the splash's FetchAppsWorker fills it (on a worker thread). */
    public static void fetchApps(AppController app) throws Exception {
        FetchAppsWorker worker = TestListenableWorkerBuilder.from(app, FetchAppsWorker.class).setWorkerFactory(app.workFactory).build();
        Executors.newSingleThreadExecutor().submit(worker::doWork).get();
    }

    /** Runs the main looper while background work (Room, Rx, coroutines) finishes. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lays the list out and gives the row shown at position, or null when it shows none. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the PIN on the pad of a lock screen, key by key (keys 1-9, then an empty key, 0). */
    public static void tapPin(PinLockView pad, String pin) {
        for (char digit : pin.toCharArray()) {
            View key = row(pad, digit == '0' ? 10 : digit - '1');
            assertNotNull(key);
            key.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The lock screen the app opens before a locked feature (AppLockHelper.createVerifyIntent with
     * the feature's type), unlocked with the PIN: gives the screen it then starts.
     */
    public static Intent unlock(AppController app, int type, String pin) {
        VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class, AppLockHelper.createVerifyIntent(app, type, null)).setup().get();
        tapPin(lock.binding.pinLock, pin);
        Intent next = shadowOf(lock).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
