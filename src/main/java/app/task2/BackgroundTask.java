/*
 * Runs one of several background jobs, chosen by an integer kind and fed by three untyped inputs
 * whose meaning changes per kind. Kind 1 runs a database block built from a notification's model,
 * caches the notification's content intent in a shared map, then runs a query and returns its
 * list. Kind 2 combines scanned package evidence with an optional finding into an AppExplanation
 * that describes the app's access, install source, dates and hidden state. Kind 3 merges several
 * backup snapshots into one ContactSyncRequest, passes it to TaskHandler.mergeContact, and
 * resolves the resulting raw contact to a contact id and lookup key. Kind 4 and the default kind
 * delete an activity's selected files and report each failure through a UI-thread runnable.
 */
package app.task2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.util.ArrayMap;
import android.util.Log;

import webkit.feature.TaggedDispatcher;
import app.apps.query.MaliciousAppDao;
import app.callbacks2.ContactMergeData;
import app.callbacks2.FileLogsRunnable;
import app.callbacks2.NewFilesRunnable;
import contacts.ContactNameFormatter;
import app.contacts.loader.DatabaseTaskRunner;
import app.handler.TaskHandler;
import app.database.DaoQueryAction;
import app.di.RoomQueryFunction;
/* Not compiled: kind 0's wrapped callable and its handler (see case 0)
import app.dialog.DialogCallback;
*/
import app.drivebackup.ContactInsertedResult;
import app.drivebackup.ContactMergedResult;
import app.drivebackup.ContactSyncRequest;
import app.filebrowser.SortComparator;
import app.model.AddressEntity;
import app.model.AppRecord;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.MediaRecord;
import app.model.ProfileRecord;
import app.model.SessionRecord;
import app.model3.BackupSnapshot;
import collection.CollectionHelper;
import app.spy.SpyFinding;
/* Not compiled: kind 0's wrapped callable and its handler (see case 0)
import app.ui.CheckedChangeHandler;
*/

import appinfo.AccessCategory;
import appinfo.AppExplanation;
import appinfo.ExplainCardView;
import appinfo.ExplainDependencies;
import appinfo.FamilyMatch;
import appinfo.HiddenState;
import appinfo.InstallSource;
import appinfo.InstallSourceKind;

import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.NotificationModel;
import landatro.device.manager.security.spy.AppCategory;
import landatro.device.manager.security.spy.AppEvidence;
import landatro.device.manager.security.spy.AppScanner;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyDetection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Each instance carries a kind selector and three inputs typed as Object; call() casts them to the
 * types its branch expects, so a mismatched input fails with ClassCastException only when call()
 * runs, not at construction.
 */
public final class BackgroundTask implements Callable {
    /**
     * Chooses the branch in call(); values 1 to 4 have their own branches, and any value outside 0
     * to 4, negative ones included, runs the default file-deletion branch.
     */
    public final int taskId;
    /**
     * Per kind: the StatusBarNotification (1), the ExplainCardView (2), the list of BackupSnapshot
     * (3), or the activity whose selectedFiles are deleted (4 and default).
     */
    public final Object input1;
    /**
     * Per kind: the notification listener service (1), the package name (2), the account name (3),
     * or the IntRef that receives the last delete result (4 and default).
     */
    public final Object input2;
    /**
     * Per kind: the NotificationModel (1), a SpyFinding or null (2), the TaggedDispatcher whose
     * target is a ContentResolver (3), an ObjectRef holding the ArrayList of deleted files (4), or
     * that ArrayList itself (default).
     */
    public final Object input3;

    /**
     * taskId comes last in the argument list; the inputs are stored as given with no checks, so a
     * null or wrongly typed input shows up only inside call().
     */
    public BackgroundTask(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.input1 = first;
        this.input2 = second;
        this.input3 = third;
    }

    /**
     * The return type depends on the kind: a List from kind 1, an AppExplanation from kind 2, a
     * ContactMergeData from kind 3, and kotlin.Unit from the deletion kinds.
     */
    @Override
    public final Object call() {
        // Return value shared by the two deletion branches, which produce no data of their own.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.taskId) {
            case 0:
                {
                    /* Not compiled: an executor holder that submits a callable wrapped with a handler (classes known only
                     * under invented names: ActiveDialog, DialogCallback kind 8, CheckedChangeHandler); nothing builds kind 0.
                    ActiveDialog activeDialog = (ActiveDialog) this.input1;
                    activeDialog.getClass();
                    CheckedChangeHandler handler = (CheckedChangeHandler) this.input3;
                    Callable callable = (Callable) this.input2;
                    DialogCallback dialogCallback = new DialogCallback(8, callable, handler);
                    return activeDialog.executor.submit(dialogCallback);
                    */
                    throw new UnsupportedOperationException("BackgroundTask kind 0: its executor wrapper is not known");
                }
            case 1:
                {
                    // Reading the Lazy field does not create the map; the getValue() call further
                    // down does.
                    kotlin.Lazy contentIntents = MyNotificationListenerService.contentIntents;
                    System.currentTimeMillis();
                    StatusBarNotification statusBarNotification = (StatusBarNotification) this.input1;
                    statusBarNotification.getKey();
                    MyNotificationListenerService service = (MyNotificationListenerService) this.input2;
                    // database is a late-initialized property; if the service has not set it yet,
                    // this throws UninitializedPropertyAccessException and nothing is written for
                    // the notification.
                    MyDatabase myDatabase = service.database;
                    if (myDatabase == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
                        throw null;
                    }
                    MaliciousAppDao maliciousAppDao = myDatabase.getMaliciousAppDao();
                    maliciousAppDao.getClass();
                    NotificationModel notificationModel = (NotificationModel) this.input3;
                    // DatabaseTaskRunner kind 20 is built around the DAO and the notification
                    // model and is handed to the blocking call below as its block.
                    DatabaseTaskRunner insertTask = new DatabaseTaskRunner(20, maliciousAppDao, notificationModel);
                    // Runs the block and blocks the calling thread until it finishes, with
                    // isReadOnly false and inTransaction true. Only after it returns is the
                    // content intent cached in the shared ArrayMap under the notification key, so
                    // a later notification with the same key replaces the earlier intent.
                    androidx.room.util.DBUtil.performBlocking((MyDatabase_Impl) maliciousAppDao.database, false, true, insertTask);
                    ((ArrayMap) MyNotificationListenerService.contentIntents.getValue())
                            .put(statusBarNotification.getKey(), statusBarNotification.getNotification().contentIntent);
                    MyDatabase myDatabase2 = service.database;
                    if (myDatabase2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
                        throw null;
                    }
                    MaliciousAppDao maliciousAppDao2 = myDatabase2.getMaliciousAppDao();
                    // RoomQueryFunction kind 27 is the query block; it is built from no input of
                    // this task, only from its kind number.
                    RoomQueryFunction queryFunction = new RoomQueryFunction(27);
                    // Read-only, non-transactional blocking query whose result is cast to List and
                    // returned, so kind 1 returns only after both database steps have completed in
                    // order.
                    return (List) androidx.room.util.DBUtil.performBlocking((MyDatabase_Impl) maliciousAppDao2.database, true, false, queryFunction);
                }
            case 2:
                {
                    // The card's loader supplies both the spy manager used for scanning and the
                    // Context used later to read installer labels.
                    ExplainDependencies explainDependencies = ((ExplainCardView) this.input1).loader;
                    explainDependencies.getClass();
                    // A null package name is rejected here by the Kotlin parameter check, before
                    // any scanning is attempted.
                    String name = (String) this.input2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "packageName");
                    // Any exception from scanning leaves appEvidence null, and that later selects
                    // the reduced explanation with no access list or install data.
                    AppEvidence appEvidence = null;
                    try {
                        PackageScanner packageScanner = explainDependencies.spyManager;
                        List serviceClasses = PackageScanner.Companion.getServiceClasses();
                        // The spy state is collected again on every call and passed in with this
                        // one package name.
                        appEvidence = packageScanner.getPackageDetails(name, packageScanner.collectSpyState());
                    } catch (Exception ignored) {
                    }
                    SpyFinding spyFinding = (SpyFinding) this.input3;
                    // A non-blank appName from the finding replaces the package name as the
                    // fallback label. For example, appName "  " keeps "com.example.x", while
                    // "Tracker" replaces it.
                    if (spyFinding != null) {
                        String findingName = spyFinding.appName;
                        if (findingName != null) {
                            if (StringsKt.isBlank(findingName)) {
                                findingName = null;
                            }
                            if (findingName != null) {
                                name = findingName;
                            }
                        }
                    }
                    // parseCategories receives null when there is no finding. Its output is
                    // deduplicated and then sorted with SortComparator kind 4, so the category
                    // order does not depend on input order.
                    ArrayList signals = com.bumptech.glide.MiscHelpers.parseCategories(spyFinding != null ? spyFinding.signals : null);
                    String family;
                    if (spyFinding != null) {
                        family = spyFinding.family;
                    } else {
                        family = null;
                    }
                    Iterable distinctSignals = (Iterable) kotlin.collections.CollectionsKt.distinct(signals);
                    List categories = kotlin.collections.CollectionsKt.sortedWith(distinctSignals, new SortComparator(4));
                    FamilyMatch familyMatch = null;
                    // A blank family string counts as no family, and familyMatch then stays null.
                    if (family != null) {
                        if (StringsKt.isBlank(family)) {
                            family = null;
                        }
                        if (family != null) {
                            // True only when WATCHWARE is among the categories and neither
                            // IOC_PACKAGE nor IOC_CERT is. For example, [WATCHWARE] gives true and
                            // [WATCHWARE, IOC_CERT] gives false.
                            boolean watchwareOnly = categories.contains(AppCategory.WATCHWARE)
                                    && !categories.contains(AppCategory.IOC_PACKAGE)
                                    && !categories.contains(AppCategory.IOC_CERT);
                            familyMatch = new FamilyMatch(family, watchwareOnly);
                        }
                    }
                    AppExplanation explanation;
                    // Without evidence the explanation keeps the finding-based name, categories
                    // and family match, sets the evidence flag to false, and leaves the access
                    // list empty and the install source, dates and hidden state null.
                    if (appEvidence == null) {
                        explanation = new AppExplanation(name, false, EmptyList.INSTANCE, null, null, null, null, categories, familyMatch);
                    } else {
                        // A zero or negative install time is treated as unknown and reported as
                        // null.
                        long firstInstallTime = appEvidence.firstInstallTime;
                        Long firstInstall = firstInstallTime;
                        if (firstInstallTime <= 0L) {
                            firstInstall = null;
                        }
                        // Worked cases for the rule below: with firstInstall 1000 an update time
                        // of 1000 is dropped as not later, and 1500 is kept; when firstInstall is
                        // unknown, any positive update time is kept.
                        long lastUpdateTime = appEvidence.lastUpdateTime;
                        // Only report an update that happened after the first install
                        Long lastUpdate = lastUpdateTime > 0L && (firstInstall == null || lastUpdateTime > firstInstall.longValue())
                                ? Long.valueOf(lastUpdateTime) : null;
                        // A non-blank label from the scan takes precedence over the name chosen
                        // earlier from the finding or the package.
                        String evidenceName = appEvidence.appName;
                        if (StringsKt.isBlank(evidenceName)) {
                            evidenceName = null;
                        }
                        String displayName = evidenceName == null ? name : evidenceName;
                        AccessCategory.Companion.getClass();
                        Set grantedPermissions = appEvidence.grantedPermissions;
                        Iterable grantedIterable = (Iterable) grantedPermissions;
                        // Union of requested and granted permissions. The boot, overlay and
                        // install-other-apps checks below use it, so requesting those is enough,
                        // while the location, audio, camera, SMS, call log and contacts checks
                        // look only at granted ones.
                        Set allPermissions = SetsKt.plus(appEvidence.requestedPermissions, grantedIterable);
                        // Categories are appended in a fixed order, each at most once: location,
                        // microphone, camera, SMS, call log, contacts, notifications, screen
                        // content, device admin, boot, battery, overlay, install; absent ones are
                        // skipped without leaving gaps.
                        ArrayList accesses = new ArrayList<>();
                        boolean isCollection = grantedIterable instanceof Collection;
                        // The emptiness test only short-circuits the scan; an empty granted set
                        // produces no category from this loop or the three like it.
                        if (!isCollection || !((Collection) grantedIterable).isEmpty()) {
                            // Stops at the first granted permission found in the location set, so
                            // several location grants still add LOCATION only once.
                            Iterator it = grantedIterable.iterator();
                            while (it.hasNext()) {
                                String permission = (String) it.next();
                                AccessCategory.Companion.getClass();
                                if (AccessCategory.locationPermissions.contains(permission)) {
                                    accesses.add(AccessCategory.LOCATION);
                                    break;
                                }
                            }
                        }
                        // Microphone and camera are tested against single permission names rather
                        // than sets.
                        if (grantedPermissions.contains("android.permission.RECORD_AUDIO")) {
                            accesses.add(AccessCategory.MICROPHONE);
                        }
                        if (grantedPermissions.contains("android.permission.CAMERA")) {
                            accesses.add(AccessCategory.CAMERA);
                        }
                        // Same first-match scan as for location, this time against the SMS set;
                        // the next two loops repeat it for the call log and contacts sets.
                        if (!isCollection || !((Collection) grantedIterable).isEmpty()) {
                            Iterator it = grantedIterable.iterator();
                            while (it.hasNext()) {
                                String permission = (String) it.next();
                                AccessCategory.Companion.getClass();
                                if (AccessCategory.smsPermissions.contains(permission)) {
                                    accesses.add(AccessCategory.SMS);
                                    break;
                                }
                            }
                        }
                        if (!isCollection || !((Collection) grantedIterable).isEmpty()) {
                            Iterator it = grantedIterable.iterator();
                            while (it.hasNext()) {
                                String permission = (String) it.next();
                                AccessCategory.Companion.getClass();
                                if (AccessCategory.callLogPermissions.contains(permission)) {
                                    accesses.add(AccessCategory.CALL_LOG);
                                    break;
                                }
                            }
                        }
                        if (!isCollection || !((Collection) grantedIterable).isEmpty()) {
                            Iterator it = grantedIterable.iterator();
                            while (it.hasNext()) {
                                String permission = (String) it.next();
                                AccessCategory.Companion.getClass();
                                if (AccessCategory.contactsPermissions.contains(permission)) {
                                    accesses.add(AccessCategory.CONTACTS);
                                    break;
                                }
                            }
                        }
                        // These three categories come from flags in the scanned state, not from
                        // permissions.
                        if (appEvidence.notificationListenerEnabled) {
                            accesses.add(AccessCategory.NOTIFICATIONS);
                        }
                        if (appEvidence.accessibilityServiceEnabled) {
                            accesses.add(AccessCategory.SCREEN_CONTENT);
                        }
                        if (appEvidence.deviceAdminActive) {
                            accesses.add(AccessCategory.DEVICE_ADMIN);
                        }
                        // RUNS_AT_BOOT, DRAW_OVER_APPS and INSTALL_OTHER_APPS are each added when
                        // the permission appears among requested or granted ones.
                        if (allPermissions.contains("android.permission.RECEIVE_BOOT_COMPLETED")) {
                            accesses.add(AccessCategory.RUNS_AT_BOOT);
                        }
                        if (appEvidence.ignoringBatteryOptimizations) {
                            accesses.add(AccessCategory.IGNORES_BATTERY_LIMITS);
                        }
                        if (allPermissions.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                            accesses.add(AccessCategory.DRAW_OVER_APPS);
                        }
                        if (allPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                            accesses.add(AccessCategory.INSTALL_OTHER_APPS);
                        }
                        Object storesSnapshot = InstallSource.knownStores;
                        String installer = appEvidence.installerPackageName;
                        InstallSource installSource;
                        // A null or blank installer gives UNKNOWN. Otherwise the checks run in
                        // order: the Play Store package, the knownStores map, the shell package,
                        // the packageInstallers set, and finally any other app by its label.
                        if (installer != null && !StringsKt.isBlank(installer)) {
                            // Exact match, tested before knownStores, so a map entry for this same
                            // package would never be reached.
                            if (installer.equals("com.android.vending")) {
                                installSource = new InstallSource(InstallSourceKind.PLAY_STORE);
                            } else {
                                Object knownStores = InstallSource.knownStores;
                                // The map's value for the installer is the store name carried by
                                // OTHER_STORE.
                                if (((Map) knownStores).containsKey(installer)) {
                                    String storeName = (String) kotlin.collections.MapsKt.getValue((Map) knownStores, installer);
                                    installSource = new InstallSource(InstallSourceKind.OTHER_STORE, storeName);
                                } else if (installer.equals("com.android.shell")) {
                                    installSource = new InstallSource(InstallSourceKind.COMPUTER);
                                } else if (InstallSource.packageInstallers.contains(installer)) {
                                    installSource = new InstallSource(InstallSourceKind.FILE);
                                } else {
                                    // The installer's label is read through PackageManager. Any
                                    // failure, such as an installer that is no longer installed,
                                    // leaves the label null and the install source still becomes
                                    // OTHER_APP.
                                    String installerLabel = null;
                                    try {
                                        PackageManager packageManager = explainDependencies.context.getPackageManager();
                                        installerLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(installer, 0))
                                                .toString();
                                    } catch (Exception ignored) {
                                    }
                                    // A label that is blank or equal to the package name adds
                                    // nothing and is replaced by null. For example, label
                                    // "com.foo" for installer "com.foo" gives OTHER_APP with a
                                    // null label.
                                    String label = installerLabel == null || StringsKt.isBlank(installerLabel) || installerLabel.equals(installer)
                                            ? null : installerLabel;
                                    installSource = new InstallSource(InstallSourceKind.OTHER_APP, label);
                                }
                            }
                        } else {
                            installSource = new InstallSource(InstallSourceKind.UNKNOWN);
                        }
                        boolean hasLauncherIcon = appEvidence.hasLauncherIcon;
                        boolean launcherIconDisabled = appEvidence.launcherIconDisabled;
                        // True only when there is no launcher icon and the icon is not merely
                        // disabled; a disabled icon is reported separately as the first
                        // HiddenState flag.
                        boolean noLauncherEntry = !hasLauncherIcon && !launcherIconDisabled;
                        boolean hasNonLauncherSurface = appEvidence.hasNonLauncherSurface;
                        // These two flags split noLauncherEntry by whether the app has another
                        // surface, so at most one of them is true.
                        boolean hiddenWithoutSurface = noLauncherEntry && !hasNonLauncherSurface;
                        boolean hiddenWithSurface = noLauncherEntry && hasNonLauncherSurface;
                        Set knownPackages = AppScanner.installerPackages;
                        // The label check is made on the whole evidence object, and its result
                        // goes straight into HiddenState as the last flag.
                        boolean suspiciousLabel = SpyDetection.isSuspiciousLabel(appEvidence);
                        HiddenState hiddenState = new HiddenState(launcherIconDisabled, hiddenWithoutSurface, hiddenWithSurface, suspiciousLabel);
                        // The evidence-backed explanation sets the evidence flag to true and
                        // carries every derived part.
                        explanation = new AppExplanation(displayName, true, accesses, installSource, firstInstall, lastUpdate,
                                hiddenState, categories, familyMatch);
                    }
                    return explanation;
                }
            case 3:
                {
                    int defaultIndex = DuplicateContactsActivity.DEFAULT_INDEX;
                    // The list is walked once per merged field, always in the same order, so
                    // wherever a first value is picked the earlier snapshot wins.
                    Iterable snapshots = (Iterable) (List) this.input1;
                    String accountName = (String) this.input2;
                    // A snapshot without a contact id makes the merge impossible
                    boolean hasBlankId = false;
                    for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                        if (StringsKt.isBlank(snapshot.profile.id)) {
                            hasBlankId = true;
                            break;
                        }
                    }
                    ContactSyncRequest mergeRequest;
                    // A blank id anywhere sets mergeRequest to null; mergeContact is still called
                    // below, with that null.
                    if (hasBlankId) {
                        mergeRequest = null;
                    } else {
                        // Ids are kept in snapshot order. The next check needs at least two ids,
                        // all distinct: [7, 7, 9] gives a set of 2 against 3 ids, and no request
                        // is built.
                        ArrayList contactIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(snapshots, 10));
                        for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                            contactIds.add(snapshot.profile.id);
                        }
                        if (contactIds.size() >= 2 && kotlin.collections.CollectionsKt.toSet(contactIds).size() == contactIds.size()) {
                            ArrayList sortKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(snapshots, 10));
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                sortKeys.add(snapshot.profile.name);
                            }
                            // The first name whose trimmed form is neither empty nor "#" becomes
                            // the sort key, trimmed. For example, [" # ", null, " Ann "] gives
                            // "Ann".
                            String firstSortKey = null;
                            for (Object candidate : sortKeys) {
                                String key = (String) candidate;
                                String trimmed = key != null ? StringsKt.trim(key).toString() : null;
                                if (trimmed == null) {
                                    trimmed = "";
                                }
                                if (trimmed.length() != 0 && !trimmed.equals("#")) {
                                    firstSortKey = key;
                                    break;
                                }
                            }
                            String sortKey = firstSortKey != null ? StringsKt.trim(firstSortKey).toString() : null;
                            ArrayList phones = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                // A snapshot whose apks list is empty falls back to its profile
                                // phone number, wrapped as a one-item ProfileRecord list; a blank
                                // number adds nothing.
                                Collection snapshotPhones = snapshot.apks;
                                if (snapshotPhones.isEmpty()) {
                                    String phoneNumber = snapshot.profile.phoneNumber;
                                    if (StringsKt.isBlank(phoneNumber)) {
                                        phoneNumber = null;
                                    }
                                    Collection fallbackPhones = EmptyList.INSTANCE;
                                    if (phoneNumber != null) {
                                        ProfileRecord record = new ProfileRecord();
                                        record.phoneNumber = phoneNumber;
                                        fallbackPhones = CollectionsKt.listOf(record);
                                    }
                                    snapshotPhones = fallbackPhones;
                                }
                                CollectionsKt.addAll(phones, (Iterable) snapshotPhones);
                            }
                            // The account name and the pooled phone list from all snapshots go to
                            // ContactNameFormatter.format, and its result becomes the request's
                            // phone list.
                            ArrayList formattedPhones = ContactNameFormatter.format(accountName, phones);
                            // Emails keyed by their trimmed, lower-cased address; first one wins
                            LinkedHashMap emailsByKey = new LinkedHashMap<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                Collection snapshotEmails = snapshot.archives;
                                // Same fallback as for phones: an empty archives list is replaced
                                // by the profile email and email type when the email is not blank.
                                if (snapshotEmails.isEmpty()) {
                                    String email = snapshot.profile.email;
                                    if (StringsKt.isBlank(email)) {
                                        email = null;
                                    }
                                    if (email != null) {
                                        ContactRecord contactRecord = new ContactRecord();
                                        contactRecord.emailName = email;
                                        contactRecord.emailType = snapshot.profile.emailType;
                                        snapshotEmails = CollectionsKt.listOf(contactRecord);
                                    } else {
                                        snapshotEmails = EmptyList.INSTANCE;
                                    }
                                }
                                for (ContactRecord contactRecord : (List<ContactRecord>) snapshotEmails) {
                                    String emailName = contactRecord.emailName;
                                    String trimmed;
                                    String key;
                                    if (emailName != null && (trimmed = StringsKt.trim(emailName).toString()) != null) {
                                        key = trimmed.toLowerCase(Locale.ROOT);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                                    } else {
                                        key = null;
                                    }
                                    if (key == null) {
                                        key = "";
                                    }
                                    // An empty key, from a null or whitespace-only email, is
                                    // dropped. The copy gets only the trimmed name and the type.
                                    if (key.length() > 0 && !emailsByKey.containsKey(key)) {
                                        ContactRecord copy = new ContactRecord();
                                        String originalName = contactRecord.emailName;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originalName, "getEmailName(...)");
                                        copy.emailName = StringsKt.trim(originalName).toString();
                                        copy.emailType = contactRecord.emailType;
                                        emailsByKey.put(key, copy);
                                    }
                                }
                            }
                            ArrayList allAddresses = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allAddresses, snapshot.videos);
                            }
                            // An address is kept when at least one of its six fields is non-blank;
                            // an address whose fields are all null or blank is dropped.
                            ArrayList filledAddresses = new ArrayList<>();
                            for (Object candidate : allAddresses) {
                                String[] parts = new String[6];
                                AddressEntity addressEntity = (AddressEntity) candidate;
                                parts[0] = addressEntity.address;
                                parts[1] = addressEntity.poBox;
                                parts[2] = addressEntity.county;
                                parts[3] = addressEntity.city;
                                parts[4] = addressEntity.state;
                                parts[5] = addressEntity.postCode;
                                Iterable partList = (Iterable) kotlin.collections.CollectionsKt.listOf(parts);
                                for (Object part : partList) {
                                    String value = (String) part;
                                    if (value != null && !StringsKt.isBlank(value)) {
                                        filledAddresses.add(candidate);
                                        break;
                                    }
                                }
                            }
                            HashSet seenAddresses = new HashSet<>();
                            ArrayList uniqueAddresses = new ArrayList<>();
                            for (Object candidate : filledAddresses) {
                                String[] parts = new String[6];
                                AddressEntity addressEntity = (AddressEntity) candidate;
                                parts[0] = addressEntity.address;
                                parts[1] = addressEntity.poBox;
                                parts[2] = addressEntity.county;
                                parts[3] = addressEntity.city;
                                parts[4] = addressEntity.state;
                                parts[5] = addressEntity.postCode;
                                // The six fields are joined with "|" and DaoQueryAction kind 4 as
                                // the transform; the first address to produce a given joined
                                // string is kept, and later ones equal to it are skipped.
                                if (seenAddresses.add(kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.listOf(parts), "|", "", "", -1, "...", new DaoQueryAction(4)))) {
                                    uniqueAddresses.add(candidate);
                                }
                            }
                            ArrayList nicknames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(snapshots, 10));
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                nicknames.add(snapshot.profile.nickName);
                            }
                            // Takes the first non-blank nickname in snapshot order and trims it.
                            // isBlank is called directly on each value, so every profile's
                            // nickName must be non-null at this point.
                            String firstNickname = null;
                            for (Object candidate : nicknames) {
                                if (!StringsKt.isBlank((String) candidate)) {
                                    firstNickname = (String) candidate;
                                    break;
                                }
                            }
                            String nickname = firstNickname != null ? StringsKt.trim(firstNickname).toString() : null;
                            ArrayList notes = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                String note = snapshot.profile.note;
                                // Unlike nicknames, null notes are filtered out first; then the
                                // first non-blank note is taken and trimmed.
                                if (note != null) {
                                    notes.add(note);
                                }
                            }
                            String firstNote = null;
                            for (Object candidate : notes) {
                                if (!StringsKt.isBlank((String) candidate)) {
                                    firstNote = (String) candidate;
                                    break;
                                }
                            }
                            String note = firstNote != null ? StringsKt.trim(firstNote).toString() : null;
                            Collection emailValues = emailsByKey.values();
                            // LinkedHashMap keeps insertion order, so the emails come out in the
                            // order they were first seen.
                            ArrayList emails = new ArrayList<>(emailValues);
                            ArrayList allImages = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allImages, snapshot.images);
                            }
                            ArrayList filledImages = new ArrayList<>();
                            // Blank image strings are dropped, then exact duplicates are removed,
                            // keeping the first occurrence.
                            for (Object candidate : allImages) {
                                if (!StringsKt.isBlank((String) candidate)) {
                                    filledImages.add(candidate);
                                }
                            }
                            List images = kotlin.collections.CollectionsKt.distinct(filledImages);
                            ArrayList allAudios = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allAudios, snapshot.audios);
                            }
                            ArrayList filledAudios = new ArrayList<>();
                            for (Object candidate : allAudios) {
                                MediaRecord mediaRecord = (MediaRecord) candidate;
                                // An audios entry is kept when either organizationName or
                                // organizationTitle is non-blank; both null or blank drops it.
                                String mediaName = mediaRecord.organizationName;
                                if (mediaName == null || StringsKt.isBlank(mediaName)) {
                                    String detail = mediaRecord.organizationTitle;
                                    if (detail == null || StringsKt.isBlank(detail)) {
                                        continue;
                                    }
                                }
                                filledAudios.add(candidate);
                            }
                            HashSet seenAudios = new HashSet<>();
                            ArrayList uniqueAudios = new ArrayList<>();
                            for (Object candidate : filledAudios) {
                                MediaRecord mediaRecord = (MediaRecord) candidate;
                                // Duplicates are keyed by name and title joined with "|", and a
                                // null part becomes the text "null"; ("Acme", null) gives
                                // "Acme|null".
                                if (seenAudios.add(mediaRecord.organizationName + "|" + mediaRecord.organizationTitle)) {
                                    uniqueAudios.add(candidate);
                                }
                            }
                            ArrayList allDocuments = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allDocuments, snapshot.documents);
                            }
                            ArrayList filledDocuments = new ArrayList<>();
                            for (Object candidate : allDocuments) {
                                // Documents need a non-blank eventDate and are deduplicated by
                                // eventType and eventDate, keeping the first.
                                String value = ((FileRecord) candidate).eventDate;
                                if (value != null && !StringsKt.isBlank(value)) {
                                    filledDocuments.add(candidate);
                                }
                            }
                            HashSet seenDocuments = new HashSet<>();
                            ArrayList uniqueDocuments = new ArrayList<>();
                            for (Object candidate : filledDocuments) {
                                FileRecord fileRecord = (FileRecord) candidate;
                                if (seenDocuments.add(fileRecord.eventType + "|" + fileRecord.eventDate)) {
                                    uniqueDocuments.add(candidate);
                                }
                            }
                            ArrayList allDownloads = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allDownloads, snapshot.downloads);
                            }
                            ArrayList filledDownloads = new ArrayList<>();
                            for (Object candidate : allDownloads) {
                                // Downloads need a non-blank relationName and are deduplicated by
                                // relationType and relationName.
                                String value = ((SessionRecord) candidate).relationName;
                                if (value != null && !StringsKt.isBlank(value)) {
                                    filledDownloads.add(candidate);
                                }
                            }
                            HashSet seenDownloads = new HashSet<>();
                            ArrayList uniqueDownloads = new ArrayList<>();
                            for (Object candidate : filledDownloads) {
                                SessionRecord sessionRecord = (SessionRecord) candidate;
                                if (seenDownloads.add(sessionRecord.relationType + "|" + sessionRecord.relationName)) {
                                    uniqueDownloads.add(candidate);
                                }
                            }
                            ArrayList allRecentFiles = new ArrayList<>();
                            for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) snapshots) {
                                CollectionsKt.addAll(allRecentFiles, snapshot.recentFiles);
                            }
                            ArrayList filledRecentFiles = new ArrayList<>();
                            for (Object candidate : allRecentFiles) {
                                // recentFiles entries need a non-blank imName and are deduplicated
                                // by imType and imName.
                                String value = ((AppRecord) candidate).imName;
                                if (value != null && !StringsKt.isBlank(value)) {
                                    filledRecentFiles.add(candidate);
                                }
                            }
                            HashSet seenRecentFiles = new HashSet<>();
                            ArrayList uniqueRecentFiles = new ArrayList<>();
                            for (Object candidate : filledRecentFiles) {
                                AppRecord appRecord = (AppRecord) candidate;
                                if (seenRecentFiles.add(appRecord.imType + "|" + appRecord.imName)) {
                                    uniqueRecentFiles.add(candidate);
                                }
                            }
                            // The request holds the ids, sort key, nickname, note and the merged
                            // lists in this order. When there are fewer than two ids, or the ids
                            // repeat, the else branch leaves it null.
                            mergeRequest = new ContactSyncRequest(contactIds, sortKey, nickname, note, formattedPhones, emails,
                                    uniqueAddresses, images, uniqueAudios, uniqueDocuments, uniqueDownloads, uniqueRecentFiles);
                        } else {
                            mergeRequest = null;
                        }
                    }
                    TaggedDispatcher contactsAccess = (TaggedDispatcher) this.input3;
                    // TaskHandler kind 4 is built with the dispatcher, the account name and false.
                    // Only a merged or an inserted result carries a raw contact id; any other
                    // result leaves it null and skips the lookup.
                    CollectionHelper mergeResult = new TaskHandler(4, contactsAccess, accountName, false).mergeContact(mergeRequest);
                    Number rawContactId;
                    if (mergeResult instanceof ContactMergedResult) {
                        rawContactId = ((ContactMergedResult) mergeResult).rawContactId;
                    } else if (mergeResult instanceof ContactInsertedResult) {
                        rawContactId = ((ContactInsertedResult) mergeResult).rawContactId;
                    } else {
                        rawContactId = null;
                    }
                    // Resolve the merged raw contact to its contact id and lookup key
                    kotlin.Pair contactKey = null;
                    // The provider is queried only when there is a raw id. Any exception in either
                    // query resets contactKey to null instead of failing the task.
                    if (rawContactId != null) {
                        String[] selectionArgs = new String[1];
                        long rawId = rawContactId.longValue();
                        ContentResolver contentResolver = (ContentResolver) contactsAccess.target;
                        try {
                            // The first query maps the raw contact row to its aggregated
                            // contact_id; a null cursor or an empty result stops the lookup there.
                            String[] projection = {"contact_id"};
                            selectionArgs[0] = String.valueOf(rawId);
                            Cursor cursorQuery = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, projection, "_id=?",
                                    selectionArgs, null);
                            if (cursorQuery != null) {
                                Long contactId;
                                try {
                                    contactId = cursorQuery.moveToFirst() ? Long.valueOf(cursorQuery.getLong(0)) : null;
                                } catch (Throwable failure) {
                                    // Closes the cursor and passes in the failure, so an error on
                                    // close is added to it instead of hiding it.
                                    kotlin.io.CloseableKt.closeFinally(cursorQuery, failure);
                                    throw failure;
                                }
                                kotlin.io.CloseableKt.closeFinally(cursorQuery, null);
                                if (contactId != null) {
                                    long contactIdValue = contactId.longValue();
                                    // The second query reads the lookup key of that contact. The
                                    // id is stored as its decimal string, and a null key is stored
                                    // as "".
                                    Cursor cursorQuery2 = contentResolver.query(
                                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdValue),
                                            new String[]{"lookup"}, null, null, null);
                                    if (cursorQuery2 != null) {
                                        kotlin.Pair lookupPair;
                                        try {
                                            if (cursorQuery2.moveToFirst()) {
                                                String contactIdString = String.valueOf(contactIdValue);
                                                String lookupKey = cursorQuery2.getString(0);
                                                lookupPair = new kotlin.Pair(contactIdString, lookupKey == null ? "" : lookupKey);
                                            } else {
                                                lookupPair = null;
                                            }
                                        } catch (Throwable failure) {
                                            kotlin.io.CloseableKt.closeFinally(cursorQuery2, failure);
                                            throw failure;
                                        }
                                        kotlin.io.CloseableKt.closeFinally(cursorQuery2, null);
                                        contactKey = lookupPair;
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                            contactKey = null;
                        }
                    }
                    // Returns the request, the raw merge result and the optional (contact id,
                    // lookup key) pair together; nulls are passed through as they are.
                    return new ContactMergeData(mergeRequest, mergeResult, contactKey);
                }
            // Deletes every selected file and keeps going after failures. deleted.element ends up
            // holding the result for the last file tried only. Each failure posts its own UI
            // message: kind 0 when delete returns false, and kind 1 when it throws.
            case 4:
                {
                    kotlin.jvm.internal.Ref.IntRef deleted = (kotlin.jvm.internal.Ref.IntRef) this.input2;
                    kotlin.jvm.internal.Ref.ObjectRef deletedFiles = (kotlin.jvm.internal.Ref.ObjectRef) this.input3;
                    FileLogsOptimizedActivity fileLogsOptimizedActivity = (FileLogsOptimizedActivity) this.input1;
                    // The activity's selectedFiles list is only read here; deletedFiles is the
                    // only collection that grows.
                    Iterator iterator = fileLogsOptimizedActivity.selectedFiles.iterator();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        File file = (File) next;
                        try {
                            boolean isDeleted = file.delete();
                            // Overwritten for each file, so deleting A successfully and then
                            // failing on B leaves 0. If delete throws, the assignment is skipped
                            // and the previous file's value stays.
                            deleted.element = isDeleted ? 1 : 0;
                            // deletedFiles.element must already hold an ArrayList, and a file is
                            // added to it only after delete returns true.
                            if (isDeleted) {
                                ((ArrayList) deletedFiles.element).add(file);
                            } else {
                                // One FileLogsRunnable is posted per failed file, so three
                                // failures post three separate messages.
                                fileLogsOptimizedActivity.runOnUiThread(new FileLogsRunnable(fileLogsOptimizedActivity, 0));
                            }
                        } catch (Exception e) {
                            // Only the exception text is logged; the loop then goes on to the next
                            // file.
                            Log.e("deleting_exception ", e.toString());
                            fileLogsOptimizedActivity.runOnUiThread(new FileLogsRunnable(fileLogsOptimizedActivity, 1));
                        }
                    }
                    return unit;
                }
            // Handles taskId 5 and above. It is the same as the file-log deletion, except that
            // files which no longer exist are skipped. Skipped files cause no message and leave
            // deleted.element unchanged, so an empty selection leaves it untouched.
            default:
                {
                    kotlin.jvm.internal.Ref.IntRef deleted = (kotlin.jvm.internal.Ref.IntRef) this.input2;
                    // Here the list of deleted files is passed in directly rather than through an
                    // ObjectRef.
                    ArrayList deletedFiles = (ArrayList) this.input3;
                    NewFilesActivity newFilesActivity = (NewFilesActivity) this.input1;
                    Iterator iterator = newFilesActivity.selectedFiles.iterator();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        File file = (File) next;
                        if (file.exists()) {
                            try {
                                boolean isDeleted = file.delete();
                                // For example, with files [gone, A] where A is deleted, the result
                                // is 1; with only [gone], the caller's earlier value is kept.
                                deleted.element = isDeleted ? 1 : 0;
                                if (isDeleted) {
                                    deletedFiles.add(file);
                                } else {
                                    // NewFilesRunnable kind 0 reports a delete that returned
                                    // false, and kind 1 below reports a thrown exception, one
                                    // runnable per file.
                                    newFilesActivity.runOnUiThread(new NewFilesRunnable(newFilesActivity, 0));
                                }
                            } catch (Exception e) {
                                Log.e("deleting_exception ", e.toString());
                                newFilesActivity.runOnUiThread(new NewFilesRunnable(newFilesActivity, 1));
                            }
                        }
                    }
                    // Returns only after every selected file has been tried.
                    return unit;
                }
        }
    }
}
