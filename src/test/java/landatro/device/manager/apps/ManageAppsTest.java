package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtils;
import app.drive.DriveScopes;
import app.model3.ShortcutEntry;
import app.ui3.AppListFragment3;
import app.ui3.AppListFragment4;
import app.ui3.DriveBackupFragment;
import app.ui3.UninstallerFilesFragment;

import backend.DriveServer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivityTest;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Manage apps (Home tile "Recent Apps", TabHostViewActivity): its apps, APK files and Drive backup tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class, ImportDriveContactsActivityTest.ShadowGoogleAuthUtil.class})
public class ManageAppsTest {

    @After
    public void signOut() {
        Storage.getInstance(RuntimeEnvironment.getApplication()).clear();
        // The sign-in library also keeps the signed-in account in a process-wide instance, which
        // a new process starts without.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.google.android.gms.auth.api.signin.internal.zbn.class, "zbd", null);
        DriveBackupFragment.items.clear();
        UninstallerFilesFragment.selectedFiles.clear();
    }

    private static TabHostViewActivity open(Context app) {
        Intent home = new Intent(app, TabHostViewActivity.class).putExtra("TO_SYSTEM_APPS", Boolean.FALSE);
        TabHostViewActivity screen = Robolectric.buildActivity(TabHostViewActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Fragment tab(TabHostViewActivity screen, int position) throws InterruptedException {
        screen.binding.tabs.getTabAt(position).view.performClick();
        Fragment fragment = screen.pagerAdapter.createFragment(position);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** The dialog's window laid out on a 1080x1920 phone. */
    static android.app.Dialog laidOut(android.app.Dialog dialog) {
        android.view.View root = dialog.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return dialog;
    }

    /** The views under root that show text. */
    static java.util.ArrayList<android.view.View> withText(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The position among the shown rows of the row showing name, -1 when none does. */
    static int rowOf(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!withText(list.getChildAt(i), name).isEmpty()) return i;
        }
        return -1;
    }

    private static void shown(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void appsTabListsTheInstalledApps() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(1);

        TabHostViewActivity screen = open(app);
        AppListFragment4 apps = (AppListFragment4) tab(screen, 0);

        shown(apps.getView().findViewById(R.id.apps_recycler));
    }

    @Test
    public void theHeadersListButtonSwitchesTheAppsTabBetweenListAndGrid() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(1);

        TabHostViewActivity screen = open(app);
        tab(screen, 0);
        boolean before = screen.showListAppsTab;
        screen.binding.header.sixthButton.performClick();

        assertEquals(!before, screen.showListAppsTab);
        screen.binding.header.fourthButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void systemAppsTabListsTheSystemApps() throws Exception {
        Context app = UserDevice.prepare();
        android.content.pm.PackageInfo clock = UserApps.install("com.example.clock", "Clock");
        clock.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(clock);
        UserApps.fetch(1);

        TabHostViewActivity screen = open(app);
        AppListFragment3 system = (AppListFragment3) tab(screen, 1);

        shown((RecyclerView) system.binding.recyclerView);
    }

    @Test
    public void systemAppsTabShowsTheSizeOfTheSystemApps() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        android.app.usage.StorageStats stats = org.robolectric.util.ReflectionHelpers.callConstructor(android.app.usage.StorageStats.class);
        org.robolectric.util.ReflectionHelpers.setField(stats, "codeBytes", 4000L);
        shadowOf(app.getSystemService(android.app.usage.StorageStatsManager.class)).addStorageStats(
                android.os.storage.StorageManager.UUID_DEFAULT, "com.example.notes", Process.myUserHandle(), stats);
        UserApps.install("com.example.notes", "Notes");
        android.content.pm.PackageInfo clock = UserApps.install("com.example.clock", "Clock");
        clock.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(clock);
        UserApps.fetch(2);

        TabHostViewActivity screen = open(app);
        AppListFragment3 system = (AppListFragment3) tab(screen, 1);
        shown((RecyclerView) system.binding.recyclerView);

        // Clock has no stored size; the 3.9 KB of the user app Notes is not the system apps'.
        assertEquals("0 B / ", system.binding.sizeView.getText().toString());
    }

    @Test
    public void apkTabListsTheApkFilesOnStorage() throws Exception {
        Context app = UserDevice.prepare();
        File folder = new File(Environment.getExternalStorageDirectory(), "Download");
        folder.mkdirs();
        File apk = new File(folder, "tool.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[42]);
        }
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);

        TabHostViewActivity screen = open(app);
        UninstallerFilesFragment files = (UninstallerFilesFragment) tab(screen, 2);

        shown((RecyclerView) files.binding.recyclerView);
        assertEquals("tool.apk", UninstallerFilesFragment.selectedFiles.get(0).name);

        // A tap on the row opens the file; its delete button asks, then deletes it.
        android.view.View row = ((RecyclerView) files.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        row.findViewById(R.id.layout_action_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !apk.exists());
    }

    @Test
    public void driveTabListsTheBackedUpApks() throws Exception {
        Context app = UserDevice.prepare();
        try (DriveServer drive = new DriveServer()) {
            String appFolder = drive.addFile(app.getString(R.string.app_name), "application/vnd.google-apps.folder", null, null);
            drive.addFile("com.example.notes_2.1.apk", "application/vnd.android.package-archive", appFolder,
                    "PK apk bytes".getBytes(StandardCharsets.UTF_8));
            app.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).edit().putString("drive_url", drive.url()).commit();
            Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.fromAccountAndScopes(
                    new Account("ada@example.com", "com.google"), DriveScopes.MAIN_SCOPE, DriveScopes.EXTRA_SCOPE), GoogleSignInOptions.DEFAULT_SIGN_IN);

            TabHostViewActivity screen = open(app);
            DriveBackupFragment backups = (DriveBackupFragment) tab(screen, 3);

            shown((RecyclerView) backups.binding.recyclerView);
            assertEquals("com.example.notes_2.1.apk", ((ShortcutEntry) DriveBackupFragment.items.get(0)).icon);
        }
    }

    @Test
    public void tappingAnAppTicksItAndOpensItsDetailsAndTheHeadersDeleteUninstallsIt() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(1);

        TabHostViewActivity screen = open(app);
        AppListFragment4 apps = (AppListFragment4) tab(screen, 0);
        RecyclerView list = apps.getView().findViewById(R.id.apps_recycler);
        shown(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((landatro.device.manager.room.main.tables.AppsModel) apps.appsList.get(0)).isSelected());
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                apps.getParentFragmentManager().findFragmentByTag("AppDetailBottomSheet");
        assertEquals("Notes", ((android.widget.TextView) sheet.getDialog().findViewById(R.id.playPause)).getText().toString());
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.header.eighthButton.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent uninstall = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("com.example.notes", uninstall.getData().getSchemeSpecificPart());
    }

    @Test
    public void cancellingAnUninstallMadeWithoutABackupKeepsTheEarlierAppsBackup() throws Exception {
        Context app = UserDevice.prepare();
        ((landatro.device.manager.application.AppController) app).prefs.editor.putBoolean("save_apk_before_uninstall", true).commit();
        UserApps.install("com.example.notes", "Notes");
        UserApps.install("com.example.clock", "Clock");
        UserApps.fetch(2);

        TabHostViewActivity screen = open(app);
        AppListFragment4 apps = (AppListFragment4) tab(screen, 0);
        RecyclerView list = apps.getView().findViewById(R.id.apps_recycler);
        shown(list);
        File backup = FileUtils.getApkFile("com.example.notes_1.0");
        // Notes is uninstalled with its APK saved first; then Clock, with saving switched off, is cancelled.
        for (String name : new String[]{"Notes", "Clock"}) {
            waitFor(() -> rowOf(list, name) >= 0);
            list.getChildAt(rowOf(list, name)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((androidx.fragment.app.DialogFragment) apps.getParentFragmentManager().findFragmentByTag("AppDetailBottomSheet")).dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            screen.binding.header.eighthButton.performClick();
            waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            Intent uninstall = shadowOf(screen).getNextStartedActivityForResult().intent;
            if (name.equals("Notes")) {
                assertTrue(backup.exists());
                ((landatro.device.manager.application.AppController) app).prefs.editor.putBoolean("save_apk_before_uninstall", false).commit();
                shadowOf(screen).receiveResult(uninstall, android.app.Activity.RESULT_OK, null);
            } else {
                shadowOf(screen).receiveResult(uninstall, android.app.Activity.RESULT_CANCELED, null);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(backup.exists());
    }

    @Test
    public void signedOutTheTrackersTabShowsTheDriveSignIn() throws Exception {
        Context app = UserDevice.prepare();

        TabHostViewActivity screen = open(app);
        DriveBackupFragment backups = (DriveBackupFragment) tab(screen, 3);
        android.view.View root = backups.getView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1500, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1500);

        assertEquals(android.view.View.VISIBLE, backups.binding.container.getVisibility());
        assertTrue(backups.binding.title.getHeight() > 0 && backups.binding.title.getText().length() > 0);
        backups.binding.title.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(screen.getGOOGLE_DRIVE_REQUEST_CODE(), signIn.requestCode);
    }

    @Test
    public void theSortPopupsOldestRowListsTheOldestInstallFirst() throws Exception {
        Context app = UserDevice.prepare();
        android.content.pm.PackageInfo old = UserApps.install("com.example.old", "Old");
        old.firstInstallTime -= 86400000L;
        shadowOf(app.getPackageManager()).installPackage(old);
        UserApps.install("com.example.fresh", "Fresh");
        UserApps.fetch(2);

        TabHostViewActivity screen = open(app);
        RecyclerView list = ((AppListFragment4) tab(screen, 0)).getView().findViewById(R.id.apps_recycler);
        waitFor(() -> rowOf(list, "Fresh") >= 0 && rowOf(list, "Fresh") < rowOf(list, "Old"));
        screen.findViewById(R.id.item_sort).performClick();
        android.view.View popup = shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView();
        withText(popup, app.getString(R.string.sort_install_oldest)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        waitFor(() -> rowOf(list, "Old") >= 0 && rowOf(list, "Old") < rowOf(list, "Fresh"));
    }

    @Test
    public void theHeadersFilterOffersTheUninstallerAndGetItOpensItsStorePage() throws Exception {
        TabHostViewActivity screen = open(UserDevice.prepare());
        screen.findViewById(R.id.item_filter).performClick();
        android.app.Dialog offer = laidOut(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        android.view.ViewGroup get = offer.findViewById(R.id.actionLayout);
        android.view.ViewGroup notNow = offer.findViewById(R.id.optionLayout);
        assertTrue(get.getHeight() > 0 && notNow.getHeight() > 0 && notNow.getRight() <= get.getLeft());
        assertTrue(((android.widget.TextView) get.getChildAt(0)).getText().length() > 0 && ((android.widget.TextView) notNow.getChildAt(0)).getText().length() > 0);
        assertTrue(((android.widget.ImageButton) offer.findViewById(R.id.closeButton)).getDrawable() != null);
        get.performClick();
        assertEquals("market://details?id=uninstall.apps.uninstaller", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void theUsagePromptsOkOpensTheUsageAccessSettings() throws Exception {
        Context app = UserDevice.prepare();
        TabHostViewActivity screen = open(app);
        screen.binding.title.performClick();
        android.app.Dialog prompt = laidOut(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        android.widget.Button ok = prompt.findViewById(R.id.ok_button);
        android.widget.Button cancel = prompt.findViewById(R.id.cancel_button);
        assertEquals(1, withText(prompt.getWindow().getDecorView(), app.getString(R.string.usage_dialog_message)).size());
        assertTrue(ok.getText().length() > 0 && cancel.getText().length() > 0 && cancel.getRight() <= ok.getLeft());
        ok.performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }
}
