package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;

import backend.UserApiServer;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import landatro.device.manager.application.AppController;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An install from a referral link: on the main screen's start the Play Store hands over the
 * install referrer, and the user server (at the "server_url" setting) gives the device a temporary
 * user, kept as TEMP_LOGIN_TOKEN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ReferredInstallTest {

    @Test
    public void theMainScreenKeepsTheTemporaryUserOfAReferredInstall() throws Exception {
        AppController app = (AppController) UserDevice.consented();
        app.prefs.editor.putBoolean("ALLOW_TERMS", true).commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // The device's Play Store, with its install-referrer service, installed this app from ANN42's link.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName referrerService = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(referrerService);
        shadowOf(app.getPackageManager()).addIntentFilterForService(referrerService,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(referrerService);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, referrerService, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "ANN42");
                details.putLong("install_begin_timestamp_seconds", 1700000000L);
                return details;
            }
        });
        try (UserApiServer server = new UserApiServer()) {
            app.prefs.editor.putString("server_url", server.url()).commit();

            MainScreenTest.laterRun(app);
            Await.until(() -> app.prefs.prefs.getString("TEMP_LOGIN_TOKEN", null) != null);

            assertNotNull(server.tempUserOf("a1b2c3d4", "ANN42"));
            assertEquals(server.tempUserOf("a1b2c3d4", "ANN42"), app.prefs.prefs.getString("TEMP_LOGIN_TOKEN", null));
        }
    }
}
