/*
 * Finds apps that show monitoring indicators and keeps the spy_findings table in step with what is
 * installed. rescan and rescanPackages collect the device state and evidence for each app from
 * PackageScanner. They build one AppScanner snapshot from the indicator catalogue, the allowlist,
 * signer pairs from stored findings, malicious apps and SafetyNet's harmful-app list, then pass
 * each evidence and verdict pair to evaluate, which opens, updates or resolves findings.
 * cacheApkHashes separately keeps a SharedPreferences cache of SHA-256 and SHA-1 hashes of APK
 * files, and observeFindings and scan expose a summary of the table as Rx streams. rescan,
 * rescanPackages and trustPackage are synchronized on the instance, so their database writes do
 * not interleave.
 */
package landatro.device.manager.security.spy;

import app.database.DaoQueryAction;
import app.ads.ValueProvider;
import androidx.core.content.pm.PackageInfoCompat;
import app.delegate.DelegatingHandler;
import app.media.MediaUtils;
import app.playback.AudioStorage;
import app.spy.ActionHandler;
import app.spy.ResolveFindingsAction;
import app.spy.SpyFinding;
import androidx.room.util.DBUtil;
import app.wrappers.ListConsumerWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase_Impl;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;

public final class SpyScanner {

  public SpyScanner(
      Context context,
      PackageScanner packageScanner,
      IndicatorRepository indicatorRepository,
      SpyFindingsDatabase database,
      DelegatingHandler delegate,
      AudioStorage storage,
      BrandLoader brandCatalogue) {
    super();
    this.context = context;
    this.packageScanner = packageScanner;
    this.indicatorRepository = indicatorRepository;
    this.database = database;
    this.delegate = delegate;
    this.storage = storage;
    this.brandCatalogue = brandCatalogue;
    // Every timestamp this class writes is read from this provider.
    this.timestampProvider = new ValueProvider(21);
  }

  /**
   * Does nothing unless the indicator catalogue has entries in its package index or its label
   * index. Hashing reads whole APK files, so this is slow I/O.
   */
  public static void cacheApkHashes(SpyScanner spyScanner) {
    IndicatorCatalogue catalogue = spyScanner.indicatorRepository.getIndicators();
    if (!((Map) catalogue.packageIndex).isEmpty() || !((Map) catalogue.labelIndex).isEmpty()) {
      Context context = spyScanner.context;
      ApkHashCache cache = new ApkHashCache(context);
      PackageManager pm = context.getPackageManager();
      List<ApplicationInfo> apps;
      try {
        // If listing the apps fails, the method returns before opening the editor, so neither
        // stale removals nor new hashes are written.
        apps = pm.getInstalledApplications(0);
      } catch (Exception e) {
        return;
      }
      // The editor and the cache both use the "apk_hash_cache" file, keyed by package name, so
      // removals here affect what later lookups through the cache see.
      SharedPreferences.Editor edit = context.getSharedPreferences("apk_hash_cache", 0).edit();
      ArrayList installedNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(apps, 10));
      for (ApplicationInfo info : apps) {
        installedNames.add(info.packageName);
      }
      Set installedPackages = kotlin.collections.CollectionsKt.toSet(installedNames);
      SharedPreferences prefs = cache.context.getSharedPreferences("apk_hash_cache", 0);
      // Drop cached entries of packages that are no longer installed
      ArrayList stalePackages = new ArrayList();
      // Runs before the hashing loop, so stale keys are dropped even when the budget stops hashing
      // early.
      for (String key : prefs.getAll().keySet()) {
        if (!installedPackages.contains(key)) {
          stalePackages.add(key);
        }
      }
      for (Object name : stalePackages) {
        edit.remove((String) name);
      }
      // Upper bound on the total APK bytes hashed in one run
      long budget = 1073741824L;
      for (ApplicationInfo appInfo : apps) {
        if (budget <= 0) {
          break;
        }
        if (Intrinsics.areEqual(appInfo.packageName, context.getPackageName())) {
          continue;
        }
        // Skip system apps and updated system apps
        if ((appInfo.flags & 129) != 0) {
          continue;
        }
        PackageInfo pi;
        try {
          pi = pm.getPackageInfo(appInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException e3) {
          continue;
        }
        long versionCode = PackageInfoCompat.getLongVersionCode(pi);
        String packageName = appInfo.packageName;
        // An app is skipped when the cache already has hashes for this version code and update
        // time, so an unchanged app is not read again.
        if (cache.getCachedHashes(versionCode, packageName, pi.lastUpdateTime) != null
            || appInfo.sourceDir == null) {
          continue;
        }
        File file = new File(appInfo.sourceDir);
        Hashes hashes;
        try {
          MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
          MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
          // One read pass feeds both digests, so each APK is read from storage only once.
          InputStream input = new BufferedInputStream(new FileInputStream(file), 65536);
          try {
            byte[] buf = new byte[65536];
            while (true) {
              int n = input.read(buf);
              if (n < 0) break;
              sha256.update(buf, 0, n);
              sha1.update(buf, 0, n);
            }
          } catch (Throwable t) {
            // closeFinally closes the stream with the read error attached, then rethrows it. The
            // outer catch turns that into null hashes, so the app is skipped without spending any
            // budget.
            kotlin.io.CloseableKt.closeFinally(input, t);
            throw t;
          }
          kotlin.io.CloseableKt.closeFinally(input, null);
          byte[] byteArray = sha256.digest();
          String hex256 = kotlin.collections.ArraysKt.joinToString(byteArray, "", "", "", -1, "...", new DaoQueryAction(14));
          byte[] byteArray1 = sha1.digest();
          String hex1 = kotlin.collections.ArraysKt.joinToString(byteArray1, "", "", "", -1, "...", new DaoQueryAction(14));
          hashes = new Hashes(hex256, hex1);
        } catch (Exception e2) {
          hashes = null;
        }
        if (hashes != null) {
          StringBuilder sb2 = new StringBuilder();
          sb2.append(versionCode);
          sb2.append('|');
          sb2.append(pi.lastUpdateTime);
          sb2.append('|');
          sb2.append(hashes.sha256);
          sb2.append('|');
          sb2.append(hashes.sha1);
          // The stored value has the form versionCode|lastUpdateTime|sha256|sha1, for example
          // "42|1000|<hex>|<hex>".
          edit.putString(appInfo.packageName, sb2.toString());
          budget -= file.length();
        }
      }
      // A single apply writes the removals and all new hashes together, and it writes them
      // asynchronously.
      edit.apply();
    }
  }

  /**
   * Makes a new OPEN finding. An active accessibility service, notification listener or device
   * admin, or any positive count from MonitoringSignals, marks the app MONITORING_ACTIVE;
   * otherwise it is MONITORING_DORMANT. That extra category is left out when the tier is CLEAN or
   * the signals include TEST_THREAT.
   */
  public static final SpyFinding buildFinding(
      AppEvidence evidence, SpyVerdict verdict, long firstSeen, long now) {
    AppCategory category0;
    String packageName = evidence.packageName;
    String name = verdict.tier.name();
    if (!evidence.accessibilityServiceEnabled
        && !evidence.notificationListenerEnabled
        && !evidence.deviceAdminActive) {
      if (MonitoringSignals.count(evidence) <= 0) {
        category0 = AppCategory.MONITORING_DORMANT;
      } else {
        category0 = AppCategory.MONITORING_ACTIVE;
      }
    } else {
      category0 = AppCategory.MONITORING_ACTIVE;
    }
    if (verdict.tier == DeviceTier.CLEAN
        || ((Set) verdict.signals).contains(AppCategory.TEST_THREAT)) {
      category0 = null;
    }
    Iterable extraSignals =
        category0 != null ? (Iterable) java.util.Collections.singletonList(category0) : (Iterable) kotlin.collections.EmptyList.INSTANCE;
    return new SpyFinding(
        packageName,
        evidence.appName,
        name,
        kotlin.collections.CollectionsKt.joinToString(
            kotlin.collections.SetsKt.plus((Set) verdict.signals, extraSignals),
            ",",
            "",
            "", -1, "...",
            new DaoQueryAction(17)),
        verdict.family != null ? verdict.family.name : null,
        kotlin.collections.CollectionsKt.joinToString(
            (Iterable) kotlin.collections.CollectionsKt.sorted((Iterable) evidence.signingCertSha256), ",", "", "", -1, "...", null),
        evidence.versionCode,
        evidence.firstInstallTime,
        firstSeen,
        now,
        0L,
        0,
        "OPEN");
  }

  public final Context context;
  public final PackageScanner packageScanner;
  public final IndicatorRepository indicatorRepository;
  public final SpyFindingsDatabase database;
  public final DelegatingHandler delegate;
  public final AudioStorage storage;
  public final BrandLoader brandCatalogue;

  public final ValueProvider timestampProvider;

  /**
   * Package and signer pairs passed to every snapshot. The same package appears twice with
   * different digests, so either signing certificate matches.
   */
  public static final Set DEFAULT_ALLOWLIST =
      kotlin.collections.ArraysKt.toSet(
          new SignerBoundApp[] {
            new SignerBoundApp(
                "com.x8bit.bitwarden",
                "24e06c04c208048f19f1c993b4dda4430ea8b06db8375ea0e37b834696b9ac3a"),
            new SignerBoundApp(
                "com.x8bit.bitwarden",
                "de6ec91431557995297bf3e65bc80349bc603a04708160618c86bc9994171c90")
          });

  /**
   * Changes nothing unless a finding already exists and the package's evidence can still be read.
   * The finding is rewritten as TRUSTED with the current sorted signers, version code and
   * timestamp.
   */
  public final synchronized void trustPackage(String packageName) {
    SpyFinding existing = this.database.findingsDao().getFinding(packageName);
    if (existing == null) {
      return;
    }
    PackageScanner packageScanner = this.packageScanner;
    AppEvidence evidence =
        packageScanner.getPackageDetails(packageName, packageScanner.collectSpyState());
    if (evidence == null) {
      return;
    }
    SpyFinding trusted =
        SpyFinding.copy(
            existing,
            kotlin.collections.CollectionsKt.joinToString(
                (Iterable) kotlin.collections.CollectionsKt.sorted((Iterable) evidence.signingCertSha256),
                ",",
                "",
                "", -1, "...",
                null),
            evidence.versionCode,
            ((Number) this.timestampProvider.invoke()).longValue(),
            0L,
            0,
            "TRUSTED",
            3487);
    this.database.findingsDao().insertFinding(trusted);
  }

  public final AppScanner buildSnapshot() {
    Set harmfulPackages;
    ActionHandler findingsDao = this.database.findingsDao();
    // A blocking database read, so this method must not run where blocking is not allowed.
    DaoQueryAction daoQueryAction = new DaoQueryAction(21);
    Iterable storedFindings = (Iterable)
        ((List)
            DBUtil.performBlocking(
                (SpyFindingsDatabase_Impl) findingsDao.primary,
                true,
                false,
                daoQueryAction));
    ArrayList trustedSigners = new ArrayList();
    for (Object element : storedFindings) {
      SpyFinding finding = (SpyFinding) element;
      Iterable signatures = (Iterable) finding.signerSet();
      ArrayList findingSigners = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(signatures, 10));
      for (Object signature : signatures) {
        // Every signer of every finding returned by the query becomes a package and signer pair. A
        // finding with three signers, for example, adds three pairs.
        findingSigners.add(new SignerBoundApp(finding.packageName, (String) signature));
      }
      kotlin.collections.CollectionsKt.addAll(trustedSigners, findingSigners);
    }
    Set storedSpyTrust = kotlin.collections.CollectionsKt.toSet(trustedSigners);

    IndicatorCatalogue indicators = this.indicatorRepository.getIndicators();
    Set maliciousApps = this.delegate.loadMaliciousApps();
    AudioStorage audioStorage = this.storage;
    try {
      Context storageContext = audioStorage.context;
      // Tasks.await waits up to 10 seconds. It throws on a timeout or a failure, and it also
      // throws when called on the main thread. Each of these leaves the harmful set empty instead
      // of stopping the scan.
      com.google.android.gms.tasks.Task source =
          com.google.android.gms.safetynet.SafetyNet.getClient(storageContext).listHarmfulApps();
      List harmfulApps =
          ((com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse)
                      Tasks.await(source, 10L, TimeUnit.SECONDS))
              .getHarmfulAppsList();

      // A null list is treated like an empty one, and entries without a package name are dropped.
      Iterable harmfulList = harmfulApps != null ? (Iterable) harmfulApps : (Iterable) kotlin.collections.EmptyList.INSTANCE;
      ArrayList harmfulNames = new ArrayList();
      for (Object element : harmfulList) {
        String harmfulPackage = ((com.google.android.gms.safetynet.HarmfulAppsData) element).apkPackageName;
        if (harmfulPackage != null) {
          harmfulNames.add(harmfulPackage);
        }
      }
      harmfulPackages = kotlin.collections.CollectionsKt.toSet(harmfulNames);
      harmfulPackages.size();

    } catch (Exception e) {
      harmfulPackages = kotlin.collections.EmptySet.INSTANCE;
    }
    Set gmsHarmfulPackages = harmfulPackages;
    String packageName = this.context.getPackageName();
    // The ".pro" suffix is removed when present, for example "a.b.pro" becomes "a.b". Any other
    // name is left unchanged.
    String canonicalPackageName = kotlin.text.StringsKt.removeSuffix(packageName, ".pro");
    BrandIndex availableBrands = this.brandCatalogue.loadBrands();
    return new AppScanner(indicators,
            DEFAULT_ALLOWLIST,
            storedSpyTrust,
            maliciousApps,
            gmsHarmfulPackages,
            canonicalPackageName,
            availableBrands);
  }

  /**
   * The device state and the snapshot are built once and shared by every installed app in this
   * pass.
   */
  public final synchronized void rescan() {
    DeviceSecurityState state = this.packageScanner.collectSpyState();
    AppScanner scanner = buildSnapshot();

    ArrayList installed = this.packageScanner.getAllPackageDetails(state);
    ArrayList installedNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(installed, 10));
    for (Object item : installed) {
      installedNames.add(((AppEvidence) item).packageName);
    }
    Set installedPackages = kotlin.collections.CollectionsKt.toSet(installedNames);

    long now = ((Number) this.timestampProvider.invoke()).longValue();
    ActionHandler findingsDao = this.database.findingsDao();
    Iterable allFindings = (Iterable) findingsDao.getAllFindings();
    ArrayList removedFindings = new ArrayList();
    for (Object element : allFindings) {
      SpyFinding finding = (SpyFinding) element;
      // A finding is resolved only when its package is missing from the evidence list and
      // isPackageInstalled returns exactly FALSE. A null or TRUE answer keeps the finding.
      if (!installedPackages.contains(finding.packageName)
          && Intrinsics.areEqual(
              this.packageScanner.isPackageInstalled(finding.packageName), Boolean.FALSE)) {
        removedFindings.add(element);
      }
    }
    for (Object element : removedFindings) {
      String name = ((SpyFinding) element).packageName;
      ActionHandler dao = this.database.findingsDao();
      ResolveFindingsAction action = new ResolveFindingsAction(name, now);
      DBUtil.performBlocking(
              (SpyFindingsDatabase_Impl) dao.primary, false, true, action);
    }

    ArrayList pairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(installed, 10));
    for (Object item : installed) {
      AppEvidence evidence = (AppEvidence) item;
      SpyVerdict scan = scanner.scan(evidence);
      pairs.add(new Pair(evidence, scan));
    }
    evaluate(pairs, now);
  }

  /**
   * An empty input returns before any state collection or snapshot building, so the SafetyNet wait
   * is not paid.
   */
  public final synchronized void rescanPackages(Collection packageNames) {
    if (packageNames.isEmpty()) {
      return;
    }
    DeviceSecurityState state = this.packageScanner.collectSpyState();
    AppScanner scanner = buildSnapshot();
    long now = ((Number) this.timestampProvider.invoke()).longValue();
    ArrayList pairs = new ArrayList();
    for (Object element : kotlin.collections.CollectionsKt.distinct((Iterable) packageNames)) {
      String pkg = (String) element;
      AppEvidence evidence = this.packageScanner.getPackageDetails(pkg, state);
      if (evidence == null) {
        // With no evidence, a finding is resolved only when the package is known to be
        // uninstalled. An unknown install state leaves it untouched.
        if (!Intrinsics.areEqual(this.packageScanner.isPackageInstalled(pkg), Boolean.FALSE)) {
          continue;
        }
        ActionHandler dao = this.database.findingsDao();
        ResolveFindingsAction action = new ResolveFindingsAction(pkg, now);
        DBUtil.performBlocking(
                (SpyFindingsDatabase_Impl) dao.primary, false, true, action);
      } else {
        SpyVerdict verdict = scanner.scan(evidence);
        pairs.add(new Pair(evidence, verdict));
      }
    }
    evaluate(pairs, now);
  }

  /**
   * The current summary of the stored findings, once (the home screen's spy card reads it on each
   * resume).
   */
  public final io.reactivex.rxjava3.core.Single scan() {
    // Emits the first summary produced by the stream and then completes. It signals an error if
    // the stream completes without emitting anything.
    return observeFindings().firstOrError();
  }

  /**
   * The query runs again whenever the spy_findings table changes.
   * A summary equal to the last one is not emitted again.
   */
  public final Flowable observeFindings() {
    ActionHandler findingsDao = this.database.findingsDao();
    String[] tableNames = new String[]{"spy_findings"};
    DaoQueryAction mapper = new DaoQueryAction(22);
    Flowable queryFlow =
            MediaUtils.createQueryFlow(
                    (SpyFindingsDatabase_Impl)findingsDao.primary,
                    tableNames,
                    mapper);
    DaoQueryAction block = new DaoQueryAction(16);
    ListConsumerWrapper listAction = new ListConsumerWrapper(block, 1);
    FlowableMap map = new FlowableMap(queryFlow, listAction);
    // Uses the summary's equals method, so an unchanged table after a write does not emit again.
    return map.distinctUntilChanged();
  }

  /**
   * Reads each package's stored finding, then either refreshes it, resolves it, rebuilds it or
   * replaces it according to the verdict. The returned verdicts keep the input order, and
   * newlyAlerting holds only the findings that entered the alerting range during this call.
   */
  public final SpyScanResult evaluate(ArrayList pairs, long now) {
    ArrayList newAlerting = new ArrayList();

    for (Object element : pairs) {
      Pair pair = (Pair) element;
      AppEvidence evidence = (AppEvidence) pair.getFirst();
      SpyVerdict verdict = (SpyVerdict) pair.getSecond();
      SpyFindingsDatabase spyFindingsDatabase = this.database;
      SpyFinding existing = spyFindingsDatabase.findingsDao().getFinding(evidence.packageName);
      // A trusted verdict only rewrites a finding that is already TRUSTED, with the current time.
      // It never creates or opens a finding.
      if (verdict.trusted) {
        if (existing != null && Intrinsics.areEqual(existing.status, "TRUSTED")) {
          SpyFinding copy = SpyFinding.copy(existing, null, 0L, now, 0L, 0, null, 7679);
          spyFindingsDatabase.findingsDao().insertFinding(copy);
        }
        continue;
      }
      DeviceTier tier = verdict.tier;
      // A CLEAN verdict resolves an OPEN finding. Findings in any other status are left as they
      // are.
      if (tier == DeviceTier.CLEAN) {
        if (existing != null && Intrinsics.areEqual(existing.status, "OPEN")) {
          ActionHandler dao = spyFindingsDatabase.findingsDao();
          ResolveFindingsAction action = new ResolveFindingsAction(evidence.packageName, now);
          DBUtil.performBlocking(
                  (SpyFindingsDatabase_Impl) dao.primary, false, true, action);
        }
        continue;
      }
      // Example: if the stored tier is not alerting and the new tier is, the notification fields
      // are reset to 0 and the finding is reported. If both tiers are alerting, the previous
      // values are carried over and nothing is reported.
      if (existing != null && Intrinsics.areEqual(existing.status, "OPEN")) {
        // Escalated when the tier newly reaches the alerting range
        boolean escalated =
            com.bumptech.glide.CommonHelpers.isAlertingTier(tier)
                && !com.bumptech.glide.CommonHelpers.isAlertingTier(DeviceTier.valueOf(existing.tier));
        // The original firstSeen is passed on, so an updated finding keeps the time it was first
        // detected.
        SpyFinding key = buildFinding(evidence, verdict, existing.firstSeen, now);
        long lastNotified = escalated ? 0L : existing.lastNotified;
        int l = escalated ? 0 : existing.notifyCount;
        SpyFinding newlyAdded = SpyFinding.copy(key, null, 0L, 0L, lastNotified, l, null, 5119);
        spyFindingsDatabase.findingsDao().insertFinding(newlyAdded);
        if (escalated) {
          newAlerting.add(newlyAdded);
        }
        continue;
      }
      // Reached when there is no stored finding or its status is not OPEN. A new finding replaces
      // it with firstSeen set to now, and it is reported whenever the tier is in the alerting
      // range.
      SpyFinding freshFinding = buildFinding(evidence, verdict, now, now);
      spyFindingsDatabase.findingsDao().insertFinding(freshFinding);
      if (com.bumptech.glide.CommonHelpers.isAlertingTier(tier)) {
        newAlerting.add(freshFinding);
      }
    }

    ArrayList verdicts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
    for (Object element : pairs) {
      verdicts.add((SpyVerdict) ((Pair) element).getSecond());
    }
    return new SpyScanResult(verdicts, newAlerting);
  }
}
