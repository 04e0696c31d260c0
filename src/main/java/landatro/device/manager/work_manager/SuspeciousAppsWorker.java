package landatro.device.manager.work_manager;

import app.consent.ConsentPrefs;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;

import kotlin.jvm.internal.Intrinsics;

import app.work2.WorkFailure;
import androidx.work.ListenableWorker;

import java.util.LinkedHashSet;

public final class SuspeciousAppsWorker extends Worker {
    public final SpyScanner scanner;
    public final SpyAlertNotifier alertNotifier;

    public SuspeciousAppsWorker(Context context, WorkerParameters workerParams, SpyScanner scanner, SpyAlertNotifier alertNotifier) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        Intrinsics.checkNotNullParameter(alertNotifier, "alertNotifier");
        this.scanner = scanner;
        this.alertNotifier = alertNotifier;
    }

    @Override

    public ListenableWorker.Result doWork() {
        LinkedHashSet entries = ConsentPrefs.entries;
        // Without user consent the scan is skipped, but the run still counts as success so it is
        // not retried.
        if(!ConsentPrefs.isUserConsentGiven(getApplicationContext())) return ListenableWorker.Result.success();
        // A scan exception ends the run as a failure before alerts are touched, so alerts are only
        // refreshed after a completed scan.
        try {
            this.scanner.rescan();
        } catch (Exception unused) {
            return new WorkFailure();
        }
        this.alertNotifier.updateAlerts();
        return ListenableWorker.Result.success();
    }
}
