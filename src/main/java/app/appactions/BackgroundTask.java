package app.appactions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.service.notification.StatusBarNotification;
import android.util.ArrayMap;
import android.util.Log;

import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.NotificationModel;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.evidence.SafeRemovalRouting;

/* Not compiled: outside SDK internals used only by the cases kept as text below
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.c0_2;

*/
import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.billing.BillingManager;
/* Not compiled: outside SDK internals used only by the cases kept as text below
import binding.ActivityContactsBinding;
*/
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
/* Not compiled: outside SDK internals used only by the cases kept as text below
import configstore.CacheWriteRequest;
import configstore.ConfigStore;
import app.cache2.ContextCache;
import configstore.JsonPayload;
*/
import kotlin.Lazy;
import kotlin.Unit;
import app.apps.query.AppDao;
import app.apps.query.MaliciousAppDao;
import app.contacts.loader.DatabaseQuery;
import app.contacts.loader.DatabaseTaskRunner;
/* Not compiled: outside SDK internals used only by the cases kept as text below
import events.ValueEventTask;
*/
import app.spy.SpyFinding;
import kotlin.jvm.internal.Intrinsics;
/* Not compiled: outside SDK internals used only by the cases kept as text below
import messaging.MessagingRegistry;
import messaging.WakefulHelper;
*/
import app.model3.BackupSnapshot;
/* Not compiled: outside SDK internals used only by the cases kept as text below
import nodes.NodeChildren;
import protostore.ProtoFileStore;
import querying.IndexQuery;
import registry.ContactRegistry;
import remoteconfig.ConfigSettingsHolder;
import remoteconfig.FetchSettings;
import snapshot.ChildKey;
import snapshot.DataNode;
import snapshot.EmptyNode;
import snapshot.IndexedNode;
import snapshot.NodeIndex;
import sync.IndexedQuery;
import sync.NodePath;
import sync.NodeState;
import sync.WriteTree;
import trees.ImmutableTree;
*/
import app.util5.AppUtils;
import app.album.TaskDispatcher;

/**
 * One Callable that does a different job for each kind. The types of first and second depend on
 * kind, so whoever creates a task must pass the objects that case casts to.
 */
public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws Exception {
        // Any kind other than 0 to 13 falls to the default branch. A new kind needs its own case,
        // or it will be run as a file and vault-record removal.
        switch (this.kind) {
            case 0:
                SafeRemovalRouting safeRemovalRouting = SafeRemovalRouting.INSTANCE;
                SpyFindingsDatabase spyFindingsDatabase = ((AppDetailsFragment) this.first).spyFindingsDatabase;
                if (spyFindingsDatabase != null) {
                    // Returns whether the stored finding for the package in second passes the
                    // safe-removal rule. The fragment's database must be assigned before this task
                    // runs.
                    return Boolean.valueOf(safeRemovalRouting.isSafeToRemove(spyFindingsDatabase.findingsDao().getFinding((String) this.second)));
                }
                // Reached only when the database was never assigned. This call throws, so the
                // throw null after it never runs.
                Intrinsics.throwUninitializedProperty("spyFindingsDatabase");
                throw null;
            case 1:
                // Here second is the findings database and first is an iterable of package names.
                // The result keeps only the names whose finding is safe to remove.
                List m = ((SpyFindingsDatabase) this.second).findingsDao().getAllFindings();
                Intrinsics.checkNotNullParameter(m, "findings");
                ArrayList arrayList = new ArrayList();
                for (Object obj : m) {
                    if (SafeRemovalRouting.INSTANCE.isSafeToRemove((SpyFinding) obj)) {
                        arrayList.add(obj);
                    }
                }
                // Sized from the filtered list, so mapping findings to package names does not need
                // to grow the list.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((SpyFinding) it.next()).packageName);
                }
                // The set gives constant-time lookups. Order and duplicates still follow first:
                // first [a, b, a] with safe {a} gives [a, a].
                Set r0 = CollectionsKt.toSet(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : (Iterable) this.first) {
                    if (r0.contains((String) obj2)) {
                        arrayList3.add(obj2);
                    }
                }
                return CollectionsKt.toList(arrayList3);
            case 2:
                /* Not compiled: firebase-inappmessaging's proto file store (protobuf internals), no public form
                ProtoFileStore protoFileStore = (ProtoFileStore) this.first;
                c0_2 parser = (c0_2) this.second;
                // Reads and writes of the same store lock the store object, so this read never
                // overlaps a kind 3 write.
                synchronized (protoFileStore) {
                    try (FileInputStream fileInputStream = protoFileStore.context.openFileInput(protoFileStore.fileName)) {
                        com.google.protobuf.y_2 messageParser = (com.google.protobuf.y_2) parser;
                        com.google.protobuf.j codedInput;
                        if (fileInputStream == null) {
                            byte[] emptyBytes = com.google.protobuf.G_2.b;
                            codedInput = com.google.protobuf.j.k(emptyBytes, 0, emptyBytes.length, false);
                        } else {
                            codedInput = new com.google.protobuf.i_2(fileInputStream);
                        }
                        com.google.protobuf.z_2 message = messageParser.a(codedInput, com.google.protobuf.y_2.b);
                        codedInput.e(0);
                        // When this check fails, the InvalidProtocolBufferException is caught
                        // below, so the caller gets null rather than a partial message.
                        if (!com.google.protobuf.z_2.q(message, true)) {
                            throw new InvalidProtocolBufferException(new UninitializedMessageException().getMessage());
                        }
                        return message;
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        com.google.firebase.inappmessaging.internal.Logging.logi("Recoverable exception while reading cache: " + e.getMessage());
                        return null;
                    }
                }
                */
                throw new UnsupportedOperationException("BackgroundTask kind 2: library internal");
            case 3:
                /* Not compiled: firebase-inappmessaging's proto file store (protobuf internals), no public form
                ProtoFileStore protoFileStore2 = (ProtoFileStore) this.first;
                com.google.protobuf.a_2 message2 = (com.google.protobuf.z_2) this.second;
                synchronized (protoFileStore2) {
                    // Mode 0 is MODE_PRIVATE, which replaces the file content instead of appending
                    // to it.
                    try (FileOutputStream outputStream = protoFileStore2.context.openFileOutput(protoFileStore2.fileName, 0)) {
                        outputStream.write(message2.i());
                    }
                }
                // The message is returned only after the stream has been closed.
                return message2;
                */
                throw new UnsupportedOperationException("BackgroundTask kind 3: library internal");
            case 4:
                /* Not compiled: an outside SDK's registry (names given by the renamer), no public form
                ActivityContactsBinding activityContactsBinding = (ActivityContactsBinding) this.first;
                ((ContactRegistry) activityContactsBinding.registry).register((String) activityContactsBinding.tag, (List) this.second);
                return null;
                */
                throw new UnsupportedOperationException("BackgroundTask kind 4: library internal");
            case 5:
                Lazy lazyValue = MyNotificationListenerService.contentIntents;
                System.currentTimeMillis();
                StatusBarNotification statusBarNotification = (StatusBarNotification) this.first;
                statusBarNotification.getKey();
                MyNotificationListenerService myNotificationListenerService = (MyNotificationListenerService) this.second;
                MyDatabase myDatabase = myNotificationListenerService.database;
                if (myDatabase == null) {
                    Intrinsics.throwUninitializedProperty("myDatabase");
                    throw null;
                }
                MaliciousAppDao maliciousAppDao = myDatabase.getMaliciousAppDao();
                String key = statusBarNotification.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
                maliciousAppDao.getClass();
                // The database work for this key runs first. The in-memory cache entry is removed
                // only if that transaction does not throw.
                DatabaseQuery databaseQuery = new DatabaseQuery(key, 12);
                AppUtils.runInTransaction((MyDatabase_Impl) maliciousAppDao.database, false, true, databaseQuery);
                ((ArrayMap) MyNotificationListenerService.contentIntents.getValue()).remove(statusBarNotification.getKey());
                return "";
            case 6:
                /* Not compiled: firebase-messaging's ServiceStarter internals (its private intent queue and class-name cache)
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                MessagingRegistry messagingRegistry = MessagingRegistry.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) messagingRegistry.pendingIntents).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String className = null;
                // A resolved class name is cached on the registry. A failed resolution is not
                // cached, so it is tried again on the next delivery.
                synchronized (messagingRegistry) {
                    String cachedName = (String) messagingRegistry.serviceClassName;
                    if (cachedName != null) {
                        className = cachedName;
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            // The intent is pinned to a class only when the service belongs to
                            // this app's own package and has a name. Otherwise it stays scoped by
                            // package alone.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A relative service name is resolved against the app's package
                                if (serviceInfo.name.startsWith(".")) {
                                    // For example, ".MyService" in package "com.example" becomes
                                    // "com.example.MyService".
                                    messagingRegistry.serviceClassName = context.getPackageName() + serviceInfo.name;
                                } else {
                                    messagingRegistry.serviceClassName = serviceInfo.name;
                                }
                                className = (String) messagingRegistry.serviceClassName;
                            }
                        }
                    }
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
                    }
                    serviceIntent.setClassName(context.getPackageName(), className);
                }
                int resultCode;
                try {
                    ComponentName componentName;
                    // With the wake lock permission the start goes through WakefulHelper; without
                    // it, a plain startService is used.
                    if (messagingRegistry.hasWakeLockPermission(context)) {
                        componentName = WakefulHelper.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Result codes: -1 on success, 404 when no service matched, 401 on
                    // SecurityException, and 402 when a background start is refused.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        resultCode = 404;
                    } else {
                        resultCode = -1;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    resultCode = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    resultCode = 402;
                }
                return resultCode;
                */
                throw new UnsupportedOperationException("BackgroundTask kind 6: library internal");
            case 7:
                /* Not compiled: firebase-database's SyncTree internals (sync points, write tree, views), not served
                IndexedQuery indexedQuery = (IndexedQuery) this.first;
                IndexQuery indexQuery = (IndexQuery) this.second;
                ImmutableTree syncPoints = indexedQuery.syncPoints;
                NodePath queryPath = indexQuery.path;
                boolean foundCompleteView = false;
                DataNode serverCache = null;
                NodePath currentPath = queryPath;
                // Walk down from the root, taking the first complete server cache found on the way
                while (!syncPoints.isEmpty()) {
                    NodeState nodeState = (NodeState) syncPoints.value;
                    if (nodeState != null) {
                        if (serverCache == null) {
                            serverCache = nodeState.getCompleteServerCache(currentPath);
                        }
                        foundCompleteView = foundCompleteView || nodeState.hasCompleteView();
                    }
                    // Each pass moves one path segment deeper, and the loop stops once the subtree
                    // is empty.
                    syncPoints = syncPoints.getChild(currentPath.isEmpty() ? ChildKey.fromString("") : currentPath.getFront());
                    currentPath = currentPath.popFront();
                }
                // If there is no sync point at the query path, a new one is stored in the tree.
                // Otherwise that point's own complete cache is used when none was found above it.
                NodeState syncPoint = (NodeState) indexedQuery.syncPoints.get(queryPath);
                if (syncPoint == null) {
                    NodeChildren nodeChildren = indexedQuery.nodeChildren;
                    syncPoint = new NodeState(nodeChildren);
                    indexedQuery.syncPoints = indexedQuery.syncPoints.set(queryPath, syncPoint);
                } else if (serverCache == null) {
                    serverCache = syncPoint.getCompleteServerCache(NodePath.EMPTY);
                }
                // With no complete cache, an empty node is used and the entry is marked as not
                // fully loaded.
                DataNode cacheNode = serverCache != null ? serverCache : EmptyNode.EMPTY;
                NodeIndex nodeIndex = indexQuery.params.index;
                IndexedNode indexedNode = new IndexedNode(cacheNode, nodeIndex);
                com.bumptech.glide.manager.a_2 cacheEntry = new com.bumptech.glide.manager.a_2(indexedNode, serverCache != null, false);
                WriteTree writeTree = indexedQuery.writeTree;
                return syncPoint.getView(indexQuery, new ValueEventTask(11, queryPath, writeTree), cacheEntry).viewCache.getInitialEvents();
                */
                throw new UnsupportedOperationException("BackgroundTask kind 7: library internal");
            case 8:
                /* Not compiled: firebase-config's ConfigMetadataClient internals (its lock and preferences)
                ConfigSettingsHolder configSettingsHolder = (ConfigSettingsHolder) this.first;
                FetchSettings fetchSettings = (FetchSettings) this.second;
                ConfigStore configStore = configSettingsHolder.configStore;
                // commit() writes synchronously under the store lock, so both limits are persisted
                // together before this returns.
                synchronized (configStore.lock) {
                    configStore.preferences.edit().putLong("fetch_timeout_in_seconds", fetchSettings.fetchTimeoutSeconds)
                            .putLong("minimum_fetch_interval_in_seconds", fetchSettings.minimumFetchIntervalSeconds).commit();
                }
                return null;
                */
                throw new UnsupportedOperationException("BackgroundTask kind 8: library internal");
            case 9:
                return writeToFile();
            case 10:
                File vcfFile = (File) this.second;
                ExtractVcfActivity extractVcfActivity = (ExtractVcfActivity) this.first;
                ArrayList arrayList4 = extractVcfActivity.items;
                // The old contacts and counters are reset first, so the previous file's results
                // never mix with this file's.
                arrayList4.clear();
                extractVcfActivity.selectionCount = 0;
                extractVcfActivity.busy = false;
                int skipped = 0;
                try (InputStream inputStream = new FileInputStream(vcfFile)) {
                    List<VCard> all = Ezvcard.parse(inputStream).all();
                    Intrinsics.checkNotNullExpressionValue(all, "all(...)");
                    ArrayList arrayList5 = new ArrayList();
                    for (VCard vCard : all) {
                        BackupSnapshot vCardToContact;
                        // A null card, or one whose conversion throws, is counted as skipped
                        // rather than aborting the import. For example, 10 cards with 2 bad ones
                        // give 8 contacts and a failedCount of 2.
                        if (vCard != null) {
                            try {
                                vCardToContact = AppUtils.vCardToContact(vCard);
                            } catch (Exception e) {
                                vCardToContact = null;
                            }
                        } else {
                            vCardToContact = null;
                        }
                        if (vCardToContact == null) {
                            skipped++;
                            continue;
                        }
                        arrayList5.add(vCardToContact);
                    }
                    // Contacts are added only after the loop finishes. A read or parse error
                    // therefore leaves the list empty, which sets loadFailed below.
                    arrayList4.addAll(arrayList5);
                    extractVcfActivity.selectionCount = skipped;
                } catch (Throwable unused) {
                    extractVcfActivity.busy = arrayList4.isEmpty();
                }
                return arrayList4;
            case 11:
                String str = (String) this.second;
                /* Not compiled: a static read R8 left to start the class; the field is gone
                int i = FileManagerActivity.stability;
                */
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.first;
                PackageManager packageManager = fileManagerActivity.getPackageManager();
                try {
                    // 128 is GET_META_DATA, so the returned info includes the package's meta-data.
                    ApplicationInfo applicationInfo = fileManagerActivity.getPackageManager().getApplicationInfo(str, 128);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                    Intrinsics.checkNotNull(packageManager);
                    AppsModel appsModel = new AppsModel(fileManagerActivity, packageManager, applicationInfo);
                    BillingManager billingManager = AppController.billingHelper;
                    // Bit 1 is FLAG_SYSTEM.
                    appsModel.setSystemApp((applicationInfo.flags & 1) != 0);
                    MyDatabase myDatabase2 = fileManagerActivity.database;
                    if (myDatabase2 == null) {
                        Intrinsics.throwUninitializedProperty("myDatabase");
                        throw null;
                    }
                    AppDao notificationDao = myDatabase2.getNotificationDao();
                    notificationDao.getClass();
                    DatabaseTaskRunner databaseTaskRunner = new DatabaseTaskRunner(14, notificationDao, appsModel);
                    AppUtils.runInTransaction((MyDatabase_Impl) notificationDao.database, false, true, databaseTaskRunner);
                } catch (PackageManager.NameNotFoundException unused2) {
                }
                return Unit.INSTANCE;
            case 12:
                NotificationModel notificationModel = (NotificationModel) this.second;
                /* Not compiled: a static read R8 left to start the class; the field is gone
                int i2 = PrivateNotificationActivity.stability;
                */
                PrivateNotificationActivity privateNotificationActivity = (PrivateNotificationActivity) this.first;
                MyDatabase myDatabase3 = privateNotificationActivity.myDatabase;
                if (myDatabase3 == null) {
                    Intrinsics.throwUninitializedProperty("myDatabase");
                    throw null;
                }
                MaliciousAppDao maliciousAppDao2 = myDatabase3.getMaliciousAppDao();
                String notificationKey = notificationModel.getNotificationKey();
                // A model without a notification key fails here, before any database work.
                Intrinsics.checkNotNull(notificationKey);
                maliciousAppDao2.getClass();
                DatabaseQuery databaseQuery2 = new DatabaseQuery(notificationKey, 12);
                AppUtils.runInTransaction((MyDatabase_Impl) maliciousAppDao2.database, false, true, databaseQuery2);
                return "";
            case 13:
                String str2 = (String) this.second;
                /* Not compiled: a static read R8 left to start the class; the field is gone
                int i3 = SuspeciousAppsActivity.stability;
                */
                SuspeciousAppsActivity suspeciousAppsActivity = (SuspeciousAppsActivity) this.first;
                SpyScanner spyScanner = suspeciousAppsActivity.spyRepository;
                if (spyScanner == null) {
                    Intrinsics.throwUninitializedProperty("spyScanner");
                    throw null;
                }
                // The package is trusted before the alerts refresh, so the refreshed alerts leave
                // it out.
                spyScanner.trustPackage(str2);
                SpyAlertNotifier spyAlertNotifier = suspeciousAppsActivity.threatRepository;
                if (spyAlertNotifier != null) {
                    spyAlertNotifier.updateAlerts();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedProperty("spyAlertNotifier");
                throw null;
            default:
                File file = (File) this.first;
                // The file is deleted if it exists. The vault record for its path is removed
                // either way, and the delete result is not checked.
                if (file.exists()) {
                    file.delete();
                }
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.second;
                VaultDatabase vaultDatabase = videoPlayerActivity.database;
                if (vaultDatabase == null) {
                    Intrinsics.throwUninitializedProperty("vaultDatabase");
                    throw null;
                }
                TaskDispatcher mediaDao = vaultDatabase.mediaDao();
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                mediaDao.getClass();
                DatabaseQuery databaseQuery3 = new DatabaseQuery(path, 16);
                AppUtils.runInTransaction((VaultDatabase_Impl) mediaDao.primary, false, true, databaseQuery3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Serializes the JSON as UTF-8 into the cache file, replacing its content. The lock keeps
     * concurrent writes from interleaving, and finally closes the stream even when the write
     * throws.
     */
    private Object writeToFile() throws IOException {
        /* Not compiled: firebase-config's ConfigStorageClient internals (its file cache), no public form
        CacheWriteRequest cacheWriteRequest = (CacheWriteRequest) this.first;
        JsonPayload jsonPayload = (JsonPayload) this.second;
        ContextCache contextCache = cacheWriteRequest.cache;
        synchronized (contextCache) {
            FileOutputStream openFileOutput = contextCache.context.openFileOutput(contextCache.key, 0);
            try {
                openFileOutput.write(jsonPayload.json.toString().getBytes("UTF-8"));
            } finally {
                openFileOutput.close();
            }
        }
        return null;
        */
        throw new UnsupportedOperationException("BackgroundTask kind 9: library internal");
    }
}
