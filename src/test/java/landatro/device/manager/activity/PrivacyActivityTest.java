package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.handler2.HybridHandler;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The privacy screen's backup toggles: checking one stores it at once; unchecking asks first, and
 * the confirmation turns the backup off and clears what it kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** The screen as its onCreate leaves it: injected prefs, the records helper and both boxes. */
    private PrivacyActivity screen() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;
        activity.contextHelper = new HybridHandler(activity);
        activity.uninstallHistoryCheckBox = new CheckBox(activity);
        activity.uninstallHistoryCheckBox.setId(2131364040);
        activity.callLogCheckBox = new CheckBox(activity);
        activity.callLogCheckBox.setId(2131362200);
        return activity;
    }

    private int uninstalledRows() {
        HybridHandler helper = new HybridHandler(app);
        helper.open();
        Cursor cursor = HybridHandler.database.rawQuery("select * from uninstalled_apps", null);
        int count = cursor.getCount();
        cursor.close();
        helper.close();
        return count;
    }

    @Test
    public void checkingUninstallHistoryStoresItAtOnce() {
        PrivacyActivity activity = screen();

        activity.onCheckedChanged(activity.uninstallHistoryCheckBox, true);

        assertTrue(app.prefs.prefs.getBoolean("uninstall_history_backup", false));
    }

    @Test
    public void confirmedUncheckTurnsHistoryOffAndClearsTheUninstalledApps() {
        app.prefs.editor.putBoolean("uninstall_history_backup", true).apply();
        HybridHandler helper = new HybridHandler(app);
        helper.open();
        AppsModel notes = new AppsModel();
        notes.setAppName("Notes");
        notes.setPackageName("com.example.notes");
        notes.setBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        HybridHandler.removeApp(notes);
        helper.close();
        assertEquals(1, uninstalledRows());
        PrivacyActivity activity = screen();

        activity.onCheckedChanged(activity.uninstallHistoryCheckBox, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(app.prefs.prefs.getBoolean("uninstall_history_backup", false));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(app.prefs.prefs.getBoolean("uninstall_history_backup", true));
        assertEquals(0, uninstalledRows());
    }
}
