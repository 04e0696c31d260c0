package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsFormBinding3;
import app.dialog3.DialogUtils;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen as the drawer's settings row opens it: its switches store their preferences,
 * its rows open the pages and screens its onClick names, the language row lists the languages, and
 * "delete my data" forgets the signed-in account once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class Option_ActivityTest {

    private Application app;
    private Option_Activity activity;
    private SettingsFormBinding3 settings;

    @Before
    public void setUp() {
        app = UserDevice.prepare();
        activity = Robolectric.buildActivity(Option_Activity.class, new Intent(app, Option_Activity.class)).setup().get();
        settings = activity.binding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opened(View row) {
        row.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchesStoreTheirChoice() {
        SharedPreferences prefs = ((AppController) app).prefs.prefs;
        CheckBox[] boxes = {settings.getAudioBackgroundSwitch(), settings.getSaveApkSwitch(), settings.getInstallUninstallSwitch(),
                settings.getNewFilesSwitch(), settings.getQuickAppSwitch(), settings.getBatteryLowSwitch(),
                settings.getNotificationSwitch(), settings.getWhatsappSwitch()};
        String[] keys = {"audio_background", "save_apk_before_uninstall", "install_uninstall_notify", "new_files_notify",
                "quick_app_status", "notify_battery_low", "notification_status", "whatsapp_notify"};
        for (int i = 0; i < boxes.length; i++) {
            boolean before = boxes[i].isChecked();
            boxes[i].performClick();
            assertEquals(keys[i], !before, prefs.getBoolean(keys[i], before));
        }
        // quick app status on shows its sort choice
        assertEquals(View.VISIBLE, settings.getQuickAppSortSpinner().getVisibility());
    }

    @Test
    public void rowsOpenTheirPagesAndScreens() {
        assertEquals(Frequent_Ask_Question_Activity.class.getName(), opened(settings.getFaqRow()).getComponent().getClassName());
        assertEquals(CustomizeDashboardActivity.class.getName(), opened(settings.getCustomizeDashboardRow()).getComponent().getClassName());
        Intent privacy = opened(settings.getPrivacyRow());
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("terms", opened(settings.getTermsRow()).getStringExtra("type"));
        assertEquals("market://details?id=" + app.getPackageName(), opened(settings.getRateUsRow()).getDataString());
        Intent feedback = opened(settings.getContactRow());
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        assertEquals("message/rfc822", ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        settings.getChangePasswordRow().performClick();
        ShadowActivity.IntentForResult verify = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1111, verify.requestCode);

        settings.getConfirmRow().performClick();
        AlertDialog clearBin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(clearBin.isShowing());
    }

    @Test
    public void languageRowListsTheLanguagesAndThePickShowsOnTheRow() {
        settings.getLanguageText().performClick();

        assertTrue(DialogUtils.dialog.isShowing());
        View dialog = DialogUtils.dialog.getWindow().getDecorView();
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, 1080, 1920);
        RecyclerView list = DialogUtils.dialog.findViewById(R.id.dialog_option_view);
        String[] languages = app.getResources().getStringArray(R.array.option_keys);
        // every language is a row of its own, one under another
        assertEquals(languages.length, list.getChildCount());
        for (int i = 0; i < languages.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.title5);
            assertEquals(languages[i], name.getText().toString());
            if (i > 0) {
                assertTrue(list.getChildAt(i).getTop() >= list.getChildAt(i - 1).getBottom());
            }
        }

        // Español, picked in the list, is stored and shows on the language row
        list.getChildAt(8).performClick();
        idle();
        assertEquals("es", ((AppController) app).prefs.prefs.getString("language", ""));
        assertEquals("Español", settings.getLanguageText().getText().toString());
    }

    @Test
    public void toolbarBackClosesTheScreen() {
        settings.getToolbar().getBackButton().performClick();
        idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteMyDataForgetsTheSignedInAccountAndHidesItsRow() {
        AppController controller = (AppController) app;
        controller.prefs.editor.putString("api_token", "token-123").putString("user_data", "{\"email\":\"someone@mail.example\"}").commit();
        Option_Activity screen = Robolectric.buildActivity(Option_Activity.class, new Intent(app, Option_Activity.class)).setup().get();
        assertEquals(View.VISIBLE, screen.binding.getDeleteDataRow().getVisibility());

        screen.binding.getDeleteDataRow().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("", controller.prefs.getApiToken());
        assertEquals(null, controller.prefs.getUserData());
        assertEquals(View.GONE, screen.binding.getDeleteDataRow().getVisibility());
    }
}
