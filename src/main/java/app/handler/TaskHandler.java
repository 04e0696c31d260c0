package app.handler;

import app.provider.DependencyFactory;

import app.contacts.loader.RoomInsertAdapter;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import repository.ContactsRepository;
*/

import app.model.AddressEntity;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.AppRecord;
import app.model.MediaRecord;
import app.model.ProfileRecord;
import app.model.SessionRecord;

import service.AppInterface;
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import service.ServiceCallback;
import service.ServiceContainer;
import service.ServiceLogger;
*/

import app.drivebackup.AccountInfo;
import app.drivebackup.ContactInsertedResult;
import app.drivebackup.ContactMergedResult;
import app.drivebackup.ContactSnapshot;
import app.drivebackup.ContactSyncRequest;
import app.drivebackup.MergeErrorResult;
import app.drivebackup.MergeFailureReason;
import app.drivebackup.MultipleAccountsResult;
import drivebackup.PendingAction;
import drivebackup.PendingActionResult;
import drivebackup.RawContactInfo;
import app.drivebackup.SingleAccountResult;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import status.OperationStatus;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import payload.RequestPayload;
*/

import kotlin.Lazy;

import app.dialog.DialogActionListener;

import collection.CollectionHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import task.TaskLog;
*/
import task.TaskResultCallback;

import reactive.Subscriber;

import subscription.SubscriptionEvent;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import app.dispatch4.Decoder;
import app.dispatch4.LoadCallback;
import app.dispatch4.LoadRequest;
*/

import text.StringUtils;

import checks.CursorHelper;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import request.RequestBuilder;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import url.RequestUrl;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import filter.FilterEntry;
import filter.IndexedFilter;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import loading.LoadEntry;
*/

import app.database.DaoQueryAction;

import kotlin.io.CloseableKt;

import webkit.feature.TaggedDispatcher;

import resolution.AccountResolution;

import names.NameNormalizer;

/* Not compiled: the phone-number normalizer's invented name; the calls below run on app.core.StringUtils.normalizeNumber.
import format.ContactNameFormatter;
*/

import io.reactivex.rxjava3.functions.Consumer;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import observers.ErrorSource;
*/

import autofill.SqlBinder;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import reports.ReportController;
*/

import android.text.TextUtils;

import app.group.AppGroup;

import app.lock2.PermissionFragment;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import registry.RegistryEntry;
*/

import predicate.ValueProvider;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SyncAdapterType;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase_Impl;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * One class serves several unrelated roles. Each method casts primary and secondary to the types
 * its role stores, so calling a method meant for another kind fails with ClassCastException.
 */
public final class TaskHandler implements AppInterface, DialogActionListener {

    // selects which of the combined roles this instance plays
    public final int kind;

    public final Object primary;
    public final Object secondary;

    public TaskHandler(int constructorId) {
        this.kind = constructorId;
        switch (constructorId) {
            // This kind backs the registry: an ordered list of names plus a map from name to
            // entries.
            case 17 -> {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
            }
            default -> {
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
            }
        }
    }

    /**
     * The arguments arrive secondary first, then primary.
     */
    public TaskHandler(int constructorId, Object secondary, Object primary) {
        this.kind = constructorId;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The flag is not stored.
     */
    public TaskHandler(int constructorId, Object primary, Object secondary, boolean flag) {
        this.kind = constructorId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /* Not compiled: kind 7, an HTTP library's request builder (invented names, no public form); nothing in the app builds it.
    public TaskHandler(RequestBuilder builder) {
        this.kind = 7;
        this.primary = (RequestUrl) builder.url;
        RequestPayload payload = (RequestPayload) builder.payload;
        this.secondary = new ContactsRepository(payload);
    }
    */

    /* Not compiled: kind 5, a library's internal status holder (invented names, no public form); nothing in the app builds it.
    public TaskHandler(OperationStatus operationStatus, Object value) {
        this.kind = 5;
        CursorHelper.checkNotNull(operationStatus, "status");
        this.primary = operationStatus;
        this.secondary = value;
    }
    */

    public TaskHandler(Context context, int constructorId) {
        this.kind = constructorId;
        switch (constructorId) {
            case 10 -> {
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // package owning the string resources that getStringByName reads
                this.secondary = resources.getResourcePackageName(2131951992);
            }
            case 15 -> {
                this.primary = new ArrayList();
                this.secondary = context.getApplicationContext();
            }
            // Analytics is created lazily through DependencyFactory on first logEvent or
            // trackScreen call.
            default -> {
                this.primary = context;
                this.secondary = kotlin.LazyKt.lazy(new DependencyFactory(this, 1));
            }
        }
    }

    public TaskHandler(DuplicateFilesDatabase_Impl duplicateFilesDatabase_Impl) {
        this.kind = 0;
        this.primary = duplicateFilesDatabase_Impl;
        this.secondary = new RoomInsertAdapter(10);
    }

    /* Not compiled: kind 11, a library's internal filter predicate (invented names, no public form); nothing in the app builds it.
    public TaskHandler(boolean handled, List contacts, IndexedFilter filter) {
        this.kind = 11;
        this.primary = contacts;
        this.secondary = filter;
    }
    */

    /**
     * Counts only the chunks that are completely filled. For example, mod=7 and chunkSize=3 gives
     * 2, and the single leftover item isn't counted. mod of zero or less gives 0.
     */
    public static int countChunks(int mod, int chunkSize) {
        int count = 0;
        int remaining = 0;
        for (int i = 0; i < mod; i++) {
            count++;
            if (count == chunkSize) {
                remaining++;
                count = 0;
            } else if (count > chunkSize) {
                remaining++;
                count = 1;
            }
        }
        // For a positive chunkSize, count here is always below chunkSize, so this returns
        // remaining.
        return count + 1 > chunkSize ? remaining + 1 : remaining;
    }

    /* Not compiled: Glide's internal SourceGenerator data callback (its DecodeHelper and LoadData types, no public form); nothing in the app builds it.
    @Override
    public void onLoadFailed(Exception e) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        LoadEntry loadEntry = (LoadEntry) this.primary;
        LoadEntry current = loadRequest.currentLoad;
        // Callbacks from an entry that is no longer the request's current load are ignored, so a
        // superseded fetch can't report into a newer one.
        if (current != null && current == loadEntry) {
            LoadCallback callback = loadRequest.callback;
            DataFetcher fetcher = loadEntry.fetcher;
            callback.onFetcherFailed(loadRequest.originalKey, e, fetcher, fetcher.getDataSource());
        }
    }
    */

    /* Not compiled: RxJava's internal error-peeking observer (its types under invented names, no public form); nothing in the app builds it.
    @Override
    public void onSubscribe(SubscriptionEvent subscriptionEvent) {
        ((Subscriber) this.primary).onSubscribe(subscriptionEvent);
    }
    */

    @Override
    public Object callService(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException {
        // A null bundle is reported as IOException. A false booleanResult becomes
        // GoogleAuthException carrying the "Error" string, which may be null. Success returns
        // null.
        Bundle response = zze.zzb(iBinder).zzd((String) this.primary, (Bundle) this.secondary);
        if (response == null) {
            /* Not compiled: GMS auth's internal logger (no public form); the failure is still thrown below.
            TaskLog.logger.warn("Service call returned null.", new Object[0]);
            */
            throw new IOException("Service unavailable.");
        }
        String string = response.getString("Error");
        if (!response.getBoolean("booleanResult")) {
            throw new GoogleAuthException(string);
        }
        return null;
    }

    /* Not compiled: kind 11's predicate (a library's internal filter types, no public form).
    @Override
    public boolean test(Object obj) {
        FilterEntry entry = (FilterEntry) obj;
        Long lId = entry.id;
        // Entries whose id is in the exclusion list never match. Overlap is tested in both
        // directions, so a one-sided overlap is enough.
        if (!((List) this.primary).contains(lId)) {
            IndexedFilter indexedFilter = entry.filter;
            IndexedFilter indexedFilter2 = (IndexedFilter) this.secondary;
            if (indexedFilter.overlaps(indexedFilter2) || indexedFilter2.overlaps(indexedFilter)) {
                return true;
            }
        }
        return false;
    }
    */

    public void logFeatureStatus(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putString("feature", key);
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putBoolean("status", value);
        logEvent(bundle, "advance_app_lock");
    }

    /* Not compiled: Glide's internal SourceGenerator data callback (as onLoadFailed above).
    @Override
    public void onDataReady(Object obj) {
        LoadRequest loadRequest = (LoadRequest) this.secondary;
        LoadEntry loadEntry = (LoadEntry) this.primary;
        LoadEntry current = loadRequest.currentLoad;
        if (current != null && current == loadEntry) {
            Decoder cacheKeyGenerator = loadRequest.helper.cacheStrategy;
            // Non-null data from a cacheable source is parked in dataToCache and the request is
            // rescheduled instead of delivered. Null data, or data from a non-cacheable source,
            // goes straight to onFetcherReady.
            if (obj != null && cacheKeyGenerator.isCacheable(loadEntry.fetcher.getDataSource())) {
                loadRequest.dataToCache = obj;
                loadRequest.callback.reschedule(2);
            } else {
                DataFetcher fetcher = loadEntry.fetcher;
                loadRequest.callback.onFetcherReady(loadEntry.sourceKey, obj, fetcher, fetcher.getDataSource(), loadRequest.originalKey);
            }
        }
    }
    */

    public void logLockState(boolean lockMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("locked", lockMode);
        bundle.putLong("time", System.currentTimeMillis());
        if (lockMode) {
            logEvent(bundle, "app_locked");
        } else {
            logEvent(bundle, "app_unlocked");
        }
    }

    public void logPurchase(String planId) {
        Bundle bundle = new Bundle();
        String type;
        // Switching on a null planId throws NullPointerException. Any unknown plan id is logged as
        // Lifetime.
        switch (planId) {
            case "yearly_300" -> type = "Yearly";
            case "monthly_1" -> type = "Monthly";
            case "quarterly_100" -> type = "Quarterly";
            default -> type = "Lifetime";
        }
        bundle.putString("type", type);
        bundle.putLong("time", System.currentTimeMillis());
        logEvent(bundle, "in_app_purchase");
    }

    public void logDarkMode(boolean usingDarkMode) {
        Bundle bundle = new Bundle();
        // A false value is logged as "Promoted to purchase", not "No".
        bundle.putString("is_used", usingDarkMode ? "Yes" : "Promoted to purchase");
        bundle.putLong("time", System.currentTimeMillis());
        logEvent(bundle, "dark_mode");
    }

    public Boolean onKeyBack(KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. The result has three states: null
        // for any other event, TRUE when the listener ran, and FALSE when there is no listener.
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            View.OnClickListener onClickListener = (View.OnClickListener) this.secondary;
            if (onClickListener != null) {
                onClickListener.onClick((ViewGroup) this.primary);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Inserts one raw contact holding all data of the request, checks what was stored
     * and then deletes the original raw contacts.
     */
    public CollectionHelper mergeContact(ContactSyncRequest request) {
        // A null request is rejected before any provider access.
        if (request == null) {
            return new MergeErrorResult(MergeFailureReason.NOTHING_TO_MERGE);
        }
        TaggedDispatcher operations = (TaggedDispatcher) this.primary;
        ArrayList contactIds = (ArrayList) request.contactIds;
        ArrayList validIds = new ArrayList();
        for (Object id : contactIds) {
            if (!kotlin.text.StringsKt.isBlank((String) id)) {
                validIds.add(id);
            }
        }
        List rawContacts = EmptyList.INSTANCE;
        ContentResolver contentResolver = (ContentResolver) operations.target;
        if (!validIds.isEmpty()) {
            ArrayList found = new ArrayList();
            try {
                // Blank ids are left out of the IN list. The ids go in as selection arguments, in
                // the same order as the joined list. Raw contacts already marked deleted are
                // excluded.
                Cursor cursorQuery = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                        new String[]{"_id", "contact_id", "account_type", "account_name"},
                        "contact_id IN (" + CollectionsKt.joinToString(validIds, ",", "", "", -1, "...", new DaoQueryAction(3)) + ") AND deleted=0",
                        (String[]) validIds.toArray(new String[0]), null);
                if (cursorQuery != null) {
                    try {
                        while (cursorQuery.moveToNext()) {
                            long rawId = cursorQuery.getLong(0);
                            String contactId = String.valueOf(cursorQuery.getLong(1));
                            String accountType = cursorQuery.getString(2);
                            String accountName = cursorQuery.getString(3);
                            AccountInfo account;
                            // A raw contact gets an account only when both type and name are
                            // non-blank. Otherwise it is treated as having none.
                            if (accountType != null && !kotlin.text.StringsKt.isBlank(accountType) && accountName != null && !kotlin.text.StringsKt.isBlank(accountName)) {
                                account = new AccountInfo(accountType, accountName);
                            } else {
                                account = null;
                            }
                            found.add(new RawContactInfo(rawId, contactId, account));
                        }
                    } catch (Throwable th) {
                        // The cursor is closed with the pending throwable before rethrowing. The
                        // normal path closes it at the call below.
                        CloseableKt.closeFinally(cursorQuery, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(cursorQuery, null);
                    rawContacts = found;
                }
            } catch (Exception ignored) {
                // unreadable raw contacts count as missing originals
            }
        }
        Iterable rawContactList = (Iterable) rawContacts;
        ArrayList foundContactIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawContactList, 10));
        for (RawContactInfo info : (Iterable<RawContactInfo>) rawContactList) {
            foundContactIds.add(info.contactId);
        }
        Set foundIdSet = CollectionsKt.toSet(foundContactIds);
        // Every requested id, blank ones included, must match a contact that still has a raw
        // contact. The found ids come from String.valueOf(long) and so are never blank, which
        // means any blank id in the request ends here with ORIGINALS_MISSING. An empty or
        // unreadable result also lands here.
        if (!rawContacts.isEmpty() && foundIdSet.containsAll(contactIds)) {
            Set syncableAccountTypes;
            try {
                // Only contact sync adapters that support uploading count. If the lookup fails,
                // the set is empty, every account is ignored, and the merge targets no account.
                SyncAdapterType[] syncAdapterTypes = ContentResolver.getSyncAdapterTypes();
                ArrayList contactAdapters = new ArrayList();
                for (SyncAdapterType type : syncAdapterTypes) {
                    if (Objects.equals(type.authority, "com.android.contacts") && type.supportsUploading()) {
                        contactAdapters.add(type);
                    }
                }
                ArrayList accountTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactAdapters, 10));
                for (SyncAdapterType type : (ArrayList<SyncAdapterType>) contactAdapters) {
                    accountTypes.add(type.accountType);
                }
                syncableAccountTypes = CollectionsKt.toSet(accountTypes);
            } catch (Exception e) {
                syncableAccountTypes = EmptySet.INSTANCE;
            }
            ArrayList accounts = new ArrayList();
            for (RawContactInfo info : (Iterable<RawContactInfo>) rawContactList) {
                AccountInfo account = info.account;
                if (account != null) {
                    accounts.add(account);
                }
            }
            ArrayList syncableAccounts = new ArrayList();
            for (Object item : accounts) {
                AccountInfo account = (AccountInfo) item;
                // Accounts of a non-syncable type, or with a blank name, play no part in choosing
                // the target.
                if (syncableAccountTypes.contains(account.accountType) && !kotlin.text.StringsKt.isBlank(account.accountName)) {
                    syncableAccounts.add(item);
                }
            }
            // Several raw contacts in the same account collapse to one entry here, so they don't
            // count as different accounts.
            List distinctAccounts = CollectionsKt.distinct(syncableAccounts);
            AccountResolution resolution;
            // With no syncable account, the new raw contact gets a null account type and name.
            // Exactly one gives that account. Two or more abort with DIFFERENT_ACCOUNTS before
            // anything is written.
            switch (distinctAccounts.size()) {
                case 0 -> resolution = new SingleAccountResult(null);
                case 1 -> resolution = new SingleAccountResult((AccountInfo) CollectionsKt.single(distinctAccounts));
                default -> resolution = new MultipleAccountsResult(distinctAccounts);
            }
            if (resolution instanceof MultipleAccountsResult) {
                return new MergeErrorResult(MergeFailureReason.DIFFERENT_ACCOUNTS);
            }
            if (!(resolution instanceof SingleAccountResult)) {
                throw new NoWhenBranchMatchedException();
            }
            AccountInfo targetAccount = ((SingleAccountResult) resolution).account;
            ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
            // The raw contact insert must stay first in the batch, because results[0] below is
            // read as the new raw contact's uri.
            arrayList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue("account_type", targetAccount != null ? targetAccount.accountType : null)
                    .withValue("account_name", targetAccount != null ? targetAccount.accountName : null).build());
            String displayName = (String) request.displayName;
            if (displayName != null) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/name").withValue("data1", displayName).build());
            }
            String nickname = (String) request.nickname;
            if (nickname != null) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/nickname").withValue("data1", nickname).build());
            }
            ArrayList phones = (ArrayList) request.phones;
            for (ProfileRecord phone : (ArrayList<ProfileRecord>) phones) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/phone_v2")
                        .withValue("data1", phone.phoneNumber)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(7, phone.phoneType))).build());
            }
            ArrayList emails = (ArrayList) request.emails;
            for (ContactRecord email : (ArrayList<ContactRecord>) emails) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/email_v2")
                        .withValue("data1", email.emailName)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(3, email.emailType))).build());
            }
            String sipAddress = (String) request.sipAddress;
            if (sipAddress != null) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/sip_address").withValue("data1", sipAddress).build());
            }
            for (String website : (List<String>) request.websites) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/website").withValue("data1", website).build());
            }
            for (AddressEntity address : (ArrayList<AddressEntity>) request.addresses) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/postal-address_v2")
                        .withValue("data4", address.address)
                        .withValue("data5", address.poBox)
                        .withValue("data9", address.postCode)
                        .withValue("data8", address.state)
                        .withValue("data10", address.county)
                        .withValue("data7", address.city)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(3, address.addressType))).build());
            }
            for (MediaRecord organization : (ArrayList<MediaRecord>) request.organizations) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/organization")
                        .withValue("data1", organization.organizationName)
                        .withValue("data4", organization.organizationTitle)
                        .build());
            }
            for (FileRecord event : (ArrayList<FileRecord>) request.events) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/contact_event")
                        .withValue("data1", event.eventDate)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(2, event.eventType))).build());
            }
            for (SessionRecord sessionRecord : (ArrayList<SessionRecord>) request.relations) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/relation")
                        .withValue("data1", sessionRecord.relationName)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(0, sessionRecord.relationType))).build());
            }
            for (AppRecord im : (ArrayList<AppRecord>) request.ims) {
                arrayList.add(TaggedDispatcher.newRawContactDataOp("vnd.android.cursor.item/im")
                        .withValue("data1", im.imName)
                        .withValue("data2", Integer.valueOf(TaggedDispatcher.parsePositiveInt(3, im.imType))).build());
            }
            Long lValueOf;
            try {
                // A thrown batch, an empty result array, a missing uri or an id of zero or less
                // all leave lValueOf null. That path returns INSERT, and no original is touched.
                ContentProviderResult[] results = contentResolver.applyBatch("com.android.contacts", arrayList);
                ContentProviderResult contentProviderResult;
                if (results.length == 0) {
                    contentProviderResult = null;
                } else {
                    contentProviderResult = results[0];
                }
                if (contentProviderResult != null) {
                    Uri uri = contentProviderResult.uri;
                    if (uri != null) {
                        long parsedId = ContentUris.parseId(uri);
                        lValueOf = parsedId;
                        if (parsedId <= 0L) {
                            lValueOf = null;
                        }
                    } else {
                        lValueOf = null;
                    }
                } else {
                    lValueOf = null;
                }
            } catch (Exception e) {
                lValueOf = null;
            }
            if (lValueOf != null) {
                long newRawId = lValueOf;
                ArrayList rawIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawContactList, 10));
                for (RawContactInfo info : (Iterable<RawContactInfo>) rawContactList) {
                    rawIds.add(Long.valueOf(info.rawContactId));
                }
                List originalRawIds = CollectionsKt.distinct(rawIds);
                // If the new raw contact id equals one of the originals, the delete batch below
                // would remove the new row too, so this stops with VERIFY and deletes nothing.
                if (originalRawIds.contains(lValueOf)) {
                    return new PendingActionResult(PendingAction.VERIFY);
                }
                // read back what was stored for the new raw contact; null when it can't be read
                ContactSnapshot snapshot = null;
                try {
                    AccountInfo storedAccount = null;
                    // These defaults mean that when no row is found, snapshot stays null and the
                    // method ends with VERIFY.
                    boolean deleted = true;
                    boolean found = false;
                    Cursor rawCursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                            new String[]{"account_type", "account_name", "deleted"}, "_id=?",
                            new String[]{String.valueOf(newRawId)}, null);
                    if (rawCursor != null) {
                        try {
                            if (rawCursor.moveToFirst()) {
                                String accountType = rawCursor.getString(0);
                                String accountName = rawCursor.getString(1);
                                if (accountType != null && !kotlin.text.StringsKt.isBlank(accountType) && accountName != null && !kotlin.text.StringsKt.isBlank(accountName)) {
                                    storedAccount = new AccountInfo(accountType, accountName);
                                }
                                deleted = rawCursor.getInt(2) != 0;
                                found = true;
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(rawCursor, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(rawCursor, null);
                    }
                    if (found) {
                        ArrayList storedPhones = new ArrayList();
                        ArrayList storedEmails = new ArrayList();
                        String storedName = null;
                        Cursor dataCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                                new String[]{"mimetype", "data1"}, "raw_contact_id=?",
                                new String[]{String.valueOf(newRawId)}, null);
                        if (dataCursor != null) {
                            try {
                                while (dataCursor.moveToNext()) {
                                    String value = dataCursor.getString(1);
                                    // Rows with a null value or mimetype are skipped. Only name,
                                    // phone and email rows are kept, and they are the only fields
                                    // verified below.
                                    if (value == null) {
                                        continue;
                                    }
                                    String mimeType = dataCursor.getString(0);
                                    if (mimeType == null) {
                                        continue;
                                    }
                                    switch (mimeType) {
                                        case "vnd.android.cursor.item/phone_v2" -> storedPhones.add(value);
                                        case "vnd.android.cursor.item/name" -> storedName = value;
                                        case "vnd.android.cursor.item/email_v2" -> storedEmails.add(value);
                                        default -> {
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(dataCursor, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(dataCursor, null);
                        }
                        snapshot = new ContactSnapshot(storedAccount, deleted, storedName, storedPhones, storedEmails);
                    }
                } catch (Exception e) {
                    snapshot = null;
                }
                // The read-back must exist and not be flagged deleted. When a target account was
                // chosen, it must also be the stored account. When no account was chosen, any
                // stored account is accepted.
                if (snapshot != null && !snapshot.deleted && (targetAccount == null || Objects.equals(snapshot.account, targetAccount))) {
                    check:
                    {
                        // Names are compared only when the request has one, and only after both
                        // sides go through NameNormalizer. The last name row read wins.
                        if (displayName != null) {
                            String storedName = snapshot.displayName;
                            if (storedName == null || !NameNormalizer.normalize(storedName).equals(NameNormalizer.normalize(displayName))) {
                                break check;
                            }
                        }
                        // For this role, secondary is the default region used to normalize phone
                        // numbers.
                        String defaultRegion = (String) this.secondary;
                        ArrayList storedNumbers = new ArrayList();
                        for (String number : (Iterable<String>) snapshot.phones) {
                            String normalized = app.core.StringUtils.normalizeNumber(number, defaultRegion);
                            if (normalized != null) {
                                storedNumbers.add(normalized);
                            }
                        }
                        Set storedNumberSet = CollectionsKt.toSet(storedNumbers);
                        // Each requested phone must appear among the stored numbers after
                        // normalizing with the same region. Extra stored numbers are allowed.
                        // Numbers that fail to normalize are dropped from the stored side.
                        for (ProfileRecord phone : (ArrayList<ProfileRecord>) phones) {
                            if (!CollectionsKt.contains((Iterable) storedNumberSet, app.core.StringUtils.normalizeNumber(phone.phoneNumber, defaultRegion))) {
                                break check;
                            }
                        }
                        Iterable snapshotEmails = (Iterable) snapshot.emails;
                        ArrayList storedEmails = new ArrayList(CollectionsKt.collectionSizeOrDefault(snapshotEmails, 10));
                        for (String stored : (Iterable<String>) snapshotEmails) {
                            // Emails are compared trimmed and lower-cased with Locale.ROOT, so the
                            // match doesn't depend on the device locale. For example, the Turkish
                            // dotted i can't break it.
                            storedEmails.add(kotlin.text.StringsKt.trim(stored).toString().toLowerCase(Locale.ROOT));
                        }
                        Set storedEmailSet = CollectionsKt.toSet(storedEmails);
                        for (ContactRecord email : (ArrayList<ContactRecord>) emails) {
                            String normalized = kotlin.text.StringsKt.trim(email.emailName).toString().toLowerCase(Locale.ROOT);
                            if (!storedEmailSet.contains(normalized)) {
                                break check;
                            }
                        }
                        boolean originalsDeleted;
                        if (!originalRawIds.isEmpty()) {
                            ArrayList<ContentProviderOperation> deletes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) originalRawIds, 10));
                            for (Number id : (Iterable<Number>) originalRawIds) {
                                deletes.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI,
                                        id.longValue())).build());
                            }
                            try {
                                // All deletes go in one batch. The originals count as deleted only
                                // when the batch returns one result per delete and every result
                                // reports at least one row. A null count is taken as zero.
                                ContentProviderResult[] results = contentResolver.applyBatch("com.android.contacts", new ArrayList<>(deletes));
                                if (results.length == deletes.size()) {
                                    originalsDeleted = true;
                                    for (ContentProviderResult result : results) {
                                        Integer count = result.count;
                                        int deletedRows = count != null ? count : 0;
                                        if (deletedRows <= 0) {
                                            originalsDeleted = false;
                                            break;
                                        }
                                    }
                                } else {
                                    originalsDeleted = false;
                                }
                            } catch (Exception e) {
                                originalsDeleted = false;
                            }
                        } else {
                            originalsDeleted = false;
                        }
                        // ContactInsertedResult means the new contact passed the checks but at
                        // least one original may still exist.
                        return originalsDeleted ? new ContactMergedResult(newRawId) : new ContactInsertedResult(newRawId);
                    }
                }
                // Verification failed, so the new raw contact is left in place, the originals are
                // kept, and the caller is asked to verify.
                return new PendingActionResult(PendingAction.VERIFY);
            }
            return new PendingActionResult(PendingAction.INSERT);
        }
        return new MergeErrorResult(MergeFailureReason.ORIGINALS_MISSING);
    }

    /**
     * Records whether the user has the paid features as an analytics user property, so later
     * events can be told apart by it.
     */
    public void setPremium(boolean premium) {
        Lazy lazyValue = (Lazy) this.secondary;
        FirebaseAnalytics value = (FirebaseAnalytics) lazyValue.getValue();
        if (value != null) {
            value.setUserProperty("premium", String.valueOf(premium));
        }
    }

    public void logFeature(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("feature", key);
        bundle.putLong("time", System.currentTimeMillis());
        logEvent(bundle, "app_feature");
    }

    /** A feature event under the name the home screen's listeners call: the same as logFeature. */
    public void logEvent(String key) {
        logFeature(key);
    }

    /**
     * Names keep their first-registration order without duplicates. The returned list is the
     * stored one, so adding to it changes the registry.
     */
    public synchronized List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Names are searched in registration order. Each matching target class appears once, at its
     * first match.
     */
    /* Not compiled: a library's internal class registry lookup (its entry type under an invented name, no public form); nothing in the app calls it.
    public synchronized ArrayList findImplementations(Class contextClass, Class clazz) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Both methods lock on this instance, so a lookup never sees a half-registered name.
        for (String str : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(str);
            if (list == null) {
                continue;
            }
            for (RegistryEntry entry : (List<RegistryEntry>) list) {
                if (entry.sourceClass.isAssignableFrom(contextClass) && clazz.isAssignableFrom(entry.targetClass) && !arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }
    */

    /* Not compiled: RxJava's internal error-peeking observer (as onSubscribe above).
    @Override
    public void onError(Throwable t) {
        // The downstream subscriber always receives the error. If the consumer throws, the
        // subscriber gets both throwables combined in a CompositeException.
        try {
            ((Consumer) ((ErrorSource) this.secondary).errorConsumer).accept(t);
        } catch (Throwable th) {
            SqlBinder.throwIfFatal(th);
            t = new CompositeException(t, th);
        }
        ((Subscriber) this.primary).onError(t);
    }
    */

    /* Not compiled: RxJava's internal error-peeking observer (as onSubscribe above).
    @Override
    public void onSuccess(Object obj) {
        ((Subscriber) this.primary).onSuccess(obj);
    }
    */

    public String getStringByName(String kit) {
        int identifier = ((Resources) this.primary).getIdentifier(kit, "string", (String) this.secondary);
        // Resources.getIdentifier returns 0 when no string of that name exists in the package, and
        // that case maps to null.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    /* Not compiled: GMS measurement's internal event interceptor (zzdq and AppMeasurementDynamiteService internals, no public form); nothing in the app calls it.
    public void sendEvent(Bundle bundle, String type, String name, long timestamp) {
        try {
            ((zzdq) this.primary).zza(type, name, bundle, timestamp);
        } catch (RemoteException e) {
            // A RemoteException is logged only when the container exists. Otherwise it is dropped.
            ServiceContainer serviceContainer = ((AppMeasurementDynamiteService) this.secondary).a;
            if (serviceContainer != null) {
                ServiceLogger serviceLogger = serviceContainer.logger;
                ServiceContainer.checkInitialized(serviceLogger);
                serviceLogger.errors.log("Event interceptor threw exception", e);
            }
        }
    }
    */

    /**
     * Only primary is cleared. Secondary keeps its entries.
     */
    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    public void logEvent(Bundle bundle, String type) {
        Lazy lazyValue = (Lazy) this.secondary;
        FirebaseAnalytics value = (FirebaseAnalytics) lazyValue.getValue();
        // With no analytics instance, the event is dropped silently.
        if (value != null) {
            value.logEvent(type, bundle);
        }
    }

    /** trackScreenWithClass under the name some screens call it by. */
    public void logScreenView(String screenName, String className) {
        trackScreenWithClass(screenName, className);
    }

    public void trackScreen(String screenName) {
        // An empty class name makes the screen name stand in as the class.
        trackScreenWithClass(screenName, "");
    }

    /* Not compiled: Crashlytics' internal report continuation (its controller and callback types, no public form); nothing in the app builds it.
    @Override
    public Task then(Object obj) {
        // The continuation's result must be a Boolean. The work runs on the controller's worker,
        // and the returned Task completes from there.
        return ((ReportController) this.secondary).worker.submit(new ServiceCallback(7, this, (Boolean) obj));
    }
    */

    @Override
    public String toString() {
        return switch (this.kind) {
            // For kind 7, primary holds the request url set in the RequestBuilder constructor.
            /* Not compiled: kind 7's request text (as its constructor above).
            case 7 -> "Request{url=" + ((RequestUrl) this.primary) + "}";
            */
            default -> super.toString();
        };
    }

    public void trackScreenWithClass(String screenName, String className) {
        Lazy lazyValue = (Lazy) this.secondary;
        FirebaseAnalytics fa = (FirebaseAnalytics) lazyValue.getValue();
        if (fa != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            // A null or empty class name falls back to the screen name.
            bundle.putString("screen_class", !TextUtils.isEmpty(className) ? className : screenName);
            fa.logEvent("screen_view", bundle);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        String groupId = ((AppGroup) this.secondary).groupId;
        PermissionFragment appFragment = (PermissionFragment) this.primary;
        // The intent is built and started only when the fragment exists and has a context.
        Context context = appFragment != null ? appFragment.getContext() : null;
        if (context != null) {
            Intent intent = new Intent(context, EditLockGroupActivity.class);
            intent.putExtra("group_id", groupId);
            appFragment.startActivityForResult(intent, 1358);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        AppGroup group = (AppGroup) this.secondary;
        PermissionFragment appFragment = (PermissionFragment) this.primary;
        // pendingGroup is assigned before applyLockedGroup(false) runs.
        appFragment.setPendingGroup(group);
        appFragment.applyLockedGroup(false);
    }
}
