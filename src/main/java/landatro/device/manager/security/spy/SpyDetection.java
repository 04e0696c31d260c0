/*
 * Gathers stateless checks that score an installed app as possible spyware, plus the parser that
 * turns indicator JSON into a lookup catalogue. Each app check reads fields of one AppEvidence
 * together with pattern and set constants from AppScanner, then returns a flag or a count.
 * parseIndicators builds one index map per indicator kind. It sends every insertion through
 * putIfHigherPriority, so a key keeps the highest-priority family, and it uses normalizeLabel for
 * label keys. parseSegments separately splits colon-separated component lists into package names.
 */
package landatro.device.manager.security.spy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SpyDetection {
    
    @org.jetbrains.annotations.NotNull()
    public static boolean isSuspiciousLabel(@org.jetbrains.annotations.NotNull()
    landatro.device.manager.security.spy.AppEvidence app) {
        // find() accepts a match anywhere in the app name, not only across the whole name.
        boolean matches = AppScanner.systemNamePattern.toPattern().matcher(app.appName).find();
        boolean suspicious = false;
        if (matches) {
            String packageName = app.packageName;
            // The prefix test is case-sensitive, so a package such as 'Com.Google.x' is not
            // exempt.
            if (!kotlin.text.StringsKt.startsWith(packageName, "com.android.", false) && !kotlin.text.StringsKt.startsWith(packageName, "com.google.", false)) {
                suspicious = true;
            }
        }
        return suspicious;
    }
    
    /** Counts the keyword groups of which the app has at least one keyword. */
    public static int countMatchedKeywords(@org.jetbrains.annotations.NotNull()
    landatro.device.manager.security.spy.AppEvidence app) {
        Iterable groups = (Iterable) AppScanner.surveillancePermissionGroups;
        int count = 0;
        // The break makes each group add at most one. With groups {A, B} and {C}, requested
        // permissions A and B give a count of 1, while A and C give 2.
        for (Set group : (Iterable<Set>) groups) {
            for (String keyword : (Iterable<String>) group) {
                if (app.requestedPermissions.contains(keyword)) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }
    
    /** Lower-cases the label and keeps only its letters and digits. */
    public static java.lang.String normalizeLabel(java.lang.String label) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language.
        String lower = label.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lower.length();
        for (int i = 0; i < length; i++) {
            char ch = lower.charAt(i);
            // isLetterOrDigit keeps letters and digits of any script and drops spaces and
            // punctuation, so 'Spy Phone-2!' becomes 'spyphone2'.
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
    
    /**
     * An app with these flags whose installer is neither in the trusted set nor matches the trusted pattern.
     */
    public static boolean isSuspiciousPackage(landatro.device.manager.security.spy.AppEvidence app) {
        String installer = app.installerPackageName;
        // All four installer flags must line up and the installer must not be in
        // migrationPackages. A null installer is never suspicious.
        if (installer != null && app.installerIsSystemApp && app.installerHoldsInstallPackages && !app.installerOpensApkFiles
                && !AppScanner.migrationPackages.contains(installer)) {
            // find() also excludes an installer whose name merely contains a match of
            // migrationNamePattern.
            if (!AppScanner.migrationNamePattern.toPattern().matcher(installer).find()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Parses the indicator JSON into an [IndicatorCatalogue]. Package names are not indexed for malware
     * families; labels are indexed only for stalkerware families.
     */
    @org.jetbrains.annotations.NotNull()
    public static landatro.device.manager.security.spy.IndicatorCatalogue parseIndicators(@org.jetbrains.annotations.NotNull()
    java.lang.String json) {
        // Gson throws on malformed JSON; IndicatorRepository catches that and falls back.
        Indicators$Asset asset = new com.google.gson.Gson().fromJson(json, Indicators$Asset.class);
        HashMap<String, IndicatorFamily> packageIndex = new HashMap<>();
        HashMap<String, IndicatorFamily> certificateIndex = new HashMap<>();
        HashMap<String, IndicatorFamily> domainIndex = new HashMap<>();
        HashMap<String, IndicatorFamily> hostIndex = new HashMap<>();
        HashMap<String, IndicatorFamily> hashIndex = new HashMap<>();
        HashMap<String, IndicatorFamily> labelIndex = new HashMap<>();
        HashMap<String, String> displayNames = new HashMap<>();
        List empty = kotlin.collections.EmptyList.INSTANCE;
        List families = asset.getFamilies();
        int familyCount = 0;
        // A missing families array is read as empty.
        for (Object item : (Iterable) (families == null ? empty : families)) {
            Indicators$RawFamily family = (Indicators$RawFamily) item;
            String type = family.getType();
            String lowerType;
            if (type != null) {
                lowerType = type.toLowerCase(Locale.ROOT);
            } else {
                lowerType = null;
            }
            ThreatCategory category;
            if (lowerType != null) {
                // 'spyware' and 'stalkerware' both map to STALKERWARE. Matching ignores case
                // because the type was lower-cased first.
                switch (lowerType) {
                    case "spyware":
                        category = ThreatCategory.STALKERWARE;
                        break;
                    case "watchware":
                        category = ThreatCategory.WATCHWARE;
                        break;
                    case "test":
                        category = ThreatCategory.TEST;
                        break;
                    case "malware":
                        category = ThreatCategory.MALWARE;
                        break;
                    case "stalkerware":
                        category = ThreatCategory.STALKERWARE;
                        break;
                    default:
                        category = null;
                        break;
                }
            } else {
                category = null;
            }
            // Families with a missing or unrecognised type are skipped and left out of
            // familyCount.
            if (category == null) {
                continue;
            }
            String name = family.getName();
            IndicatorFamily indicatorFamily = new IndicatorFamily(name != null ? name : "", category);
            familyCount++;
            // All the other indicator kinds below are still indexed for malware families.
            if (category != ThreatCategory.MALWARE) {
                List packages = family.getPackages();
                if (packages == null) {
                    packages = empty;
                }
                for (String packageName : (List<String>) packages) {
                    putIfHigherPriority(packageIndex, packageName, indicatorFamily);
                }
            }
            List certificates = family.getCertificates();
            if (certificates == null) {
                certificates = empty;
            }
            for (String certificate : (List<String>) certificates) {
                // Keys are lower-cased, so a lookup must lower-case its key too to find them.
                putIfHigherPriority(certificateIndex, certificate.toLowerCase(Locale.ROOT), indicatorFamily);
            }
            // Entries from getCertificatesSha256 fill domainIndex, the third map passed to the
            // catalogue.
            List domains = family.getCertificatesSha256();
            if (domains == null) {
                domains = empty;
            }
            for (String domain : (List<String>) domains) {
                putIfHigherPriority(domainIndex, domain.toLowerCase(Locale.ROOT), indicatorFamily);
            }
            // Entries from getApkSha256 fill hostIndex, the fourth map; getApkSha1 below fills the
            // fifth.
            List hosts = family.getApkSha256();
            if (hosts == null) {
                hosts = empty;
            }
            for (String host : (List<String>) hosts) {
                putIfHigherPriority(hostIndex, host.toLowerCase(Locale.ROOT), indicatorFamily);
            }
            List hashes = family.getApkSha1();
            if (hashes == null) {
                hashes = empty;
            }
            for (String hash : (List<String>) hashes) {
                putIfHigherPriority(hashIndex, hash.toLowerCase(Locale.ROOT), indicatorFamily);
            }
            if (category == ThreatCategory.STALKERWARE) {
                List labels = family.getLabels();
                if (labels == null) {
                    labels = empty;
                }
                ArrayList<String> normalized = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(labels, 10));
                for (String label : (Iterable<String>) labels) {
                    normalized.add(normalizeLabel(label));
                }
                ArrayList<String> longLabels = new ArrayList<>();
                for (String label : normalized) {
                    // Normalized labels shorter than six characters are dropped. 'My Spy' gives
                    // 'myspy' (5) and is skipped, while 'SpyPhone Pro' gives 'spyphonepro' (11)
                    // and is kept.
                    if (label.length() >= 6) {
                        longLabels.add(label);
                    }
                }
                for (String label : longLabels) {
                    putIfHigherPriority(labelIndex, label, indicatorFamily);
                }
                // The first label that is long enough once normalized names the family for display.
                List labelList = family.getLabels();
                if (labelList == null) {
                    labelList = empty;
                }
                String displayLabel = null;
                for (String label : (List<String>) labelList) {
                    if (normalizeLabel(label).length() >= 6) {
                        displayLabel = label;
                        break;
                    }
                }
                if (displayLabel != null) {
                    // putIfAbsent keeps the display name from the first family parsed under a
                    // given name. The stored text is the raw label trimmed, not its normalized
                    // form.
                    displayNames.putIfAbsent(indicatorFamily.name, kotlin.text.StringsKt.trim(displayLabel).toString());
                }
            }
        }
        String assetName = asset.getCommit();
        String assetSource = asset.getDate();
        Long version = asset.getVersion();
        // Missing commit, date and version fields become empty strings and 0 in the catalogue.
        return new landatro.device.manager.security.spy.IndicatorCatalogue(assetName == null ? "" : assetName, assetSource == null ? "" : assetSource,
                version != null ? version.longValue() : 0L, familyCount, packageIndex, certificateIndex, domainIndex, hostIndex, hashIndex, labelIndex, displayNames);
    }
    
    /** Stores the family under the key unless a family of equal or higher priority is already there. */
    public static void putIfHigherPriority(java.util.HashMap<java.lang.String, landatro.device.manager.security.spy.IndicatorFamily> map, java.lang.String key, landatro.device.manager.security.spy.IndicatorFamily family) {
        IndicatorFamily existing = map.get(key);
        if (existing != null) {
            // Ties keep the family already stored, so among equal priorities the first family
            // parsed wins. An existing priority 2 stays against a new 2 and is replaced by a new
            // 3.
            if (family.type.priority <= existing.type.priority) {
                return;
            }
        }
        map.put(key, family);
    }

    /**
     * Splits on ':' and returns the distinct non-empty segments, each cut at its first '/' and
     * then whitespace trimmed, so a list of components "pkg/cls" gives their packages. Null or
     * blank input gives an empty set. For example, "x/a: y :x/b" gives {x, y}.
     */
    public static Set parseSegments(String value) {
        if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
            // Splitting has no limit and is case-sensitive. substringBefore below returns the
            // whole part when it contains no '/'.
            Iterable parts = (Iterable) kotlin.text.StringsKt.split(value, new char[]{':'}, false, 0);
            ArrayList trimmedParts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                trimmedParts.add(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore((String) part, '/', (String) part)).toString());
            }
            ArrayList nonEmpty = new ArrayList();
            for (Object part : trimmedParts) {
                if (((String) part).length() > 0) {
                    nonEmpty.add(part);
                }
            }
            // toSet drops repeats and keeps first-seen order.
            return kotlin.collections.CollectionsKt.toSet(nonEmpty);
        }
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
