package landatro.device.manager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.appactions.PermissionRationaleSheet;
import app.databinding.ProfileDetailBinding;
import app.listeners2.PasswordHelpFragment;

import com.karumi.dexter.DexterActivity;

import landatro.device.manager.activity.AccountSelectionActivity;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactsImportExportActivity;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MainScreenTest;
import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.activity.MyDeviceActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.ui.app_lock.AppLockActivity;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import landatro.device.manager.ui.hardware.HardwareTestActivity;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Home tab's tiles on the real main screen: each opens what its listener (HomeMenuClickListener,
 * HomeClickListener) names: a screen, a system settings page or a dialog; the contact tiles ask
 * for the contacts permissions first and open their screen once they are granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class HomeTilesTest {

    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private Application app;
    private HomeFragment home;

    @Before
    public void setUp() {
        app = UserDevice.consented();
        ((AppController) app).prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void openHome() {
        MainActivity main = MainScreenTest.laterRun(app);
        home = (HomeFragment) MainScreenTest.shownTab(main);
        // The Home tab asks for notifications through Dexter's screen; the user has allowed them.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainScreenTest.idle();
    }

    private String opened(View tile) {
        tile.performClick();
        MainScreenTest.idle();
        return started();
    }

    private String started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A device starts only a declared screen.
        assertNotNull(intent.getComponent() == null || app.getPackageManager().resolveActivity(intent, 0) != null ? intent : null);
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private void assertDialog(View tile, String tag) {
        tile.performClick();
        MainScreenTest.idle();
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        dialog.dismissNow();
    }

    @Test
    public void eachTileOpensWhatItsListenerNames() {
        shadowOf(app).grantPermissions(CONTACTS);
        openHome();
        ProfileDetailBinding tiles = home.binding;
        Object[][] screens = {
                {tiles.footerBinding.topRightCard, FocusModeActivity.class},
                {tiles.footerBinding.bottomLeftCard, PausedAppActivity.class},
                {tiles.footerBinding.topLeftCard, AppUsageLimitActivity.class},
                {tiles.card18, UninstallAppsActivity.class},
                {tiles.card11, AppLockActivity.class},
                {tiles.card15, TabHostViewActivity.class},
                {tiles.card16, ReviewAppsActivity.class},
                {tiles.card5, BackupAppsActivity.class},
                {tiles.card2, AppCategoryActivity.class},
                {tiles.card10, DuplicateFileActivity.class},
                {tiles.featuredCard, SuspeciousAppsActivity.class},
                {tiles.card17, SuspeciousAppsActivity.class},
                {tiles.card3, AppPermissionActivity.class},
                {tiles.card13, MaliciousAppsActivity.class},
                {tiles.card4, AppAdsActivity.class},
                {tiles.rowThree, DuplicateTypeOptionActivity.class},
                {tiles.rowTwo, ContactsImportExportActivity.class},
                {tiles.card7, DeviceDetailsActivity.class},
                {tiles.card9, MyDeviceActivity.class},
                {tiles.card8, HardwareTestActivity.class},
                {tiles.rowOne, AccountSelectionActivity.class},
                {tiles.getConstRarelyUsedContacts(), UnusedContactActivity.class},
                {tiles.rowFive, ContactListActivity.class},
        };
        for (Object[] tile : screens) {
            assertEquals(((Class<?>) tile[1]).getName(), opened((View) tile[0]));
        }
        assertEquals("android.settings.INTERNAL_STORAGE_SETTINGS", opened(tiles.card6));

        assertDialog(tiles.card1, "InfoDialogFragment");
        assertDialog(tiles.footerBinding.bottomRightCard, "MilaRelLimitDialog");
        assertDialog(tiles.card14, "UserAuthenticationDialog");
        assertDialog(tiles.card19, "UserAuthenticationDialog");
        assertDialog(tiles.card12, "UserAuthenticationDialog");
    }

    @Test
    public void aNewUsersVaultTileOffersTheLockSetupByItsWord() {
        openHome();
        home.binding.card19.performClick();
        MainScreenTest.idle();
        DialogFragment auth = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("UserAuthenticationDialog");
        PasswordHelpFragment sheet = (PasswordHelpFragment) auth.getChildFragmentManager().findFragmentByTag("SetupSecurityBottomSheet");
        Button setUp = sheet.binding.content.actionButton;
        assertEquals("Set up a lock", setUp.getText().toString());
        setUp.performClick();
        MainScreenTest.idle();
        assertEquals(CreatePasswordActivity.class.getName(), started());
    }

    @Test
    public void withoutUsageAccessTheGrantButtonOpensItsSettings() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        openHome();

        assertEquals(View.VISIBLE, home.binding.getBtnGrantUsageAccess().getVisibility());
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", opened(home.binding.getBtnGrantUsageAccess()));
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", opened(home.binding.headerBinding.getTopLeftCard()));
    }

    @Test
    public void simContactsTileOpensTheListOnceThePermissionsAreGranted() {
        openHome();
        home.binding.rowFive.performClick();
        MainScreenTest.idle();
        PermissionRationaleSheet sheet = (PermissionRationaleSheet) home.getChildFragmentManager().findFragmentByTag("PermissionBottomSheet");
        assertTrue(sheet.isAdded());

        shadowOf(app).grantPermissions(CONTACTS);
        sheet.binding.label1.performClick();
        MainScreenTest.idle();
        assertEquals(ContactListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountsAndRarelyUsedTilesOpenTheirScreenOnceThePermissionsAreGranted() {
        openHome();
        Object[][] tiles = {
                {home.binding.rowOne, AccountSelectionActivity.class},
                {home.binding.getConstRarelyUsedContacts(), UnusedContactActivity.class},
        };
        shadowOf(app).grantPermissions(CONTACTS);
        for (Object[] tile : tiles) {
            shadowOf(app).denyPermissions(CONTACTS);
            ((View) tile[0]).performClick();
            MainScreenTest.idle();
            PermissionRationaleSheet sheet = (PermissionRationaleSheet) home.getChildFragmentManager().findFragmentByTag("PermissionBottomSheet");
            assertTrue(sheet.isAdded());

            shadowOf(app).grantPermissions(CONTACTS);
            sheet.binding.label1.performClick();
            MainScreenTest.idle();
            assertEquals(((Class<?>) tile[1]).getName(), started());
        }
    }

    @Test
    public void eachTileShowsTheWordOfWhatItOpensApartFromTheOthers() {
        openHome();
        ProfileDetailBinding tiles = home.binding;
        Object[][] words = {
                {tiles.footerBinding.topRightCard, "Focus Mode"},
                {tiles.footerBinding.bottomLeftCard, "Paused Apps"},
                {tiles.footerBinding.topLeftCard, "App Limit"},
                {tiles.footerBinding.bottomRightCard, "Super Focus Mode"},
                {tiles.card12, "Password Manager"},
                {tiles.card19, "Vault"},
                {tiles.card14, "Private Camera"},
                {tiles.card11, "App Lock"},
                {tiles.card17, "Suspicious Apps"},
                {tiles.card13, "Potential Malicious Apps"},
                {tiles.card3, "App Permissions"},
                {tiles.card4, "Apps With Ads"},
                {tiles.card1, "Coming Soon"},
                {tiles.card15, "Manage Apps"},
                {tiles.card18, "Uninstall Apps"},
                {tiles.card16, "Review On Store"},
                {tiles.card5, "Backup Apps"},
                {tiles.card2, "App Categories"},
                {tiles.card10, "Duplicate Files"},
                {tiles.card6, "Cache Files"},
                {tiles.card9, "Device Information"},
                {tiles.card7, "CPU Information"},
                {tiles.card8, "Device Hardware"},
                {tiles.rowOne, "Accounts"},
                {tiles.rowTwo, "Backup/Import Contacts"},
                {tiles.rowThree, "Duplicate Contacts"},
                {tiles.rowFive, "Sim Contacts"},
        };
        // The whole scrolling content, as the user scrolls through it.
        View content = ((ViewGroup) home.getView()).getChildAt(0);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        Rect[] boxes = new Rect[words.length];
        for (int i = 0; i < words.length; i++) {
            View tile = (View) words[i][0];
            assertEquals(words[i][1], shownWord(tile));
            boxes[i] = box(tile, content);
            assertFalse(words[i][1] + " has no size", boxes[i].isEmpty());
            for (int j = 0; j < i; j++) {
                assertFalse(words[i][1] + " lies on " + words[j][1], Rect.intersects(boxes[i], boxes[j]));
            }
        }
    }

    /** The first word the tile shows (a text with a size, in it). */
    private static String shownWord(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getWidth() > 0 && v.getHeight() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String word = shownWord(((ViewGroup) v).getChildAt(i));
                if (word != null) return word;
            }
        }
        return null;
    }

    private static Rect box(View v, View root) {
        int x = 0, y = 0;
        for (View c = v; c != root; c = (View) c.getParent()) {
            x += c.getLeft();
            y += c.getTop();
        }
        return new Rect(x, y, x + v.getWidth(), y + v.getHeight());
    }
}
