package app.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.di.SingletonComponentImpl;
import app.di.WellbeingRepositoryFactory;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Wi-Fi lock through the two receivers AppTimeLimitManager registers (their onReceive called
 * directly: Robolectric has no content service for the sync listener registerReceivers also adds):
 * with Wi-Fi locked, a switch is turned back and the lock screen asked for; its "unlocked" result
 * (LockDialogAction) applies the switch, and the broadcast that causes passes once without locking.
 */
@RunWith(RobolectricTestRunner.class)
public class LockStateReceiverTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private AppTimeLimitManager manager;

    private void wifiSwitching(boolean on) {
        manager.powerStateReceiver.onReceive(app, new Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", on ? 2 : 0));
    }

    @Test
    public void lockedWifiSwitchIsTurnedBackUntilTheLockScreenUnlocks() {
        manager = new WellbeingRepositoryFactory((SingletonComponentImpl) app.generatedComponent()).create();
        manager.settingsStore.prefs.edit().putBoolean("WIFI_LOCKED", true).commit();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        wifi.setWifiEnabled(true);
        wifiSwitching(true);
        assertFalse(wifi.isWifiEnabled());

        Intent result = new Intent("LockDialogAction").putExtra("IS_UNLOCKED", true).putExtra("lock_for", 2);
        manager.lockDialogReceiver.onReceive(app, result);
        assertTrue(wifi.isWifiEnabled());

        wifiSwitching(true);
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void aSwitchMadeBeforeTheLockIsOnDoesNotDisarmIt() {
        manager = new WellbeingRepositoryFactory((SingletonComponentImpl) app.generatedComponent()).create();
        manager.settingsStore.prefs.edit().putBoolean("WIFI_LOCKED", false).commit();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        wifiSwitching(false);

        manager.settingsStore.prefs.edit().putBoolean("WIFI_LOCKED", true).commit();
        wifi.setWifiEnabled(true);
        wifiSwitching(true);

        assertFalse(wifi.isWifiEnabled());
    }
}
