/*
 * Holds one evidence record about a flagged app package: the package as it was last seen
 * installed, the detection outcome with its decoded signals, and the device and app build the
 * record was made on. EvidenceReportBuilder fills every field once through the constructor, all
 * fields are final, and equals, hashCode and toString each cover all of them. Nested value types
 * carry the parts: Timestamp pairs an instant with ready-made UTC and local strings, SignalEntry
 * pairs a signal code with its explanation, DeviceInfo describes the phone, and AppBuild splits
 * the version line. A second set of getters exposes the same data under other names and fills
 * facts the record lacks with false, null or an empty list.
 */
package landatro.device.manager.security.spy.evidence;

import format.Formatter2;

import java.util.List;

import objects.DataClassUtils;

import strings.StringUtils;

public final class EvidenceReport {

    /**
     * Never null; the builder uses the installed package's label when it is non-blank and
     * otherwise the name stored with the finding.
     */
    private final String appLabel;
    /**
     * Required; it is also the first half of the id built by getReportId.
     */
    private final String packageName;
    /** False when the app was already uninstalled, in which case the snapshot fields are null. */
    private final boolean stillInstalled;
    /**
     * Comes only from the installed package, so it is null once the app is gone.
     */
    private final String versionName;
    /**
     * Taken from the installed package when there is one, otherwise from the finding, so a version
     * number survives uninstallation.
     */
    private final long versionCode;
    /**
     * Null after uninstall; getSignalSource returns this same value.
     */
    private final String installerPackage;
    /**
     * Null after uninstall; getSourcePackage returns this same value.
     */
    private final String initiatingPackage;
    /**
     * Falls back to the finding's install time after uninstall, and is null when that time is
     * missing, zero or negative.
     */
    private final Timestamp firstInstallTime;
    /**
     * Null after uninstall, since only the installed package supplies it.
     */
    private final Timestamp lastUpdateTime;
    /**
     * Sorted by the builder; the installed package's digests replace the finding's stored signer
     * set only when that list is non-empty.
     */
    private final List<String> signerSha256;
    /**
     * Sorted, and empty rather than null when the app is gone or the installed package reports
     * none.
     */
    private final List<String> signerSha1;

    /**
     * Copied from the finding and required non-null; getSignalType returns it unchanged.
     */
    private final String tier;
    private final String status;
    /**
     * One entry per distinct signal code of the finding, in the order each code first appears.
     */
    private final List<SignalEntry> signals;
    /**
     * Null rather than blank when the finding names no family.
     */
    private final String indicatorFamily;
    /**
     * This and the data version are null rather than blank when the builder was given blank text.
     */
    private final String indicatorDataDate;
    private final String indicatorDataVersion;
    /**
     * This and findingLastSeen are null when the finding has no time or a time of zero or less.
     */
    private final Timestamp findingFirstSeen;
    private final Timestamp findingLastSeen;

    /**
     * A version line that getAppBuild splits into version and build type at the first comma
     * followed by a space.
     */
    private final String landatroVersion;
    private final DeviceInfo device;
    /**
     * Always set; it feeds getReportId, so it is also what tells two reports of the same package
     * apart.
     */
    private final Timestamp generatedAt;
    /**
     * Fixed text supplied to the builder, identical in every report that builder makes, as is the
     * disclaimer.
     */
    private final String helpLine;
    private final String disclaimer;

    /**
     * Throws on null for twelve of the reference parameters, naming the one that failed; the ten
     * others (version name, installer and initiating package, both install times, the three
     * indicator fields and both finding times) may be null. Lists are kept as passed, not copied,
     * so later changes to them show through in the report.
     */
    public EvidenceReport(
            String appLabel,
            String packageName,
            boolean stillInstalled,
            String versionName,
            long versionCode,
            String installerPackage,
            String initiatingPackage,
            Timestamp firstInstallTime,
            Timestamp lastUpdateTime,
            List<String> signerSha256,
            List<String> signerSha1,
            String tier,
            String status,
            List<SignalEntry> signals,
            String indicatorFamily,
            String indicatorDataDate,
            String indicatorDataVersion,
            Timestamp findingFirstSeen,
            Timestamp findingLastSeen,
            String landatroVersion,
            DeviceInfo device,
            Timestamp generatedAt,
            String helpLine,
            String disclaimer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signerSha256, "signerSha256");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signerSha1, "signerSha1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier, "tier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signals, "signals");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landatroVersion, "landatroVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generatedAt, "generatedAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpLine, "helpLine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disclaimer, "disclaimer");
        this.appLabel = appLabel;
        this.packageName = packageName;
        this.stillInstalled = stillInstalled;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installerPackage = installerPackage;
        this.initiatingPackage = initiatingPackage;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.signerSha256 = signerSha256;
        this.signerSha1 = signerSha1;
        this.tier = tier;
        this.status = status;
        this.signals = signals;
        this.indicatorFamily = indicatorFamily;
        this.indicatorDataDate = indicatorDataDate;
        this.indicatorDataVersion = indicatorDataVersion;
        this.findingFirstSeen = findingFirstSeen;
        this.findingLastSeen = findingLastSeen;
        this.landatroVersion = landatroVersion;
        this.device = device;
        this.generatedAt = generatedAt;
        this.helpLine = helpLine;
        this.disclaimer = disclaimer;
    }

    public final String getAppLabel() {
        return appLabel;
    }

    public final String getLandatroVersion() {
        return landatroVersion;
    }

    public final DeviceInfo getDevice() {
        return device;
    }

    public final Timestamp getFindingFirstSeen() {
        return findingFirstSeen;
    }

    public final Timestamp getFindingLastSeen() {
        return findingLastSeen;
    }

    /**
     * Compares all 24 fields, null-safe, so two reports of the same finding made at different
     * moments are unequal because generatedAt differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EvidenceReport)) return false;
        EvidenceReport otherReport = (EvidenceReport) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appLabel, otherReport.appLabel)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, otherReport.packageName)) return false;
        if (this.stillInstalled != otherReport.stillInstalled) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, otherReport.versionName)) return false;
        if (this.versionCode != otherReport.versionCode) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.installerPackage, otherReport.installerPackage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initiatingPackage, otherReport.initiatingPackage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstInstallTime, otherReport.firstInstallTime)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastUpdateTime, otherReport.lastUpdateTime)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signerSha256, otherReport.signerSha256)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signerSha1, otherReport.signerSha1)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tier, otherReport.tier)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, otherReport.status)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signals, otherReport.signals)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.indicatorFamily, otherReport.indicatorFamily)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.indicatorDataDate, otherReport.indicatorDataDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.indicatorDataVersion, otherReport.indicatorDataVersion)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.findingFirstSeen, otherReport.findingFirstSeen)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.findingLastSeen, otherReport.findingLastSeen)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.landatroVersion, otherReport.landatroVersion)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.device, otherReport.device)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.generatedAt, otherReport.generatedAt)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.helpLine, otherReport.helpLine)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.disclaimer, otherReport.disclaimer)) return false;
        return true;
    }

    public final Timestamp getFirstInstallTime() {
        return firstInstallTime;
    }

    public final Timestamp getGeneratedAt() {
        return generatedAt;
    }

    public final String getHelpLine() {
        return helpLine;
    }

    /**
     * Folds in every field that equals compares, in declaration order, counting each null optional
     * field as 0, so equal reports always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        // appLabel is required non-null, so it can seed the hash directly.
        int result = this.appLabel.hashCode();
        result = StringUtils.hashWithString(result * 31, 31, this.packageName);
        result = DataClassUtils.hashWithBoolean(result, 31, this.stillInstalled);
        String versionName = this.versionName;
        result = DataClassUtils.hashWithLong(
                (result + (versionName == null ? 0 : versionName.hashCode())) * 31,
                this.versionCode,
                31);
        String installerPackage = this.installerPackage;
        result = (result + (installerPackage == null ? 0 : installerPackage.hashCode())) * 31;
        String initiatingPackage = this.initiatingPackage;
        result = (result + (initiatingPackage == null ? 0 : initiatingPackage.hashCode())) * 31;
        Timestamp firstInstallTime = this.firstInstallTime;
        result = (result + (firstInstallTime == null ? 0 : firstInstallTime.hashCode())) * 31;
        Timestamp lastUpdateTime = this.lastUpdateTime;
        result = (result + (lastUpdateTime == null ? 0 : lastUpdateTime.hashCode())) * 31;
        // The required lists, signals, device and generatedAt are hashed without a null check
        // because the constructor rejects null for each of them.
        result = (this.signerSha256.hashCode() + result) * 31;
        result = StringUtils.hashWithString(
                StringUtils.hashWithString((this.signerSha1.hashCode() + result) * 31, 31, this.tier),
                31,
                this.status);
        result = (this.signals.hashCode() + result) * 31;
        String indicatorFamily = this.indicatorFamily;
        result = (result + (indicatorFamily == null ? 0 : indicatorFamily.hashCode())) * 31;
        String indicatorDataDate = this.indicatorDataDate;
        result = (result + (indicatorDataDate == null ? 0 : indicatorDataDate.hashCode())) * 31;
        String indicatorDataVersion = this.indicatorDataVersion;
        result = (result + (indicatorDataVersion == null ? 0 : indicatorDataVersion.hashCode())) * 31;
        Timestamp findingFirstSeen = this.findingFirstSeen;
        result = (result + (findingFirstSeen == null ? 0 : findingFirstSeen.hashCode())) * 31;
        Timestamp findingLastSeen = this.findingLastSeen;
        result = StringUtils.hashWithString(
                (result + (findingLastSeen != null ? findingLastSeen.hashCode() : 0)) * 31,
                31,
                this.landatroVersion);
        result = (this.device.hashCode() + result) * 31;
        result = StringUtils.hashWithString((this.generatedAt.hashCode() + result) * 31, 31, this.helpLine);
        return this.disclaimer.hashCode() + result;
    }

    public final String getIndicatorDataDate() {
        return indicatorDataDate;
    }

    public final String getIndicatorDataVersion() {
        return indicatorDataVersion;
    }

    public final String getIndicatorFamily() {
        return indicatorFamily;
    }

    public final String getInitiatingPackage() {
        return initiatingPackage;
    }

    public final String getInstallerPackage() {
        return installerPackage;
    }

    public final Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final List<SignalEntry> getSignals() {
        return signals;
    }

    public final List getSignerSha1() {
        return signerSha1;
    }

    public final List getSignerSha256() {
        return signerSha256;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isStillInstalled() {
        return stillInstalled;
    }

    /**
     * Lists every field in declaration order as name=value inside "EvidenceReport(...)", and
     * nested values print through their own toString.
     */
    @Override
    public final String toString() {
        String appLabel = this.appLabel;
        String packageName = this.packageName;
        boolean stillInstalled = this.stillInstalled;
        String versionName = this.versionName;
        long versionCode = this.versionCode;
        String installerPackage = this.installerPackage;
        String initiatingPackage = this.initiatingPackage;
        Timestamp firstInstallTime = this.firstInstallTime;
        Timestamp lastUpdateTime = this.lastUpdateTime;
        List<String> signerSha256 = this.signerSha256;
        List<String> signerSha1 = this.signerSha1;
        String tier = this.tier;
        String status = this.status;
        List<SignalEntry> signals = this.signals;
        String indicatorFamily = this.indicatorFamily;
        String indicatorDataDate = this.indicatorDataDate;
        String indicatorDataVersion = this.indicatorDataVersion;
        Timestamp findingFirstSeen = this.findingFirstSeen;
        Timestamp findingLastSeen = this.findingLastSeen;
        String landatroVersion = this.landatroVersion;
        DeviceInfo device = this.device;
        Timestamp generatedAt = this.generatedAt;
        String helpLine = this.helpLine;
        String disclaimer = this.disclaimer;
        StringBuilder builder = StringUtils.startBuilder("EvidenceReport(appLabel=", appLabel, ", packageName=", packageName, ", stillInstalled=");
        builder.append(stillInstalled);
        builder.append(", versionName=");
        builder.append(versionName);
        builder.append(", versionCode=");
        builder.append(versionCode);
        builder.append(", installerPackage=");
        builder.append(installerPackage);
        builder.append(", initiatingPackage=");
        builder.append(initiatingPackage);
        builder.append(", firstInstallTime=");
        builder.append(firstInstallTime);
        builder.append(", lastUpdateTime=");
        builder.append(lastUpdateTime);
        builder.append(", signerSha256=");
        builder.append(signerSha256);
        builder.append(", signerSha1=");
        builder.append(signerSha1);
        builder.append(", tier=");
        builder.append(tier);
        builder.append(", status=");
        builder.append(status);
        builder.append(", signals=");
        builder.append(signals);
        DataClassUtils.appendAll(builder, ", indicatorFamily=", indicatorFamily, ", indicatorDataDate=", indicatorDataDate);
        builder.append(", indicatorDataVersion=");
        builder.append(indicatorDataVersion);
        builder.append(", findingFirstSeen=");
        builder.append(findingFirstSeen);
        builder.append(", findingLastSeen=");
        builder.append(findingLastSeen);
        builder.append(", landatroVersion=");
        builder.append(landatroVersion);
        builder.append(", device=");
        builder.append(device);
        builder.append(", generatedAt=");
        builder.append(generatedAt);
        DataClassUtils.appendAll(builder, ", helpLine=", helpLine, ", disclaimer=", disclaimer);
        builder.append(")");
        return builder.toString();
    }

    public final String getTier() {
        return tier;
    }

    public final long getVersionCode() {
        return versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    // The PDF renderer reads the report under these names. Facts the report does not record
    // (system flag, APK path, permissions, services, source component, time zone) read as not
    // known: false, null or an empty list, which the PDF prints as unknown.

    /** One report of one package at one moment: the package name and the creation time. */
    public final String getReportId() {
        // For package "a.b" created at epoch millisecond 1700 this gives "a.b-1700"; two reports
        // of the same package created in the same millisecond therefore get the same id.
        return packageName + "-" + generatedAt.getEpochMillis();
    }

    public final String getAppName() {
        return appLabel;
    }

    public final boolean isSystemApp() {
        return false;
    }

    public final String getApkPath() {
        return null;
    }

    public final Timestamp getInstalledAt() {
        return firstInstallTime;
    }

    public final Timestamp getUpdatedAt() {
        return lastUpdateTime;
    }

    public final List getRequestedPermissions() {
        // An immutable empty list, so callers cannot add entries to it; the same holds for
        // getEnabledServices.
        return java.util.Collections.emptyList();
    }

    public final List getEnabledServices() {
        return java.util.Collections.emptyList();
    }

    /** The detection tier, the kind of signal the whole finding amounts to. */
    public final String getSignalType() {
        return tier;
    }

    /** The catalogue family that matched, or "" when none did. */
    public final String getSignalDescription() {
        // Falls back to an empty string here because the builder stores a blank family as null.
        return indicatorFamily == null ? "" : indicatorFamily;
    }

    /** The store or installer the package came from. */
    public final String getSignalSource() {
        return installerPackage;
    }

    /** The package that started the installation. */
    public final String getSourcePackage() {
        return initiatingPackage;
    }

    public final String getSourceComponent() {
        return null;
    }

    public final Timestamp getFirstSeen() {
        return findingFirstSeen;
    }

    public final Timestamp getLastSeen() {
        return findingLastSeen;
    }

    /** The time zone of the report's local times: the device's when the report is read. */
    public final String getTimeZone() {
        // Read from the JVM default on every call rather than stored, so it is not part of equals
        // or hashCode.
        return java.util.TimeZone.getDefault().getID();
    }

    public final AppBuild getAppBuild() {
        // Builds a new AppBuild from the version line on every call.
        return new AppBuild(landatroVersion);
    }

    public final String getDisclaimer() {
        return disclaimer;
    }

    /** This app's version line, "3.0.88 (3088), free": the version and the build type after it. */
    public static final class AppBuild {
        private final String version;
        private final String buildType;

        public AppBuild(String versionLine) {
            // Only the first comma followed by a space splits the line: "2.1, beta, x" yields
            // version "2.1" and build type "beta, x", and "2.1" alone yields version "2.1" with an
            // empty build type. A null line throws here, but the report's own version line is
            // always non-null.
            int comma = versionLine.indexOf(", ");
            this.version = comma < 0 ? versionLine : versionLine.substring(0, comma);
            this.buildType = comma < 0 ? "" : versionLine.substring(comma + 2);
        }

        public final String getVersion() {
            return version;
        }

        public final String getBuildType() {
            return buildType;
        }
    }

    /**
     * The manufacturer, model and Android version text are all required; sdkInt is the one
     * primitive and is compared by value.
     */
    public static final class DeviceInfo {

        private final String manufacturer;
        private final String model;
        private final String androidVersion;
        private final int sdkInt;

        public DeviceInfo(String manufacturer, String model, String androidVersion, int sdkInt) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
            this.manufacturer = manufacturer;
            this.model = model;
            this.androidVersion = androidVersion;
            this.sdkInt = sdkInt;
        }

        public final String getAndroidVersion() {
            return androidVersion;
        }

        /**
         * Returns the same field as getAndroidVersion.
         */
        public final String getRelease() {
            return androidVersion;
        }

        public final String getManufacturer() {
            return manufacturer;
        }

        public final String getModel() {
            return model;
        }

        public final int getSdkInt() {
            return sdkInt;
        }

        /**
         * Compares all four fields; the three strings cannot be null because the constructor
         * rejects that.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DeviceInfo)) return false;
            DeviceInfo otherInfo = (DeviceInfo) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.manufacturer, otherInfo.manufacturer)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.model, otherInfo.model)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.androidVersion, otherInfo.androidVersion)) return false;
            if (this.sdkInt != otherInfo.sdkInt) return false;
            return true;
        }

        /**
         * Combines manufacturer, model and Android version in that order and then adds the sdkInt
         * hash, so it covers the same fields equals uses.
         */
        @Override
        public final int hashCode() {
            return Integer.hashCode(this.sdkInt)
                    + StringUtils.hashWithString(
                            StringUtils.hashWithString(this.manufacturer.hashCode() * 31, 31, this.model),
                            31,
                            this.androidVersion);
        }

        @Override
        public final String toString() {
            String manufacturer = this.manufacturer;
            String model = this.model;
            String androidVersion = this.androidVersion;
            int sdkInt = this.sdkInt;
            StringBuilder builder = StringUtils.startBuilder("DeviceInfo(manufacturer=", manufacturer, ", model=", model, ", androidVersion=");
            builder.append(androidVersion);
            builder.append(", sdkInt=");
            builder.append(sdkInt);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Pairs a signal code taken from the finding with display text: the meaning the builder looked
     * up for a matching category, or the builder's unknown-signal text when no category name
     * matches the code.
     */
    public static final class SignalEntry {

        private final String signal;
        private final String meaning;

        public SignalEntry(String signal, String meaning) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signal, "signal");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meaning, "meaning");
            this.signal = signal;
            this.meaning = meaning;
        }

        public final String getMeaning() {
            return meaning;
        }

        /**
         * Returns the same field as getSignal.
         */
        public final String getName() {
            return signal;
        }

        public final String getSeverity() {
            return meaning;
        }

        public final String getSignal() {
            return signal;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SignalEntry)) return false;
            SignalEntry otherEntry = (SignalEntry) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signal, otherEntry.signal)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.meaning, otherEntry.meaning)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Multiplies the signal hash by 31 before adding the meaning hash, so entries that
            // hold the same two strings in swapped roles usually hash differently.
            return this.meaning.hashCode() + (this.signal.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return DataClassUtils.concat("SignalEntry(signal=", this.signal, ", meaning=", this.meaning, ")");
        }
    }

    /**
     * One instant in three forms: epoch milliseconds, and two strings formatted from it by the
     * builder, one in UTC and one in the builder's zone with offset and zone id.
     */
    public static final class Timestamp {

        /**
         * Positive for every builder-made timestamp, since toTimestamp returns null for zero or
         * less.
         */
        private final long epochMillis;
        private final String utc;
        private final String local;

        public Timestamp(long epochMillis, String utc, String local) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(utc, "utc");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
            this.epochMillis = epochMillis;
            this.utc = utc;
            this.local = local;
        }

        public final String getLocal() {
            return local;
        }

        /**
         * Returns the same field as getLocal.
         */
        public final String getLocalTime() {
            return local;
        }

        public final long getEpochMillis() {
            return epochMillis;
        }

        public final String getUtc() {
            return utc;
        }

        /**
         * Returns the same field as getUtc.
         */
        public final String getUtcTime() {
            return utc;
        }

        /** The time as the report's file names use it: the UTC form. */
        public final String format() {
            return utc;
        }

        /**
         * Also compares the two strings, so one instant formatted for two different zones gives
         * two unequal timestamps.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Timestamp)) return false;
            Timestamp otherTimestamp = (Timestamp) other;
            if (this.epochMillis != otherTimestamp.epochMillis) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.utc, otherTimestamp.utc)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.local, otherTimestamp.local)) return false;
            return true;
        }

        /**
         * Hashes the same three fields that equals compares.
         */
        @Override
        public final int hashCode() {
            return this.local.hashCode()
                    + StringUtils.hashWithString(
                            Long.hashCode(this.epochMillis) * 31,
                            31,
                            this.utc);
        }

        @Override
        public final String toString() {
            long epochMillis = this.epochMillis;
            String utc = this.utc;
            String local = this.local;
            StringBuilder builder = new StringBuilder("Timestamp(epochMillis=");
            builder.append(epochMillis);
            builder.append(", utc=");
            builder.append(utc);
            return Formatter2.appendAndBuild(builder, ", local=", local, ")");
        }
    }
}
