package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.io.File;
import java.io.FileOutputStream;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.work_manager.UpdateAppsWorker;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Junk files: the apps the app loaded that hold cache come up as a group titled Cache after the
 * menu's fetch, on the screen titled Junk Files, and the Clean button empties their cache folders
 * on shared storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class JunkFilesActivityTest {

    /** An installed app holding 4096 bytes of cache, half of it in its folder on shared storage. */
    private static File installAppWithCache(AppController app) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.news";
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.name = "News";
        info.applicationInfo.sourceDir = "/data/app/news.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 4096L);
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, info.packageName, Process.myUserHandle(), stats);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.news/cache/img");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "thumb.bin"))) {
            out.write(new byte[2048]);
        }
        // usage access, which the apps update needs for the sizes
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        return new File(cache, "thumb.bin");
    }

    @Test
    public void theFetchedGroupIsShownAndCleanEmptiesItsCache() throws Exception {
        AppController app = (AppController) UserDevice.consented();
        File cached = installAppWithCache(app);
        // the installed-apps update the main screen starts, run as WorkManager runs it
        UpdateAppsWorker worker = (UpdateAppsWorker) TestListenableWorkerBuilder.from((Context) app, UpdateAppsWorker.class).setWorkerFactory(app.workFactory).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        Await.until(() -> !app.pendingItems.isEmpty());

        JunkFilesActivity screen = Robolectric.buildActivity(JunkFilesActivity.class, new Intent(app, JunkFilesActivity.class)).setup().get();
        assertEquals("Fetch junk files", shadowOf(screen).getOptionsMenu().findItem(R.id.junk_files_item).getTitle().toString());
        shadowOf(screen).clickMenuItem(2131361890);
        Await.until(() -> screen.getBinding().junkContainer.getChildCount() == 1);
        // one group holding the app, with its 4 KB of cache
        TextView size = screen.getBinding().junkContainer.getChildAt(0).findViewById(R.id.junk_item_size);
        assertEquals("4 KB", size.getText().toString());
        // the screen's title, the clean button's word and the group's cache title
        assertEquals(screen.getString(R.string.lambda_dispatcher_option2), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(screen.getString(R.string.clean), screen.getBinding().cleanButton.getText().toString());
        TextView group = screen.getBinding().junkContainer.getChildAt(0).findViewById(R.id.junk_item_title);
        assertEquals(screen.getString(R.string.cache), group.getText().toString());

        screen.getBinding().cleanButton.performClick();
        Await.until(() -> "2 KB".equals(screen.getBinding().totalSizeText.getText().toString()));
        assertFalse(cached.exists());
    }
}
