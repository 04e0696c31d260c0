package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.UserApiServer;

import java.util.Map;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import np.Await;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The translation form as the support screen opens it: its send button needs both texts, and
 * offline it says so instead of sending; its header's back button closes it. Online the translation
 * goes to the user server (at the "server_url" setting) and a thank-you dialog leads to the
 * translator profile form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class Translation_Help_ActivityTest {

    /** A prepared user device whose active network has internet. */
    private static AppController online() {
        AppController app = (AppController) UserDevice.prepare();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        return app;
    }

    @Test
    public void offlineSendNeedsBothTextsAndReportsNoInternet() {
        Application app = UserDevice.prepare();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Translation_Help_Activity activity = Robolectric.buildActivity(Translation_Help_Activity.class,
                new Intent(app, Translation_Help_Activity.class)).setup().get();

        activity.binding.editText.setText("Scan");
        activity.binding.layout.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.binding.editText2.setText("Escanear");
        activity.binding.layout.performClick();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        activity.binding.helpHeader.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSentTranslationReachesTheServerAndTheScreenThanks() throws Exception {
        AppController app = online();
        try (UserApiServer server = new UserApiServer()) {
            app.prefs.editor.putString("server_url", server.url()).commit();
            Translation_Help_Activity activity = Robolectric.buildActivity(Translation_Help_Activity.class,
                    new Intent(app, Translation_Help_Activity.class)).setup().get();

            activity.binding.editText.setText("Scan");
            activity.binding.editText2.setText("Escanear");
            activity.binding.layout.performClick();
            Await.until(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_translation_requester_view) != null);
            Map<String, String> sent = server.translations().get(0);
            assertEquals("Scan", sent.get("from"));
            assertEquals("Escanear", sent.get("to"));

            Dialog thanks = ShadowDialog.getLatestDialog();
            assertTrue(thanks.isShowing());
            TextView message = thanks.findViewById(R.id.translation_sent_message);
            assertEquals(activity.getString(R.string.translation_sent_message), message.getText().toString());
            assertEquals(View.VISIBLE, message.getVisibility());
            thanks.findViewById(R.id.dialog_translation_requester_view).performClick();
            assertEquals(Translation_Profile_Activity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theLanguagePickedInTheSpinnerIsSent() throws Exception {
        AppController app = online();
        try (UserApiServer server = new UserApiServer()) {
            app.prefs.editor.putString("server_url", server.url()).commit();
            Translation_Help_Activity activity = Robolectric.buildActivity(Translation_Help_Activity.class,
                    new Intent(app, Translation_Help_Activity.class)).setup().visible().get();

            activity.binding.spinner.setSelection(1, false);
            shadowOf(Looper.getMainLooper()).idle();
            activity.binding.editText.setText("Scan");
            activity.binding.editText2.setText("Сканировать");
            activity.binding.layout.performClick();
            Await.until(() -> !server.translations().isEmpty());
            assertEquals("ru", server.translations().get(0).get("device_language"));
        }
    }

    @Test
    public void theProfileFormSendsTheProfileAndKeepsItWhenTheServerTakesIt() throws Exception {
        AppController app = online();
        try (UserApiServer server = new UserApiServer()) {
            app.prefs.editor.putString("server_url", server.url()).commit();
            Translation_Profile_Activity activity = Robolectric.buildActivity(Translation_Profile_Activity.class,
                    new Intent(app, Translation_Profile_Activity.class)).setup().get();

            activity.nameInput.setText("Ana");
            activity.countryInput.setText("Chile");
            activity.findViewById(R.id.send_btn).performClick();
            Await.until(() -> activity.getString(R.string.successfull_register).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Ana", server.registrations().get(0).get("name"));
            assertEquals("Chile", server.registrations().get(0).get("country"));
            assertEquals("Ana", app.prefs.prefs.getString("translater_name", ""));
            assertEquals("Chile", app.prefs.prefs.getString("translater_country", ""));
        }
    }
}
