/*
 * Builds the evidence report for one package and exports it, as a Callable. The activity's
 * indicator repository and snapshot reader must both be set before call() runs. call() reads
 * package details from PackageManager into a PackageSnapshot: label, version, installer, install
 * times and signing-certificate hashes. It passes that snapshot, the finding, the catalogue's date
 * and version and the current time to the report builder. The built report goes to
 * EvidenceExporter, and the export result becomes call()'s return value.
 */
package W9;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import crypto.HexDigest;
import kotlin.jvm.internal.Intrinsics;
import app.spy.SpyFinding;
import androidx.core.content.pm.PackageInfoCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import landatro.device.manager.security.spy.IndicatorCatalogue;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.evidence.EvidenceExporter;
import landatro.device.manager.security.spy.evidence.EvidenceReport;
import landatro.device.manager.security.spy.evidence.EvidenceReportBuilder;
import landatro.device.manager.security.spy.evidence.PackageSnapshot;
import landatro.device.manager.security.spy.evidence.PackageSnapshotReader;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable of the task that exports the evidence report of a package (kind 1). Its kind 0 (creating
 * firebase-messaging's topics subscriber) is not kept: its classes are internal to that library.
 */
public final class EvidenceTask implements Callable {
    /**
     * The only constructor sets this to 1, and call() runs the same default branch for any value.
     */
    public final int kind;
    public final Context context;
    /**
     * The four slots hold, in order, the activity, the report builder, the finding and the package
     * name as plain Objects; call() casts each back, so a changed constructor order would fail
     * with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EvidenceTask(SafeRemovalActivity safeRemovalActivity, EvidenceReportBuilder evidenceReportBuilder, SpyFinding spyFinding, String packageName, Context context) {
        this.kind = 1;
        this.first = safeRemovalActivity;
        this.second = evidenceReportBuilder;
        this.third = spyFinding;
        this.fourth = packageName;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            default:
                SafeRemovalActivity activity = (SafeRemovalActivity) this.first;
                EvidenceReportBuilder reportBuilder = (EvidenceReportBuilder) this.second;
                SpyFinding finding = (SpyFinding) this.third;
                // Both activity properties are checked before any package lookup; an unset one
                // throws UninitializedPropertyAccessException naming the property, so nothing is
                // exported.
                IndicatorRepository indicatorRepository = activity.indicatorRepository;
                if (indicatorRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("indicatorRepository");
                    throw null;
                }
                IndicatorCatalogue indicators = indicatorRepository.getIndicators();
                PackageSnapshotReader packageSnapshotReader = activity.snapshotReader;
                if (packageSnapshotReader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snapshotReader");
                    throw null;
                }
                String packageName = (String) this.fourth;
                // A null package name throws here, before PackageManager is touched.
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // Stays null unless the labelled block below runs to its end, and the builder then
                // receives null.
                PackageSnapshot packageSnapshot = null;
                // Only a failed package lookup leaves the snapshot empty
                readSnapshot: {
                    int sdkInt;
                    PackageInfo packageInfo;
                    try {
                        PackageManager packageManager = packageSnapshotReader.getPackageManager2();
                        sdkInt = Build.VERSION.SDK_INT;
                        // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES below
                        packageInfo = packageManager.getPackageInfo(packageName, sdkInt >= 28 ? 134217728 : 64);
                    } catch (Exception unused) {
                        // Leaving the labelled block skips every later step of snapshot building,
                        // including the hashes, so a missing package still yields a report.
                        break readSnapshot;
                    }
                    Intrinsics.checkNotNull(packageInfo);
                    Signature[] signatureArr = null;
                    if (sdkInt >= 28) {
                        SigningInfo signingInfo = packageInfo.signingInfo;
                        if (signingInfo != null) {
                            // With several signers the current APK signers are used; otherwise the
                            // rotation history is used, so a rotated key contributes both its old
                            // and new certificates.
                            signatureArr = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                        }
                    } else {
                        signatureArr = packageInfo.signatures;
                    }
                    // A null array becomes an empty one, so a package with no readable signatures
                    // ends with empty hash lists rather than a null.
                    Iterable signatureList = (Iterable) ArraysKt.toList(signatureArr == null ? new Signature[0] : signatureArr);
                    ArrayList certificateBytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(signatureList, 10));
                    Iterator it = signatureList.iterator();
                    while (it.hasNext()) {
                        certificateBytes.add(((Signature) it.next()).toByteArray());
                    }
                    Pair installerInfo;
                    // A failed installer lookup does not abort the snapshot; it only yields two
                    // null installer names.
                    try {
                        // API 30 and later report both the installing and the initiating package;
                        // older releases give only the installer, and the initiating name stays
                        // null.
                        if (Build.VERSION.SDK_INT >= 30) {
                            InstallSourceInfo installSourceInfo = packageSnapshotReader.getPackageManager2().getInstallSourceInfo(packageName);
                            Intrinsics.checkNotNullExpressionValue(installSourceInfo, "getInstallSourceInfo(...)");
                            String installingPackageName = installSourceInfo.getInstallingPackageName();
                            String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                            installerInfo = new Pair(installingPackageName, initiatingPackageName);
                        } else {
                            String installerPackageName = packageSnapshotReader.getPackageManager2().getInstallerPackageName(packageName);
                            installerInfo = new Pair(installerPackageName, null);
                        }
                    } catch (Exception unused) {
                        installerInfo = new Pair(null, null);
                    }
                    String installerPackage = (String) installerInfo.getFirst();
                    String initiatingPackage = (String) installerInfo.getSecond();
                    // Falls back to the package name when no label can be read
                    String appLabel = packageName;
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        String label = null;
                        try {
                            // Any exception from label loading is swallowed, and the package name
                            // set above remains the label.
                            label = packageSnapshotReader.getPackageManager2().getApplicationLabel(applicationInfo).toString();
                        } catch (Exception unused) {
                        }
                        if (label != null) {
                            appLabel = label;
                        }
                    }
                    String versionName = packageInfo.versionName;
                    // Gives the full long version code on API 28 and later, and the plain
                    // versionCode before that.
                    long versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
                    long firstInstallTime = packageInfo.firstInstallTime;
                    long lastUpdateTime = packageInfo.lastUpdateTime;
                    // Each certificate's encoded bytes are hashed to hex with SHA-256. distinct
                    // then keeps the first occurrence of each value. For example, a history
                    // holding the same certificate twice yields one entry.
                    ArrayList sha256Hashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificateBytes, 10));
                    Iterator it2 = certificateBytes.iterator();
                    while (it2.hasNext()) {
                        byte[] signingCertificateBytes = (byte[]) it2.next();
                        Intrinsics.checkNotNull(signingCertificateBytes);
                        sha256Hashes.add(HexDigest.digestToHex("SHA-256", signingCertificateBytes));
                    }
                    List sha256 = CollectionsKt.distinct(sha256Hashes);
                    // SHA-1 fingerprints are built by a second pass over the same bytes and are
                    // deduplicated the same way, so both lists follow the same certificate order.
                    ArrayList sha1Hashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificateBytes, 10));
                    Iterator it3 = certificateBytes.iterator();
                    while (it3.hasNext()) {
                        byte[] signingCertificateBytes2 = (byte[]) it3.next();
                        Intrinsics.checkNotNull(signingCertificateBytes2);
                        sha1Hashes.add(HexDigest.digestToHex("SHA-1", signingCertificateBytes2));
                    }
                    // Argument order matters: label, versionName, versionCode, installer,
                    // initiating package, first install time, last update time, SHA-256 list,
                    // SHA-1 list.
                    packageSnapshot = new PackageSnapshot(appLabel, versionName, versionCode, installerPackage, initiatingPackage, firstInstallTime, lastUpdateTime, sha256, CollectionsKt.distinct(sha1Hashes));
                }
                // The catalogue's version is passed as a string, and the current wall-clock time
                // in milliseconds stamps the report.
                EvidenceReport report = reportBuilder.build(finding, packageSnapshot, indicators.date, String.valueOf(indicators.version), System.currentTimeMillis());
                Context context2 = this.context;
                // A null context throws here, after the report is built but before anything is
                // exported.
                Intrinsics.checkNotNull(context2);
                // The exporter's result is returned unchanged as the value of this Callable.
                return new EvidenceExporter(context2, null, 2, null).export(report);
        }
    }
}
