/*
 * Turns a stored spy finding, together with an optional view of the package as installed now, into
 * an EvidenceReport. Settings shared by every report (the signal meaning lookup, fallback text,
 * help line, disclaimer, app version line, device and time zone) are fixed at construction. build
 * then merges the installed view and the finding field by field, parses the finding's signal codes
 * into entries, and calls toTimestamp to turn each epoch-millisecond value into UTC and local
 * strings through two shared formatters. A null installed view means the app is gone and leaves
 * the fields that only it supplies empty.
 */
package landatro.device.manager.security.spy.evidence;

import kotlin.collections.CollectionsKt;

import app.spy.SpyFinding;

import landatro.device.manager.security.spy.AppCategory;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class EvidenceReportBuilder {

    /**
     * meaningOf maps a matched AppCategory to its display text, unknownSignalMeaning covers codes
     * that match no category, and zone sets the zone of every local time string this builder
     * produces.
     */
    public EvidenceReportBuilder(
            Function1 meaningOf,
            String unknownSignalMeaning,
            String helpLine,
            String disclaimer,
            String landatroVersion,
            EvidenceReport.DeviceInfo device,
            ZoneId zone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meaningOf, "meaningOf");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unknownSignalMeaning, "unknownSignalMeaning");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpLine, "helpLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disclaimer, "disclaimer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landatroVersion, "landatroVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zone, "zone");
        this.meaningOf = meaningOf;
        this.unknownSignalMeaning = unknownSignalMeaning;
        this.helpLine = helpLine;
        this.disclaimer = disclaimer;
        this.landatroVersion = landatroVersion;
        this.device = device;
        this.zone = zone;
    }

    /** Bit 0x40 of {@code mask} selects the system default zone. */
    public EvidenceReportBuilder(
            Function1 meaningOf,
            String unknownSignalMeaning,
            String helpLine,
            String disclaimer,
            String landatroVersion,
            EvidenceReport.DeviceInfo device,
            ZoneId zone,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Other bits of mask are ignored; when bit 0x40 is clear, zone is passed on unchanged and
        // must be non-null or the main constructor throws.
        this(meaningOf, unknownSignalMeaning, helpLine, disclaimer, landatroVersion, device, (mask & 64) != 0 ? ZoneId.systemDefault() : zone);
    }

    /**
     * Invoked once for each distinct signal code that names a category; its result is cast to
     * String.
     */
    private final Function1 meaningOf;
    private final String unknownSignalMeaning;
    private final String helpLine;
    private final String disclaimer;
    private final String landatroVersion;
    private final EvidenceReport.DeviceInfo device;
    private final ZoneId zone;

    /**
     * Holds no state; the shared formatters are static fields of the outer class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);

    static {
        // Built once and shared by all builders; DateTimeFormatter instances are immutable, so
        // concurrent builds can use them together.
        DateTimeFormatter utcFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(utcFormatter, "ofPattern(...)");
        UTC_FORMAT = utcFormatter;
        // The local form is date and time, then the zone offset such as +02:00, then the zone id
        // in parentheses.
        DateTimeFormatter localFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss xxx '('VV')'");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localFormatter, "ofPattern(...)");
        LOCAL_FORMAT = localFormatter;
    }

    private static final DateTimeFormatter UTC_FORMAT;
    private static final DateTimeFormatter LOCAL_FORMAT;

    /**
     * The finding must be non-null, while snapshot may be null to mark an app that is no longer
     * installed.
     */
    public final EvidenceReport build(
            SpyFinding finding,
            PackageSnapshot snapshot,
            String indicatorDataDate,
            String indicatorDataVersion,
            long generatedAtMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finding, "finding");
        List signerSha1;
        // Starts from the finding's stored signer set, sorted so that the output order does not
        // depend on how the set iterates.
        List signerSha256 = CollectionsKt.sorted((Iterable) finding.signerSet());
        String label = snapshot != null ? snapshot.getLabel() : null;
        // A blank or missing installed label falls back to the finding's own name.
        String nonBlankLabel = (label != null && !StringsKt.isBlank(label)) ? label : null;
        String appLabel = nonBlankLabel == null ? finding.appName : nonBlankLabel;
        boolean stillInstalled = snapshot != null;
        String versionName = snapshot != null ? snapshot.getVersionName() : null;
        long versionCode = snapshot != null ? snapshot.getVersionCode() : finding.versionCode;
        String installerPackage = snapshot != null ? snapshot.getInstallerPackage() : null;
        String initiatingPackage = snapshot != null ? snapshot.getInitiatingPackage() : null;
        // Without an installed view the finding's recorded install time is used; toTimestamp turns
        // a missing or non-positive value into null.
        EvidenceReport.Timestamp firstInstallTime = toTimestamp(snapshot != null ? snapshot.getFirstInstallTime() : finding.installTime);
        EvidenceReport.Timestamp lastUpdateTime = toTimestamp(snapshot != null ? Long.valueOf(snapshot.getLastUpdateTime()) : null);
        // Snapshot signers replace the stored ones only when present and non-empty
        List snapshotSignerSha256 = snapshot != null ? snapshot.getSignerSha256() : null;
        if (snapshotSignerSha256 != null && !snapshotSignerSha256.isEmpty()) {
            signerSha256 = CollectionsKt.sorted((Iterable) snapshotSignerSha256);
        }
        // SHA-1 digests come only from the installed view; when it is absent or has none, an empty
        // list is stored, because the report requires a non-null list.
        if (snapshot != null) {
            List snapshotSignerSha1 = snapshot.getSignerSha1();
            signerSha1 = snapshotSignerSha1 != null ? CollectionsKt.sorted((Iterable) snapshotSignerSha1) : null;
            if (signerSha1 == null) {
                signerSha1 = EmptyList.INSTANCE;
            }
        } else {
            signerSha1 = EmptyList.INSTANCE;
        }
        String signalsText = finding.signals;
        char[] separators = new char[1];
        for (int i = 0; i < 1; i++) {
            separators[i] = ',';
        }
        // Splits on commas with no limit on the number of pieces.
        List parts = StringsKt.split(signalsText, separators, false, 0);
        Iterable iterable = (Iterable) parts;
        ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            trimmed.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object obj : trimmed) {
            if (((String) obj).length() > 0) {
                nonEmpty.add(obj);
            }
        }
        // Example: "A, B,,A " splits into "A", " B", "", "A ", trims to A, B, empty, A, drops the
        // empty piece and keeps A then B, each once, in first-seen order.
        Iterable codes = (Iterable) CollectionsKt.distinct(nonEmpty);
        ArrayList signalEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(codes, 10));
        Iterator codeIterator = codes.iterator();
        while (codeIterator.hasNext()) {
            String code = (String) codeIterator.next();
            AppCategory category = null;
            // Matches the code against enum constant names exactly, case included; a code with no
            // matching constant leaves category null and gets the fallback text.
            for (AppCategory appCategory : AppCategory.values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(appCategory.name(), code)) {
                    category = appCategory;
                }
            }
            signalEntries.add(new EvidenceReport.SignalEntry(code, category == null ? this.unknownSignalMeaning : (String) this.meaningOf.invoke(category)));
        }
        String family = finding.family;
        // Blank values become null, so the report holds either real text or nothing.
        String indicatorFamily = family == null || StringsKt.isBlank(family) ? null : family;
        String dataDate = StringsKt.isBlank(indicatorDataDate) ? null : indicatorDataDate;
        String dataVersion = StringsKt.isBlank(indicatorDataVersion) ? null : indicatorDataVersion;
        EvidenceReport.Timestamp findingFirstSeen = toTimestamp(finding.firstSeen);
        EvidenceReport.Timestamp findingLastSeen = toTimestamp(finding.lastSeen);
        String landatroVersion = this.landatroVersion;
        EvidenceReport.DeviceInfo device = this.device;
        EvidenceReport.Timestamp generatedAt = toTimestamp(Long.valueOf(generatedAtMillis));
        // Throws when generatedAtMillis is zero or negative, because toTimestamp then returns
        // null, so no report is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(generatedAt);
        String helpLine = this.helpLine;
        String disclaimer = this.disclaimer;
        String tier = finding.tier;
        String status = finding.status;
        String packageName = finding.packageName;
        return new EvidenceReport(appLabel, packageName, stillInstalled, versionName, versionCode, installerPackage, initiatingPackage, firstInstallTime, lastUpdateTime, signerSha256, signerSha1, tier, status, signalEntries, indicatorFamily, dataDate, dataVersion, findingFirstSeen, findingLastSeen, landatroVersion, device, generatedAt, helpLine, disclaimer);
    }

    /**
     * Returns null for a missing or non-positive time, so a zero time comes out as unknown rather
     * than as the start of the epoch.
     */
    public final EvidenceReport.Timestamp toTimestamp(Long millis) {
        if (millis == null || millis.longValue() <= 0) {
            return null;
        }
        Instant instant = Instant.ofEpochMilli(millis);
        long epochMillis = millis.longValue();
        DateTimeFormatter utcFormatter = UTC_FORMAT;
        // The UTC string ignores the builder's zone; only the local string uses it.
        String utc = utcFormatter.format(instant.atOffset(ZoneOffset.UTC));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(utc, "format(...)");
        DateTimeFormatter localFormatter = LOCAL_FORMAT;
        ZoneId zoneId = this.zone;
        String local = localFormatter.format(instant.atZone(zoneId));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(local, "format(...)");
        return new EvidenceReport.Timestamp(epochMillis, utc, local);
    }

}
