/*
 * Decides how risky one installed app looks: scan turns an AppEvidence into a SpyVerdict made of a
 * tier, a set of categories, a score and an optional matched family. System apps and this app's
 * own packages are skipped at once. Other apps go through four stages in order: indicator lookups
 * in the catalogue, a label fallback for sideloaded apps, collection of behaviour and permission
 * categories, and tier selection. The static sets fix which installers count as stores and which
 * permissions count as sensitive. isSignerListed checks the allowlist and trusted sets by package
 * name plus signer digest.
 */
package landatro.device.manager.security.spy;

import format.Formatter2;
import installer.InstallerPackages;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class AppScanner {

    /**
     * SignerBoundApp entries. A match by package and signer makes scan return CLEAN, unless a
     * stalkerware indicator matched first.
     */
    public final Set allowlist;
    /**
     * Apps whose package equals this name, or starts with it followed by a dot, are never scanned.
     */
    public final String ownPackageName;
    /**
     * Package names flagged as harmful; a hit adds PLAY_PROTECT, which forces a HIGH tier unless
     * an earlier return applies.
     */
    public final Set playProtectHarmful;
    /**
     * Package names that add MALWARE_LIST. That category only feeds the score and does not force a
     * tier by itself.
     */
    public final Set malwarePackages;
    public final BrandIndex brands;
    /**
     * Same shape and effect as allowlist; scan checks both sets, allowlist first.
     */
    public final Set trusted;
    /**
     * Supplies the package, certificate, APK-hash and label indexes that scan queries in a fixed
     * order.
     */
    public final IndicatorCatalogue threatDatabase;

    public static final Set installerPackages;
    public static final kotlin.text.Regex systemNamePattern;
    public static final Set sensitivePermissions;
    public static final Set migrationPackages;
    public static final kotlin.text.Regex migrationNamePattern;
    public static final List surveillancePermissionGroups;

    static {
        // Installer package names treated as app stores. An app whose installer is missing from
        // this set, including a null installer, counts as sideloaded unless it is flagged as a
        // suspicious package.
        installerPackages = kotlin.collections.ArraysKt.toSet(new String[]{
                "com.android.vending",
                "com.sec.android.app.samsungapps",
                "com.amazon.venezia",
                "com.huawei.appmarket",
                "com.xiaomi.mipicks",
                "com.oppo.market",
                "com.heytap.market",
                "com.vivo.appstore",
                "com.xiaomi.market",
                "com.hihonor.appmarket",
                "com.transsnet.store",
                "org.fdroid.fdroid",
                "org.fdroid.basic",
                "org.fdroid.fdroid.privileged",
                "com.looker.droidify"});
        systemNamePattern = new kotlin.text.Regex("system|service|update|sync|android|google|settings|wi-?fi");
        // Permissions counted toward the SURVEIL_PERMS score: granted ones count 1 each, requested
        // but ungranted ones count 0.5 each.
        sensitivePermissions = kotlin.collections.ArraysKt.toSet(new String[]{
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA",
                "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_SMS",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_PHONE_STATE"});
        // The union of InstallerPackages.known with device-transfer, backup, restore and
        // provisioning packages; SetsKt.plus returns a new set.
        migrationPackages = kotlin.collections.SetsKt.plus(InstallerPackages.known, (Iterable) kotlin.collections.ArraysKt.toSet(new String[]{
                "com.miui.global.packageinstaller",
                "com.oplus.packageinstaller",
                "com.android.shell",
                "com.sec.android.easyMover",
                "com.sec.android.easyMover.Agent",
                "com.samsung.android.smartswitchassistant",
                "com.google.android.apps.restore",
                "com.google.android.apps.pixelmigrate",
                "com.miui.huanji",
                "com.miui.backup",
                "com.coloros.backuprestore",
                "com.oneplus.backuprestore",
                "com.vivo.easyshare",
                "com.huawei.android.clone",
                "com.huawei.KoBackup",
                "com.hihonor.android.clone",
                "com.transsion.mobilecloner",
                "com.transsion.letswitch",
                "com.motorola.migrate",
                "com.lge.bnr",
                "com.lge.bnr.launcher",
                "com.lge.mobilemigration",
                "com.sonymobile.xperiatransfermobile",
                "com.sonymobile.xperiatransfermobile2",
                "com.futuredial.asusdatatransfer",
                "com.asus.backuprestore",
                "com.android.managedprovisioning",
                "com.google.android.apps.work.clouddpc",
                "com.sec.enterprise.knox.cloudmdm.smdms",
                "com.sds.emm.cloud.knox.samsung"}));
        migrationNamePattern = new kotlin.text.Regex("packageinstaller|backuprestore|easymover|clone|migrat|huanji|transfer|restore|kobackup");
        // Six permission groups. Fine and background location form one group, READ_SMS and
        // RECEIVE_SMS form another, and the rest stand alone.
        surveillancePermissionGroups = kotlin.collections.CollectionsKt.listOf(new Set[]{
                kotlin.collections.SetsKt.setOf("android.permission.RECORD_AUDIO"),
                kotlin.collections.SetsKt.setOf("android.permission.CAMERA"),
                kotlin.collections.ArraysKt.toSet(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"}),
                kotlin.collections.ArraysKt.toSet(new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"}),
                kotlin.collections.SetsKt.setOf("android.permission.READ_CALL_LOG"),
                kotlin.collections.SetsKt.setOf("android.permission.READ_CONTACTS")});
    }

    /**
     * Keeps every collaborator by reference without copying, so later changes to the passed sets
     * show up in scans.
     */
    public AppScanner(IndicatorCatalogue threatDatabase, Set allowlist, Set trusted, Set malwarePackages,
                      Set playProtectHarmful, String ownPackageName, BrandIndex brands) {
        Intrinsics.checkNotNullParameter(allowlist, "allowlist");
        Intrinsics.checkNotNullParameter(trusted, "trusted");
        Intrinsics.checkNotNullParameter(malwarePackages, "malwarePackages");
        Intrinsics.checkNotNullParameter(playProtectHarmful, "playProtectHarmful");
        Intrinsics.checkNotNullParameter(ownPackageName, "ownPackageName");
        Intrinsics.checkNotNullParameter(brands, "brands");
        this.threatDatabase = threatDatabase;
        this.allowlist = allowlist;
        this.trusted = trusted;
        this.malwarePackages = malwarePackages;
        this.playProtectHarmful = playProtectHarmful;
        this.ownPackageName = ownPackageName;
        this.brands = brands;
    }

    /**
     * Returns true when some entry has exactly the app's package name and its signer, lowercased
     * with Locale.ROOT, is among the app's SHA-256 signer digests. The app's own digests are not
     * lowercased here, so they must already be lowercase to match. An empty set gives false.
     */
    public static boolean isSignerListed(AppEvidence app, Set set) {
        Iterable<SignerBoundApp> iterable = (Iterable) set;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (SignerBoundApp signerBoundApp : iterable) {
                if (Intrinsics.areEqual(signerBoundApp.packageName, app.packageName)) {
                    String lowerCase = signerBoundApp.signerSha256.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (app.signingCertSha256.contains(lowerCase)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the verdict for one app. Every path returns a SpyVerdict carrying the app's package
     * name, and nothing is thrown except for an unknown enum branch.
     */
    public final SpyVerdict scan(AppEvidence app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Skipped apps get no categories, a score of 0 and no family.
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        if (!app.isSystemApp) {
            String str = app.packageName;
            String ownPackageName = this.ownPackageName;
            // The dot rule skips "own.helper" but still scans "ownhelper"; the prefix comparison
            // is case-sensitive.
            if (!Intrinsics.areEqual(str, ownPackageName) && !kotlin.text.StringsKt.startsWith(str, ownPackageName + ".", false)) {
                // Insertion order is kept, and adding a category twice has no effect, so each
                // category's weight is summed at most once.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                IndicatorCatalogue indicatorCatalogue = this.threatDatabase;
                Set<String> set = app.signingCertSha1;
                Set<String> set2 = app.signingCertSha256;

                // Indicator lookup order: package name, SHA-1 signer, SHA-256 signer, APK SHA-256, APK SHA-1.
                IndicatorMatch indicatorMatch = null;
                // The package name is looked up exactly as given, while every digest below is
                // lowercased first, so digest keys in the catalogue must be lowercase.
                IndicatorFamily indicatorFamily = (IndicatorFamily) ((Map) indicatorCatalogue.packageIndex).get(str);
                if (indicatorFamily != null) {
                    indicatorMatch = new IndicatorMatch(indicatorFamily, MatchMethod.PACKAGE);
                } else {
                    // The first signer digest that hits wins. With several hits, the set's
                    // iteration order decides which family is reported.
                    for (String str2 : set) {
                        String lowerCase = str2.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        IndicatorFamily indicatorFamily2 = (IndicatorFamily) ((Map) indicatorCatalogue.certSha1Index).get(lowerCase);
                        if (indicatorFamily2 != null) {
                            indicatorMatch = new IndicatorMatch(indicatorFamily2, MatchMethod.CERTIFICATE);
                            break;
                        }
                    }
                    if (indicatorMatch == null) {
                        for (String str3 : set2) {
                            String lowerCase2 = str3.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            IndicatorFamily indicatorFamily3 = (IndicatorFamily) ((Map) indicatorCatalogue.certSha256Index).get(lowerCase2);
                            if (indicatorFamily3 != null) {
                                indicatorMatch = new IndicatorMatch(indicatorFamily3, MatchMethod.CERTIFICATE);
                                break;
                            }
                        }
                    }
                    if (indicatorMatch == null) {
                        String apkSha256 = app.apkSha256;
                        // A missing APK hash simply skips this lookup.
                        if (apkSha256 != null) {
                            String lowerCase3 = apkSha256.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            IndicatorFamily indicatorFamily4 = (IndicatorFamily) ((Map) indicatorCatalogue.apkSha256Index).get(lowerCase3);
                            if (indicatorFamily4 != null) {
                                indicatorMatch = new IndicatorMatch(indicatorFamily4, MatchMethod.APK_HASH);
                            }
                        }
                    }
                    if (indicatorMatch == null) {
                        String apkSha1 = app.apkSha1;
                        if (apkSha1 != null) {
                            String lowerCase4 = apkSha1.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                            IndicatorFamily indicatorFamily5 = (IndicatorFamily) ((Map) indicatorCatalogue.apkSha1Index).get(lowerCase4);
                            if (indicatorFamily5 != null) {
                                indicatorMatch = new IndicatorMatch(indicatorFamily5, MatchMethod.APK_HASH);
                            }
                        }
                    }
                }

                // Only package, certificate and hash matches set familyType; a label match below
                // never reaches the type switch or the stalkerware shortcut.
                ThreatCategory familyType = indicatorMatch != null ? indicatorMatch.family.type : null;
                boolean isStalkerware = familyType == ThreatCategory.STALKERWARE;
                boolean suspiciousPackage = SpyDetection.isSuspiciousPackage(app);
                // Stores and suspicious packages both clear the sideloaded flag, so a suspicious
                // package never gets SIDELOADED or any rule that needs it.
                boolean sideloaded = !kotlin.collections.CollectionsKt.contains((Iterable) installerPackages, app.installerPackageName) && !suspiciousPackage;

                IndicatorMatch labelMatch = null;
                // Labels are consulted only as a fallback for sideloaded apps with no stronger
                // match. The candidates are the launcher labels plus the app name, with duplicates
                // merged.
                if (indicatorMatch == null && sideloaded) {
                    Collection labels = kotlin.collections.SetsKt.plus(app.launcherLabels, app.appName);
                    Map labelIndex = (Map) indicatorCatalogue.labelIndex;
                    if (!labelIndex.isEmpty()) {
                        for (String label : (Collection<String>) labels) {
                            String normalized = SpyDetection.normalizeLabel(label);
                            // Normalized labels shorter than six characters are never looked up.
                            // For example, a five-letter name cannot produce a label match.
                            if (normalized.length() >= 6) {
                                IndicatorFamily labelFamily = (IndicatorFamily) labelIndex.get(normalized);
                                if (labelFamily != null) {
                                    labelMatch = new IndicatorMatch(labelFamily, MatchMethod.LABEL);
                                    break;
                                }
                            }
                        }
                    }
                }
                if (labelMatch != null) {
                    linkedHashSet.add(AppCategory.IOC_LABEL);
                }
                // The indicator family takes precedence. A label family is reported only when no
                // indicator matched.
                IndicatorFamily matchedFamily = indicatorMatch != null ? indicatorMatch.family : labelMatch != null ? labelMatch.family : null;

                if (familyType != null) {
                    switch (familyType) {
                        case STALKERWARE:
                            // Picks the category by the enum position of the match method: 0 gives
                            // IOC_PACKAGE, 1 IOC_CERT, 2 IOC_HASH and 3 IOC_LABEL. Reordering
                            // MatchMethod changes this mapping, and any other position throws.
                            int ordinal = indicatorMatch.by.ordinal();
                            AppCategory iocCategory;
                            if (ordinal == 0) {
                                iocCategory = AppCategory.IOC_PACKAGE;
                            } else if (ordinal == 1) {
                                iocCategory = AppCategory.IOC_CERT;
                            } else if (ordinal == 2) {
                                iocCategory = AppCategory.IOC_HASH;
                            } else if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                iocCategory = AppCategory.IOC_LABEL;
                            }
                            linkedHashSet.add(iocCategory);
                            break;
                        case WATCHWARE:
                            linkedHashSet.add(AppCategory.WATCHWARE);
                            break;
                        case MALWARE:
                            linkedHashSet.add(AppCategory.KNOWN_MALWARE);
                            break;
                        case TEST:
                            linkedHashSet.add(AppCategory.TEST_THREAT);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (this.malwarePackages.contains(str)) {
                    linkedHashSet.add(AppCategory.MALWARE_LIST);
                }
                if (this.playProtectHarmful.contains(str)) {
                    linkedHashSet.add(AppCategory.PLAY_PROTECT);
                }
                if (sideloaded) {
                    linkedHashSet.add(AppCategory.SIDELOADED);
                }
                boolean iconDisabled = app.launcherIconDisabled;
                if (iconDisabled) {
                    linkedHashSet.add(AppCategory.ICON_DISABLED);
                }
                // Disabled and hidden exclude each other. An app counts as hidden only if it has
                // no launcher icon, did not disable one, and shows no other surface.
                boolean iconHidden = !app.hasLauncherIcon && !iconDisabled && !app.hasNonLauncherSurface;
                if (iconHidden) {
                    linkedHashSet.add(AppCategory.ICON_HIDDEN);
                }
                // The accessibility, notification-listener and device-admin flags are live grants,
                // unlike the declared-component flags used for HIDDEN_AGENT.
                boolean accessibilityOn = app.accessibilityServiceEnabled;
                if (accessibilityOn) {
                    linkedHashSet.add(AppCategory.ACCESSIBILITY_ON);
                }
                boolean notificationListenerOn = app.notificationListenerEnabled;
                if (notificationListenerOn) {
                    linkedHashSet.add(AppCategory.NOTIF_LISTENER_ON);
                }
                boolean deviceAdminOn = app.deviceAdminActive;
                if (deviceAdminOn) {
                    linkedHashSet.add(AppCategory.DEVICE_ADMIN_ON);
                }
                boolean batteryExempt = app.ignoringBatteryOptimizations;
                if (batteryExempt) {
                    linkedHashSet.add(AppCategory.BATTERY_EXEMPT);
                }

                Set set3 = app.requestedPermissions;
                ArrayList list = new ArrayList<>();
                // Keeps only the requested permissions that are in the sensitive set; granted ones
                // are counted from this filtered list.
                for (Object permission : (Iterable) set3) {
                    if (sensitivePermissions.contains((String) permission)) {
                        list.add(permission);
                    }
                }
                int granted = 0;
                if (!list.isEmpty()) {
                    for (String permission : (ArrayList<String>) list) {
                        // The negative check only guards the counter against int overflow.
                        if (app.grantedPermissions.contains(permission) && ++granted < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Granted sensitive permissions count fully, requested-only ones count half.
                double d = granted;
                double d2 = (list.size() - granted) / 2.0 + d;
                // Bonus points: a weighted count of 5 or more gives 3 and one of 3 or more gives
                // 2. For example, 4 sensitive requests with 2 granted gives 2 + 2/2 = 3.0, so 2
                // points; 1 granted and 3 requested only gives 2.5, so 0 points.
                int i3 = d2 >= 5.0 ? 3 : d2 >= 3.0 ? 2 : 0;
                if (i3 > 0) {
                    linkedHashSet.add(AppCategory.SURVEIL_PERMS);
                }
                // These three checks test requested permissions, not granted ones.
                if (set3.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                    linkedHashSet.add(AppCategory.OVERLAY_REQ);
                }
                if (set3.contains("android.permission.RECEIVE_BOOT_COMPLETED")) {
                    linkedHashSet.add(AppCategory.BOOT_REQ);
                }
                if (set3.contains("android.permission.PACKAGE_USAGE_STATS")) {
                    linkedHashSet.add(AppCategory.USAGE_STATS_REQ);
                }
                if (SpyDetection.isSuspiciousLabel(app)) {
                    linkedHashSet.add(AppCategory.MIMIC_NAME);
                }
                if (app.debugSigned) {
                    linkedHashSet.add(AppCategory.DEBUG_SIGNER);
                }
                // A sideloaded app with no visible icon that declares at least two of
                // accessibility service, notification listener and device admin is marked
                // HIDDEN_AGENT, whether or not they are enabled.
                if (sideloaded && (iconDisabled || iconHidden)) {
                    Iterable declared = (Iterable) kotlin.collections.CollectionsKt.listOf(new Boolean[]{app.declaresAccessibilityService, app.declaresNotificationListener, app.declaresDeviceAdmin});
                    int declaredCount = 0;
                    if (!(declared instanceof Collection) || !((Collection) declared).isEmpty()) {
                        for (Boolean declaresComponent : (Iterable<Boolean>) declared) {
                            if (declaresComponent && ++declaredCount < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    if (declaredCount >= 2) {
                        linkedHashSet.add(AppCategory.HIDDEN_AGENT);
                    }
                }
                BrandIndex brands = this.brands;
                if (sideloaded) {
                    Formatter2.inspect(brands.byCode.get(str));
                }

                // The score is the sum of the weights of the categories collected so far plus the
                // permission bonus. Categories added after this point, TEST_THREAT at the test
                // check and SURVEILLANCE_KIT, do not change max.
                int weightSum = 0;
                Iterator iterator = linkedHashSet.iterator();
                while (iterator.hasNext()) {
                    weightSum += ((AppCategory) iterator.next()).weight;
                }
                int max = weightSum + i3;
                // True when at least one privileged hook is currently active.
                boolean z10 = accessibilityOn || notificationListenerOn || deviceAdminOn;

                // A stalkerware indicator is checked before the allowlist, so allowlisting cannot
                // clear a confirmed stalkerware match.
                if (isStalkerware) {
                    return new SpyVerdict(app.packageName, DeviceTier.CONFIRMED, linkedHashSet, max, matchedFamily, 32);
                }
                // Allowlisted or trusted signers return CLEAN but keep the collected categories,
                // score and any family.
                if (isSignerListed(app, this.allowlist) || isSignerListed(app, this.trusted)) {
                    return new SpyVerdict(app.packageName, DeviceTier.CLEAN, linkedHashSet, max, matchedFamily, true);
                }
                // A label-only match is confirmed only when a permission bonus was earned or a
                // privileged hook is active; otherwise it falls through and can end as WATCH.
                if (labelMatch != null && (i3 > 0 || z10)) {
                    return new SpyVerdict(app.packageName, DeviceTier.CONFIRMED, linkedHashSet, max, matchedFamily, 32);
                }
                // A listed test package or a TEST family gives HIGH. Adding TEST_THREAT again has
                // no effect when the switch already added it.
                if (TestPackages.testPackages.contains(str) || familyType == ThreatCategory.TEST) {
                    linkedHashSet.add(AppCategory.TEST_THREAT);
                    return new SpyVerdict(app.packageName, DeviceTier.HIGH, linkedHashSet, max, matchedFamily, 32);
                }
                // KNOWN_MALWARE can only come from a MALWARE indicator family, and PLAY_PROTECT
                // from the harmful set; MALWARE_LIST alone does not trigger this return.
                if (linkedHashSet.contains(AppCategory.KNOWN_MALWARE) || linkedHashSet.contains(AppCategory.PLAY_PROTECT)) {
                    return new SpyVerdict(app.packageName, DeviceTier.HIGH, linkedHashSet, max, matchedFamily, 32);
                }
                boolean z11 = linkedHashSet.contains(AppCategory.ICON_HIDDEN) || linkedHashSet.contains(AppCategory.ICON_DISABLED);
                boolean contains = linkedHashSet.contains(AppCategory.WATCHWARE);
                boolean impostor = linkedHashSet.contains(AppCategory.IMPOSTOR_PACKAGE) || linkedHashSet.contains(AppCategory.IMPOSTOR_LABEL);
                // SURVEILLANCE_KIT needs a sideloaded app with no active hook and no watchware
                // family that is battery-exempt, requests boot delivery and hits at least four
                // keywords. It later forces HIGH even though it adds nothing to the score.
                if (sideloaded && !z10 && !contains) {
                    if (batteryExempt && set3.contains("android.permission.RECEIVE_BOOT_COMPLETED") && SpyDetection.countMatchedKeywords(app) >= 4) {
                        linkedHashSet.add(AppCategory.SURVEILLANCE_KIT);
                    }
                }
                // The first condition that holds picks the tier. For example, a sideloaded app
                // with a visible icon, no hooks and a score of 6 fails every HIGH test and lands
                // on WATCH through the "sideloaded and score at least 5" rule. The same app with
                // its launcher icon disabled would be HIGH.
                DeviceTier deviceTier = contains && sideloaded && z11
                        ? DeviceTier.CONFIRMED
                        : sideloaded && (iconDisabled || iconHidden && z10 || max >= 8 && (z11 || accessibilityOn && notificationListenerOn
                                || linkedHashSet.contains(AppCategory.MIMIC_NAME) || linkedHashSet.contains(AppCategory.DEBUG_SIGNER)))
                        ? DeviceTier.HIGH
                        : linkedHashSet.contains(AppCategory.HIDDEN_AGENT)
                        ? DeviceTier.HIGH
                        : linkedHashSet.contains(AppCategory.SURVEILLANCE_KIT)
                        ? DeviceTier.HIGH
                        : impostor && (z10 || z11)
                        ? DeviceTier.HIGH
                        : impostor
                        ? DeviceTier.WATCH
                        : sideloaded && max >= 5
                        ? DeviceTier.WATCH
                        : accessibilityOn && notificationListenerOn && iconHidden
                        ? DeviceTier.WATCH
                        : contains
                        ? DeviceTier.WATCH
                        : labelMatch != null
                        ? DeviceTier.WATCH
                        : DeviceTier.CLEAN;
                return new SpyVerdict(app.packageName, deviceTier, linkedHashSet, max, matchedFamily, 32);
            }
        }
        // Path for system apps and this app's own packages.
        return new SpyVerdict(app.packageName, DeviceTier.CLEAN, emptySet, 0, null, 48);
    }
}
