package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.appactions.AppDetailsFragment;
import app.core.FileUtils;
import app.util3.AppUtils;

import java.io.File;
import java.util.ArrayList;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.Specific_App_Permission;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** An app's details sheet, opened from a list of apps (the apps-with-ads screen): its actions, and sharing its APK. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppDetailsSheetTest {

    private static AppDetailsFragment openSheet(Context app) throws Exception {
        PackageInfo game = UserApps.install("com.example.game", "Game", "android.permission.INTERNET", "android.permission.CAMERA");
        ActivityInfo ad = new ActivityInfo();
        ad.packageName = "com.example.game";
        ad.name = "com.mopub.mobileads.MoPubActivity";
        ad.applicationInfo = game.applicationInfo;
        game.activities = new ActivityInfo[] {ad};
        shadowOf(app.getPackageManager()).installPackage(game);
        UserApps.fetch(1);
        AppAdsActivity screen = Robolectric.buildActivity(AppAdsActivity.class, new Intent(app, AppAdsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("AppDetailBottomSheet") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AppDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("AppDetailBottomSheet");
    }

    @Test
    public void sheetShowsTheAppAndOpensItsPermissions() throws Exception {
        Context app = UserDevice.prepare();
        AppDetailsFragment sheet = openSheet(app);

        assertEquals("Game", sheet.getBinding().labelOne.getText().toString());
        sheet.getBinding().labelSeven.performClick();
        Intent permissions = shadowOf(sheet.requireActivity()).getNextStartedActivity();
        assertEquals(Specific_App_Permission.class.getName(), permissions.getComponent().getClassName());
        assertEquals(2, permissions.getStringArrayListExtra("permission_list").size());

        // the share dialog's SMS button prefills the app's name and store link
        sheet.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_rate_image).performClick();
        Intent sms = shadowOf(sheet.requireActivity()).getNextStartedActivity();
        assertTrue(sms.getStringExtra("sms_body").startsWith(app.getString(R.string.share_app) + " Game\nhttps://play.google.com/store/apps/details?id=com.example.game"));
    }

    @Test
    public void sheetTotalsTheAppsCodeDataAndCache() throws Exception {
        Context app = UserDevice.prepare();
        android.app.usage.StorageStats stats = org.robolectric.util.ReflectionHelpers.callConstructor(android.app.usage.StorageStats.class);
        org.robolectric.util.ReflectionHelpers.setField(stats, "codeBytes", 3_000_000L);
        org.robolectric.util.ReflectionHelpers.setField(stats, "dataBytes", 2_000_000L);
        org.robolectric.util.ReflectionHelpers.setField(stats, "cacheBytes", 1_000_000L);
        shadowOf(app.getSystemService(android.app.usage.StorageStatsManager.class)).addStorageStats(
                android.os.storage.StorageManager.UUID_DEFAULT, "com.example.game", android.os.Process.myUserHandle(), stats);
        AppDetailsFragment sheet = openSheet(app);

        assertEquals(AppUtils.formatFileSize(6_000_000L), sheet.getBinding().labelEight.getText().toString());
    }

    @Test
    public void sharingTheApkCopiesItAndHandsItToTheChosenApp() throws Exception {
        Context app = UserDevice.prepare();
        ComponentName share = new ComponentName("com.example.share", "com.example.share.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter apks = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        apks.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, apks);
        AppDetailsFragment sheet = openSheet(app);

        sheet.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView targets = dialog.findViewById(R.id.recyclerView);
        targets.measure(0, 0);
        targets.layout(0, 0, 1080, 1920);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity host = shadowOf(sheet.requireActivity());
        waitFor(() -> host.peekNextStartedActivityForResult() != null);
        Intent sent = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("com.example.share", sent.getPackage());
        ArrayList<Uri> streams = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        File copy = FileUtils.getApkFile("com.example.game_1.0");
        assertTrue(copy.exists());
    }

    @Test
    public void theShareDialogShowsEachTargetWithItsIconAndWord() throws Exception {
        AppDetailsFragment sheet = openSheet(UserDevice.prepare());
        sheet.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ManageAppsTest.laidOut(ShadowDialog.getLatestDialog());

        java.util.Set<String> words = new java.util.HashSet<>();
        java.util.Set<String> spots = new java.util.HashSet<>();
        for (int id : new int[] {R.id.close_rate_image, R.id.close, R.id.edit, R.id.paste, R.id.source, R.id.sync, R.id.image_editor, R.id.share}) {
            android.widget.ImageButton target = share.findViewById(id);
            assertTrue(target.getDrawable() != null && target.getWidth() > 0 && target.getHeight() > 0);
            words.add(((android.widget.TextView) ((android.view.ViewGroup) target.getParent()).getChildAt(1)).getText().toString());
            int[] at = new int[2];
            target.getLocationInWindow(at);
            spots.add(at[0] + "," + at[1]);
        }
        assertEquals(8, words.size());
        assertEquals(8, spots.size());
    }

    @Test
    public void anApkBackupThatCannotBeWrittenStopsTheUninstall() throws Exception {
        Context app = UserDevice.prepare();
        ((landatro.device.manager.application.AppController) app).prefs.editor.putBoolean("save_apk_before_uninstall", true).commit();
        AppDetailsFragment sheet = openSheet(app);
        androidx.fragment.app.FragmentActivity screen = sheet.requireActivity();
        // a folder stands where the backup goes, so the copy cannot write it
        assertTrue(FileUtils.getApkFile("com.example.game_1.0").mkdirs());

        sheet.getBinding().sectionThree.performClick();
        waitFor(() -> sheet.apkFile != null);
        ShadowActivity host = shadowOf(screen);
        waitFor(() -> host.peekNextStartedActivityForResult() != null
                || screen.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment") == null);
        assertEquals(null, host.peekNextStartedActivityForResult());
    }
}
