package app.lock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.core.AppPrefs;

import landatro.device.manager.applock.AppCheckService;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

/**
 * Starts and stops the app-lock service (AppCheckService), which watches the foreground app. The
 * splash starts it once terms are accepted; the service asks for its own restart when it is
 * destroyed or removed from recents.
 */
public final class ServiceStarter {
    public final Context context;
    public final DigitalWellbeingDatabase database;
    public final AppPrefs appPrefs;
    public final SharedPreferences prefs;

    public ServiceStarter(Context context, DigitalWellbeingDatabase database, AppPrefs appPrefs) {
        this.context = context;
        this.database = database;
        this.appPrefs = appPrefs;
        this.prefs = appPrefs.prefs;
    }

    /**
     * Starts AppCheckService as a foreground service. Android rejects starts from the background
     * with an IllegalStateException; that is logged and the start is dropped.
     */
    public final void startService() {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, AppCheckService.class));
        } catch (Exception e) {
            Log.e("ServiceStarter", "Cannot start AppCheckService: " + e.getMessage(), e);
        }
    }

    public final void start() {
        startService();
    }

    public final void stop() {
        context.stopService(new Intent(context, AppCheckService.class));
    }
}
