/*
 * Background worker that checks user consent and then chooses one of three plans: a full spyware
 * rescan, a rescan of only the packages reported changed since the stored package sequence number,
 * or no scan. It records its progress in preferences. After a successful scan step it refreshes
 * the alert notification and, when the e-mail gates pass, sends each pending finding as an alert
 * and records it in a JSON e-mail history. Any failure during hashing or scanning ends the run as
 * failure before notifications or e-mails happen.
 */
package landatro.device.manager.security.spy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import response.ApiResponse;
import response.ResultStatus;
import app.billing.BillingManager;
import app.consent.ConsentPrefs;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.network.requests.GateChecker;
import app.network.requests.Gates;
import app.network.requests.HeartbeatRequest;
import app.network.requests.SecurityAlertRequest;
import app.spy.SpyFinding;
import helpers.CursorHelper;
import app.core.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import scan.ScanPlan;
import kotlin.text.StringsKt;
import kotlin.Pair;

import landatro.device.manager.security.spy.email.EmailHistory;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Spyware scan worker: runs a full scan at most once a day and otherwise rescans only the packages
 * that changed since the stored sequence number, then updates the alert notification and e-mails
 * pending spy alerts.
 */
public final class PackageChangeWorker extends Worker {

    public final SpyScanner scanner;

    /**
     * Source of SPY_PACKAGE_SEQUENCE and SPY_LAST_FULL_SCAN; writes go through its shared editor
     * with apply, so they persist asynchronously.
     */
    public final AppPrefs prefs;

    public final SpyAlertNotifier alertNotifier;

    /** Sends spy alert e-mails when alerts are enabled, the user is Pro and the account is valid. */
    public final GateChecker emailSender;

    public PackageChangeWorker(Context context, WorkerParameters params, SpyScanner scanner, AppPrefs prefs, SpyAlertNotifier alertNotifier, GateChecker emailSender) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(scanner, "scanner");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(alertNotifier, "alertNotifier");
        Intrinsics.checkNotNullParameter(emailSender, "emailSender");
        this.scanner = scanner;
        this.prefs = prefs;
        this.alertNotifier = alertNotifier;
        this.emailSender = emailSender;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        LinkedHashSet registeredItems = ConsentPrefs.registeredItems;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Without consent the run reports success, so nothing is scanned or sent and the work is
        // not retried.
        if (!ConsentPrefs.isUserConsentGiven(applicationContext)) {
            return ListenableWorker.Result.success();
        }
        PackageManager packageManager = getApplicationContext().getPackageManager();
        long currentTimeMillis = System.currentTimeMillis();

        Pair changed;
        try {
            // Asks for packages changed after the stored sequence, or after 0 when none is stored;
            // a null result or any exception leaves changed null, which rules out a partial
            // rescan.
            ChangedPackages changedPackages = packageManager.getChangedPackages(this.prefs.prefs.getInt("SPY_PACKAGE_SEQUENCE", 0));
            if (changedPackages != null) {
                Integer sequenceNumber = changedPackages.getSequenceNumber();
                List packageNames = changedPackages.getPackageNames();
                changed = new Pair(sequenceNumber, packageNames);
            } else {
                changed = null;
            }
        } catch (Exception e2) {
            changed = null;
        }

        try {
            // Runs on every pass, inside the try, so an exception here fails the run before any
            // plan is executed.
            SpyScanner.cacheApkHashes(this.scanner);

            // Example: a last full scan at 1,000 and now 86,401,000 gives a gap of exactly
            // 86,400,000 ms, one day, so a full scan runs; with a gap under a day, null changes
            // give READY, and otherwise Partial carries the changed names and their new sequence.
            long lastFullScan = this.prefs.prefs.getLong("SPY_LAST_FULL_SCAN", 0L);
            // A full scan is due when none is recorded, the last one is a day old, or the clock moved back
            ScanPlan plan = (lastFullScan <= 0 || currentTimeMillis - lastFullScan >= 86400000 || currentTimeMillis < lastFullScan)
                ? LoadState.LOADING
                : changed == null
                    ? LoadState.READY
                    : new Partial((List) changed.getSecond(), ((Number) changed.getFirst()).intValue());

            if (plan.equals(LoadState.LOADING)) {
                this.scanner.rescan();
                SharedPreferences.Editor editor = this.prefs.editor;
                editor.putLong("SPY_LAST_FULL_SCAN", currentTimeMillis);
                editor.apply();

                // The heartbeat uses the same gates as the alert e-mails, and its failures are
                // ignored, so a failed heartbeat does not undo the recorded full scan.
                GateChecker gateChecker = this.emailSender;
                boolean alertsEnabled = gateChecker.settings.prefs.getBoolean("SPY_EMAIL_ALERTS_ENABLED", false);
                boolean proUser = GateChecker.isProUser();
                BillingManager billingManager = gateChecker.billing;
                boolean validAccount = gateChecker.hasValidAccount();
                boolean shouldSend = alertsEnabled && proUser && 1 != 0 && validAccount;
                if (shouldSend) {
                    try {
                        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new HeartbeatRequest(gateChecker, currentTimeMillis).send((kotlin.coroutines.Continuation) continuation));
                    } catch (Exception ignored) {
                    }
                }

                // After a full scan, asking for changes since 0 yields the current sequence
                // number, so the next run only looks at packages changed after this scan; if the
                // lookup fails, the stored sequence is left as it was.
                Number sequenceNumber2 = null;

                Intrinsics.checkNotNull(packageManager);

                try {
                    ChangedPackages changedPackages2 = packageManager.getChangedPackages(0);
                    if (changedPackages2 != null) {
                        sequenceNumber2 = changedPackages2.getSequenceNumber();
                    }
                } catch (Exception ignored) {
                }

                if (sequenceNumber2 != null) {
                    int sequence = sequenceNumber2.intValue();
                    SharedPreferences.Editor editor2 = this.prefs.editor;
                    editor2.putInt("SPY_PACKAGE_SEQUENCE", sequence);
                    editor2.apply();
                }
            } else if (plan instanceof Partial) {
                // Rescans only the reported names, then stores the sequence from the same lookup,
                // so changes made during the rescan are picked up next time.
                this.scanner.rescanPackages((Collection) ((Partial) plan).packages);
                AppPrefs appPrefs = this.prefs;
                int nextSequence = ((Partial) plan).nextSequence;
                SharedPreferences.Editor editor3 = appPrefs.editor;
                editor3.putInt("SPY_PACKAGE_SEQUENCE", nextSequence);
                editor3.apply();
            } else if (!plan.equals(LoadState.READY)) {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e3) {
            // Returning here skips updateAlerts and the e-mail step.
            return ListenableWorker.Result.failure();
        }

        // Runs after any of the three plans, including READY.
        this.alertNotifier.updateAlerts();

        GateChecker gateChecker2 = this.emailSender;
        // Locks the GateChecker so the read, update and save of SPY_EMAIL_HISTORY are not
        // interleaved with other code that synchronizes on the same object.
        synchronized (gateChecker2) {
            boolean alertsEnabled = gateChecker2.settings.prefs.getBoolean("SPY_EMAIL_ALERTS_ENABLED", false);
            boolean proUser = GateChecker.isProUser();
            BillingManager billingManager = gateChecker2.billing;
            boolean validAccount = gateChecker2.hasValidAccount();
            Gates gates = new Gates(alertsEnabled, proUser, true, validAccount);

            if (gates.isEnabled()) {
                EmailHistory.Companion.getClass();
                // A missing, blank or unparseable history, or one that decodes to null, falls back
                // to a fresh EmailHistory, so a corrupt preference does not stop alerts.
                String storedHistory = gateChecker2.settings.prefs.getString("SPY_EMAIL_HISTORY", null);
                EmailHistory history;
                try {
                    if (storedHistory != null && !StringsKt.isBlank(storedHistory)) {
                        history = new Gson().fromJson(storedHistory, EmailHistory.class);
                        if (history == null) {
                            history = new EmailHistory(null, null, 3, null);
                        }
                    } else {
                        history = new EmailHistory(null, null, 3, null);
                    }
                } catch (Exception e4) {
                    history = new EmailHistory(null, null, 3, null);
                }

                // CursorHelper.selectPending picks from all stored findings using the current
                // time, the gates and the history.
                for (SpyFinding spyFinding : (List<SpyFinding>) CursorHelper.selectPending(gateChecker2.database.findingsDao().getAllFindings(), currentTimeMillis, gates, history)) {
                    try {
                        SecurityAlertRequest request = new SecurityAlertRequest(gateChecker2, spyFinding, currentTimeMillis);
                        // Each alert is sent synchronously on the IO dispatcher; a status other
                        // than SUCCESS, or an exception, skips to the next finding without
                        // touching the history.
                        if (((ApiResponse) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> request.send((kotlin.coroutines.Continuation) continuation))).status != ResultStatus.SUCCESS) {
                            continue;
                        }
                    } catch (Exception e5) {
                        continue;
                    }
                    // History is saved after each successful send rather than once at the end, so
                    // alerts already sent stay recorded if a later send or the process fails.
                    history = history.withPackageSent(spyFinding.packageName, currentTimeMillis);
                    AppPrefs appPrefs2 = gateChecker2.settings;
                    String historyJson = new Gson().toJson(history);
                    Intrinsics.checkNotNullExpressionValue(historyJson, "toJson(...)");
                    SharedPreferences.Editor editor4 = appPrefs2.editor;
                    editor4.putString("SPY_EMAIL_HISTORY", historyJson);
                    editor4.apply();
                }
            }
        }
        return ListenableWorker.Result.success();
    }
}
