/*
 * Performs SafeRemovalActivity's package work as a Callable, using the activity's findings
 * database, package reader, scanner and alert notifier. Action 0 checks whether the package is
 * installed. When it is gone and its stored finding is still OPEN, the package is rescanned and
 * alerts are updated, and the call returns the installed flag paired with an Optional of the
 * finding. Any other action asks the scanner to trust the package, updates alerts and returns
 * Unit.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.pm.PackageManager;

import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import app.spy.SpyFinding;
import app.spy.ActionHandler;

import java.util.Optional;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Background work for {@link SafeRemovalActivity}. Action 0 checks whether the package is still
 * installed and loads its finding; any other action hands the package to the scanner.
 */
public final class SafeRemovalTask implements Callable<Object> {

    public final int action;

    public final SafeRemovalActivity activity;

    public final String packageName;

    public SafeRemovalTask(SafeRemovalActivity activity, String packageName, int action) {
        this.action = action;
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        String packageName = this.packageName;
        SafeRemovalActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    SpyFindingsDatabase findingsDatabase = activity.findingsDatabase;
                    ActionHandler dao = findingsDatabase.findingsDao();
                    PackageSnapshotReader snapshotReader = activity.snapshotReader;
                    boolean installed = true;
                    try {
                        // getPackageInfo with flags 0 serves only as an existence check; its
                        // result is discarded.
                        snapshotReader.getPackageManager2().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    } catch (Exception e) {
                        // Any other failure leaves the package treated as installed.
                    }
                    // An uninstalled package with an open finding is reported to the scanner.
                    if (!installed) {
                        SpyFinding finding = dao.getFinding(packageName);
                        // areEqual accepts null, so a missing finding or any status other than
                        // OPEN skips the rescan.
                        if (Intrinsics.areEqual(finding != null ? finding.status : null, "OPEN")) {
                            SpyScanner spyScanner = activity.spyScanner;
                            spyScanner.rescanPackages(CollectionsKt.listOf(packageName));
                            SpyAlertNotifier spyAlertNotifier = activity.spyAlertNotifier;
                            spyAlertNotifier.updateAlerts();
                        }
                    }
                    // The finding is read again instead of reusing the one above, so any change
                    // the rescan made is returned. For example, a removed app with an OPEN finding
                    // yields false paired with the reread finding, or with an empty Optional if
                    // none remains.
                    return new Pair<>(installed, Optional.ofNullable(dao.getFinding(packageName)));
                }
            default:
                {
                    SpyScanner spyScanner = activity.spyScanner;
                    // Alerts are updated only after trustPackage returns.
                    spyScanner.trustPackage(packageName);
                    SpyAlertNotifier spyAlertNotifier = activity.spyAlertNotifier;
                    spyAlertNotifier.updateAlerts();
                    return Unit.INSTANCE;
                }
        }
    }
}
