/*
 * Handles broadcasts for an AppCheckService, and the mode fixed at construction decides the
 * reaction. Mode 0 stops the service when the stop action arrives. Any other mode clears the
 * last-unlocked flag and the service tag, then makes sure monitoring is running.
 */
package app.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.core.AppPrefs;

import landatro.device.manager.applock.AppCheckService;

public final class AppCheckReceiver extends BroadcastReceiver {
    public final int mode;
    public final AppCheckService service;

    public final void onReceive(Context context, Intent intent) {
        String action = null;
        AppCheckService appCheckService = this.service;
        // One class serves two registrations; mode 0 ignores a null intent and any other action.
        switch (this.mode) {
            case 0:
                if (intent != null) {
                    action = intent.getAction();
                }
                // The hash comparison is only a quick filter; the equals call makes the match
                // exact.
                if (action != null && action.hashCode() == -727667827 && action.equals("landatro.device.manager.StopService")) {
                    String lastTag = AppCheckService.serviceTag;
                    Log.d("AppCheckServices", "onReceive: S");
                    // Foreground state is dropped before stopSelf so the service leaves the
                    // foreground as it stops.
                    appCheckService.stopForeground(true);
                    appCheckService.stopSelf();
                    return;
                }
                return;
            default:
                AppPrefs appPrefs = appCheckService.sharedPreference;
                // sharedPreference is late-initialized; while it is unset the receiver throws
                // instead of resetting anything.
                if (appPrefs != null) {
                    appPrefs.setLastAppUnlocked(false);
                    AppCheckService.serviceTag = "";
                    kotlinx.coroutines.Job monitorJob = appCheckService.monitorJob;
                    // Monitoring restarts only when there is no job or the job is no longer
                    // active, so a repeated broadcast does not start a second monitor.
                    if (monitorJob == null || !monitorJob.isActive()) {
                        appCheckService.startMonitoring();
                        return;
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
        }
    }

    public AppCheckReceiver(AppCheckService appCheckService, int mode) {
        this.mode = mode;
        this.service = appCheckService;
    }
}
