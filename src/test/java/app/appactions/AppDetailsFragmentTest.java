package app.appactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.room.util.DBUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.activity.Specific_App_Permission;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fragment.HiltHost;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app details sheet (shown from the app lists as they show it, in a bare Hilt activity): its
 * rows, the permissions and open actions, the lock toggle once the password is verified, and the
 * step after the system uninstaller reports the app removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsFragmentTest {

    private static final String CHAT = "com.example.chat";
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private boolean refreshed;

    private AppsModel installChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CHAT;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(CHAT, new ColorDrawable(0xFF2050A0));
        ComponentName main = new ComponentName(CHAT, CHAT + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        AppsModel model = new AppsModel();
        model.setPackageName(CHAT);
        model.setAppName("Chat");
        model.setVersionName("2.1");
        model.setOriginalPermissions(Arrays.asList("android.permission.CAMERA", "android.permission.READ_CONTACTS"));
        return model;
    }

    private AppDetailsFragment show(HiltHost host, AppsModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_APPS_MODEL", model);
        AppDetailsFragment sheet = new AppDetailsFragment();
        sheet.setArguments(bundle);
        sheet.show(host.getSupportFragmentManager(), "AppDetailBottomSheet");
        sheet.setListener(() -> refreshed = true);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void rowsShowTheAppAndActionsOpenItsPermissionsAndTheApp() {
        AppsModel model = installChat();
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppDetailsFragment sheet = show(host, model);
        // the sheet opens fully expanded (its dialog's material bottom-sheet frame)
        FrameLayout frame = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(frame).getState());

        assertEquals("Chat", sheet.getBinding().labelOne.getText().toString());
        assertEquals("2.1", sheet.getBinding().labelSix.getText().toString());
        assertEquals(app.getString(R.string.permissions_count, "2"), sheet.getBinding().labelSeven.getText().toString());

        sheet.getBinding().labelSeven.performClick();
        Intent permissions = shadowOf(host).getNextStartedActivity();
        assertEquals(Specific_App_Permission.class.getName(), permissions.getComponent().getClassName());
        assertEquals("Chat", permissions.getStringExtra("app_name"));
        assertEquals(2, permissions.getStringArrayListExtra("permission_list").size());

        sheet.getBinding().titleText.performClick();
        assertEquals(CHAT, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void verifiedPasswordTogglesTheAppLock() {
        AppsModel model = installChat();
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppDetailsFragment sheet = show(host, model);
        assertFalse(sheet.getBinding().getThirdIcon().isSelected());

        sheet.onActivityResult(1111, Activity.RESULT_OK, null);

        assertTrue(app.prefs.getLockedApps().contains(CHAT));
        assertTrue(sheet.getBinding().getThirdIcon().isSelected());
        assertTrue(refreshed);
    }

    @Test
    public void uninstallReportedFlagsTheStoredAppDeleted() throws Exception {
        AppsModel model = installChat();
        Executors.newSingleThreadExecutor().submit((Callable<Object>) () -> DBUtil.performBlocking(app.myDatabase, false, true, connection -> {
            app.myDatabase.getNotificationDao().inserter.insert(connection, model);
            return null;
        })).get();
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppDetailsFragment sheet = show(host, model);

        sheet.onActivityResult(6, Activity.RESULT_OK, null);
        for (int i = 0; i < 3000 && !refreshed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(refreshed);
        List<AppsModel> installed = Executors.newSingleThreadExecutor().submit(app.myDatabase.getNotificationDao()::getAll).get();
        assertTrue(installed.isEmpty());
    }

    @Test
    public void uninstallOfAnUnflaggedAppOpensTheSystemUninstaller() throws Exception {
        AppsModel model = installChat();
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppDetailsFragment sheet = show(host, model);

        sheet.getBinding().sectionThree.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult uninstall = null;
        for (int i = 0; i < 300 && uninstall == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            uninstall = shadowOf(host).getNextStartedActivityForResult();
        }

        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals("package:" + CHAT, uninstall.intent.getDataString());
        assertTrue(uninstall.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
    }

    @Test
    public void settingsStoreShareAndUsageActionsStartTheirIntents() {
        AppsModel model = installChat();
        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        AppDetailsFragment sheet = show(host, model);

        // app settings: the system app-details page of the package
        sheet.getBinding().sectionOne.performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + CHAT, settings.getDataString());

        // store page
        sheet.getBinding().sectionTwo.performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + CHAT, store.getDataString());

        // share: the share dialog's SMS button prefills a message with the app's store link
        sheet.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_rate_image).performClick();
        Intent sms = shadowOf(host).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertTrue(sms.getStringExtra("sms_body").contains("Chat\nhttps://play.google.com/store/apps/details?id=" + CHAT));

        // usage access
        sheet.getBinding().sectionFour.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    }
}
