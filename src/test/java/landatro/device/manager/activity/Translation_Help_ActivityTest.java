package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import landatro.device.manager.R;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The translation form as the support screen opens it: its send button needs both texts, and
 * offline it says so instead of sending; its header's back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class Translation_Help_ActivityTest {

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
}
