package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtils;
import app.databinding.AppListItemBinding;
import app.dialog2.ConfirmDialogFragment;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Uninstall apps (Home tile): the user's apps are listed, sortable; a ticked app goes to the system uninstaller and is marked deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class UninstallAppsTest {

    @Test
    public void listedAppsSortAndATickedOneIsUninstalled() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UserApps.install("com.example.chat", "Chat");
        UserApps.fetch(1);

        UninstallAppsActivity screen = Robolectric.buildActivity(UninstallAppsActivity.class, new Intent(app, UninstallAppsActivity.class)).setup().visible().get();
        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> screen.getViewModel().appsLiveData.getValue() != null
                && screen.getViewModel().appsLiveData.getValue().status == response.ResultStatus.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(screen.getViewModel().appsLiveData.getValue().data), list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);

        shadowOf(screen).clickMenuItem(R.id.action_sort);
        PopupWindow sort = shadowOf((android.app.Application) app).getLatestPopupWindow();
        assertTrue(sort.isShowing());
        sort.dismiss();

        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            AppListItemBinding item = row == null ? null : DataBindingUtil.getBinding(row.itemView);
            if (item != null && item.nameView.getText().toString().equals("Chat")) {
                row.itemView.performClick();
            }
        }
        screen.binding.layoutUninstall.btnUninstall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        confirm.getBinding().secondText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult uninstall = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(uninstall);
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals("com.example.chat", uninstall.intent.getData().getSchemeSpecificPart());
        shadowOf(screen).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        AppController controller = (AppController) app;
        waitFor(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() -> controller.myDatabase.appsDao().findByPackageName("com.example.chat", false)).get().isDeleted();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void withSaveApkOnATickedAppsApkIsCopiedBeforeItIsUninstalled() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ((AppController) app).prefs.editor.putBoolean("save_apk_before_uninstall", true).commit();
        UserApps.install("com.example.chat", "Chat");
        UserApps.fetch(1);

        UninstallAppsActivity screen = Robolectric.buildActivity(UninstallAppsActivity.class, new Intent(app, UninstallAppsActivity.class)).setup().visible().get();
        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            AppListItemBinding item = row == null ? null : DataBindingUtil.getBinding(row.itemView);
            if (item != null && item.nameView.getText().toString().equals("Chat")) {
                row.itemView.performClick();
            }
        }
        screen.binding.layoutUninstall.btnUninstall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        ((ConfirmDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment")).getBinding().secondText.performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        File copy = FileUtils.getApkFile("com.example.chat_1.0");
        assertTrue(copy.getPath(), copy.exists());
        assertEquals(new File(app.getCacheDir(), "com.example.chat.apk").length(), copy.length());
    }

    /** Ticks the app named name on the screen's list, confirms the uninstall and has the system remove it. */
    private static void uninstall(Context app, UninstallAppsActivity screen, String name, String packageName) throws Exception {
        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            AppListItemBinding item = row == null ? null : DataBindingUtil.getBinding(row.itemView);
            if (item != null && item.nameView.getText().toString().equals(name)) {
                row.itemView.performClick();
            }
        }
        screen.binding.layoutUninstall.btnUninstall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        ((ConfirmDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment")).getBinding().secondText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(packageName, request.intent.getData().getSchemeSpecificPart());
        shadowOf(app.getPackageManager()).deletePackage(packageName);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    private static UninstallAppsActivity screen(Context app) throws Exception {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UserApps.install("com.example.chat", "Chat");
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(2);
        return Robolectric.buildActivity(UninstallAppsActivity.class, new Intent(app, UninstallAppsActivity.class)).setup().visible().get();
    }

    @Test
    public void anUninstalledAppIsKeptInTheUninstallHistory() throws Exception {
        Context app = UserDevice.prepare();
        UninstallAppsActivity screen = screen(app);

        uninstall(app, screen, "Chat", "com.example.chat");

        database.AppDatabase history = new database.AppDatabase(app);
        history.open();
        try {
            assertEquals(java.util.List.of("com.example.chat"), history.getUninstalledPackages());
        } finally {
            history.close();
        }
    }

    @Test
    public void anUninstalledAppLeavesTheList() throws Exception {
        Context app = UserDevice.prepare();
        UninstallAppsActivity screen = screen(app);

        uninstall(app, screen, "Chat", "com.example.chat");

        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            java.util.List<String> names = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                AppListItemBinding item = DataBindingUtil.getBinding(list.getChildAt(i));
                if (item != null) names.add(item.nameView.getText().toString());
            }
            return names.equals(java.util.List.of("Notes"));
        });
    }

    @Test
    public void theSortPopupsNewestRowListsTheNewestInstallFirst() throws Exception {
        Context app = UserDevice.prepare();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        android.content.pm.PackageInfo old = UserApps.install("com.example.old", "Old");
        old.firstInstallTime -= 86400000L;
        shadowOf(app.getPackageManager()).installPackage(old);
        UserApps.install("com.example.fresh", "Fresh");
        UserApps.fetch(2);
        UninstallAppsActivity screen = Robolectric.buildActivity(UninstallAppsActivity.class, new Intent(app, UninstallAppsActivity.class)).setup().visible().get();
        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> ManageAppsTest.rowOf(list, "Old") >= 0 && ManageAppsTest.rowOf(list, "Old") < ManageAppsTest.rowOf(list, "Fresh"));

        shadowOf(screen).clickMenuItem(R.id.action_sort);
        View popup = shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView();
        ManageAppsTest.withText(popup, app.getString(R.string.sort_install_newest)).get(0).performClick();

        waitFor(() -> ManageAppsTest.rowOf(list, "Fresh") >= 0 && ManageAppsTest.rowOf(list, "Fresh") < ManageAppsTest.rowOf(list, "Old"));
    }

    @Test
    public void theConfirmSheetShowsItsTwoAnswersApartAndCancelUninstallsNothing() throws Exception {
        Context app = UserDevice.prepare();
        UninstallAppsActivity screen = screen(app);
        RecyclerView list = screen.binding.rvApps;
        waitFor(() -> ManageAppsTest.rowOf(list, "Chat") >= 0);
        list.getChildAt(ManageAppsTest.rowOf(list, "Chat")).performClick();
        screen.binding.layoutUninstall.btnUninstall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment") != null);
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        ManageAppsTest.laidOut(confirm.getDialog());

        assertTrue(confirm.getBinding().fourthText.getLeft() > 0 && confirm.getBinding().thirdText.getLeft() > 0);
        assertTrue(confirm.getBinding().firstText.getRight() < confirm.getBinding().secondText.getLeft());
        confirm.getBinding().firstText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(screen).peekNextStartedActivityForResult());
    }
}
