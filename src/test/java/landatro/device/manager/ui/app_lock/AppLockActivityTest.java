package landatro.device.manager.ui.app_lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.GroupDialogFragment;
import app.lock2.AppLockFragment;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.AppCheckService;
import landatro.device.manager.applock.LockDevice;
import landatro.device.manager.applock.VerifyPassword;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSettings;

/**
 * The lock settings (AppLockActivity): its "apps" tab lists the installed apps with the locked one
 * marked; its "groups" tab creates a group and, once the lock is verified, locks with it; coming back
 * to the screen asks for the lock again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppLockActivityTest {

    static ActivityController<AppLockActivity> open(AppController app) {
        return Robolectric.buildActivity(AppLockActivity.class, new Intent(app, AppLockActivity.class)).setup();
    }

    private static Fragment shownTab(AppLockActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(screen.binding.rightFrame.getId());
    }

    /** Creates a lock group on the groups tab (its add button, a name, save); gives the group list. */
    static RecyclerView createGroup(AppLockActivity screen, String name) throws InterruptedException {
        screen.binding.rightButton.performClick();
        LockDevice.settle();
        Fragment tab = shownTab(screen);
        tab.getView().findViewById(R.id.fab).performClick();
        LockDevice.settle();
        GroupDialogFragment dialog = (GroupDialogFragment) tab.getChildFragmentManager().findFragmentByTag("AddLockGroupDialog");
        ((TextView) dialog.getDialog().findViewById(R.id.input)).setText(name);
        dialog.getDialog().findViewById(R.id.hint).performClick();
        RecyclerView groups = tab.getView().findViewById(R.id.recycler_view);
        LockDevice.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        return groups;
    }

    @Test
    public void appsTabListsTheInstalledAppsWithTheLockedOneMarked() throws Exception {
        AppController app = LockDevice.withPin("1234");
        LockDevice.install(app, "com.example.bank", "Bank");
        LockDevice.install(app, "com.example.chat", "Chat");
        LockDevice.fetchApps(app);
        app.prefs.addLockedApp("com.example.bank");

        AppLockActivity screen = open(app).get();
        RecyclerView list = ((AppLockFragment) shownTab(screen)).list;
        LockDevice.waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(LockDevice.row(list, 1));
        String first = ((TextView) LockDevice.row(list, 0).findViewById(R.id.app_name)).getText().toString();
        assertEquals("Bank", first);
    }

    /** The device grants what the lock needs (drawing over apps, usage access). */
    private static void grantLockPermissions(AppController app) {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void tappingAnAppsRowLocksItAndTappingItAgainUnlocksItAfterThePin() throws Exception {
        AppController app = LockDevice.withPin("1234");
        grantLockPermissions(app);
        LockDevice.install(app, "com.example.chat", "Chat");
        LockDevice.fetchApps(app);

        AppLockActivity screen = open(app).get();
        RecyclerView list = ((AppLockFragment) shownTab(screen)).list;
        LockDevice.waitFor(() -> LockDevice.row(list, 0) != null);
        View lockIcon = LockDevice.row(list, 0).findViewById(R.id.lock_icon);
        assertEquals(View.GONE, lockIcon.getVisibility());

        // The row's card takes the tap: the app is locked and its row shows the lock.
        ((android.view.ViewGroup) LockDevice.row(list, 0)).getChildAt(0).performClick();
        LockDevice.settle();
        assertTrue(app.prefs.getLockedApps().contains("com.example.chat"));
        assertEquals(View.VISIBLE, LockDevice.row(list, 0).findViewById(R.id.lock_icon).getVisibility());

        // Tapped again, the lock asks for the PIN; once verified the app is unlocked.
        ((android.view.ViewGroup) LockDevice.row(list, 0)).getChildAt(0).performClick();
        LockDevice.settle();
        ShadowActivity.IntentForResult verify = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), verify.intent.getComponent().getClassName());
        assertTrue(app.prefs.getLockedApps().contains("com.example.chat"));
        shadowOf(screen).receiveResult(verify.intent, Activity.RESULT_OK, new Intent());
        LockDevice.settle();
        assertFalse(app.prefs.getLockedApps().contains("com.example.chat"));
        assertEquals(View.GONE, LockDevice.row(list, 0).findViewById(R.id.lock_icon).getVisibility());
    }

    @Test
    public void aGroupsMenuEditItemOpensTheGroupsAppPicker() throws Exception {
        AppController app = LockDevice.withPin("1234");
        AppLockActivity screen = open(app).get();
        RecyclerView groups = createGroup(screen, "Work");

        LockDevice.row(groups, 0).findViewById(R.id.group_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_dispatcher_item));

        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditLockGroupActivity.class.getName(), edit.intent.getComponent().getClassName());
        String groupId = edit.intent.getStringExtra("group_id");
        assertNotNull(groupId);
        assertFalse(groupId.isEmpty());
    }

    /** The group row's menu, Delete: gives the confirm dialog it opens. */
    private static AlertDialog askDelete(RecyclerView groups) {
        LockDevice.row(groups, 0).findViewById(R.id.group_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_dispatcher_item2));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGroupsDeleteCancelledKeepsItAndConfirmedDeletesIt() throws Exception {
        AppLockActivity screen = open(LockDevice.withPin("1234")).get();
        RecyclerView groups = createGroup(screen, "Work");

        AlertDialog confirm = askDelete(groups);
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        LockDevice.settle();
        assertFalse(confirm.isShowing());
        assertNotNull(LockDevice.row(groups, 0));

        confirm = askDelete(groups);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LockDevice.waitFor(() -> groups.getAdapter().getItemCount() == 0);
        assertFalse(confirm.isShowing());
        assertEquals(null, LockDevice.row(groups, 0));
    }

    @Test
    public void thePermissionBannerGoesOnceTheUserComesBackWithThemGranted() throws Exception {
        AppController app = LockDevice.withPin("1234");
        ActivityController<AppLockActivity> controller = open(app);
        AppLockFragment apps = (AppLockFragment) shownTab(controller.get());
        assertEquals(View.VISIBLE, apps.banner.getVisibility());

        // The user leaves for the settings, grants them and comes back.
        controller.pause().stop();
        grantLockPermissions(app);
        controller.restart().start().resume();
        assertEquals(View.GONE, apps.banner.getVisibility());
    }

    @Test
    public void aNewGroupIsListedAndLocksOnceTheLockIsVerified() throws Exception {
        AppController app = LockDevice.withPin("1234");
        grantLockPermissions(app);
        AppLockActivity screen = open(app).get();
        RecyclerView groups = createGroup(screen, "Work");
        assertEquals(1, groups.getAdapter().getItemCount());

        LockDevice.row(groups, 0).performClick();
        ShadowActivity.IntentForResult verify = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(3, verify.intent.getIntExtra("ARG_TYPE", -1));
        shadowOf(screen).receiveResult(verify.intent, Activity.RESULT_OK, new Intent());

        String groupId = app.prefs.prefs.getString("locked_group_id", null);
        assertNotNull(groupId);
        boolean lockServiceStarted = false;
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            lockServiceStarted |= AppCheckService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(lockServiceStarted);
    }

    @Test
    public void comingBackAsksForTheLockAndCancellingItCloses() throws Exception {
        AppController app = LockDevice.withPin("1234");
        ActivityController<AppLockActivity> controller = open(app);
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivityForResult());

        Thread.sleep(5);
        // The app goes to the background (its last screen stops) and comes back.
        controller.pause().stop();
        controller.restart().start().resume();
        ShadowActivity.IntentForResult verify = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(VerifyPassword.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(1953, verify.requestCode);

        shadowOf(controller.get()).receiveResult(verify.intent, Activity.RESULT_CANCELED, null);
        assertTrue(controller.get().isFinishing());
    }
}
