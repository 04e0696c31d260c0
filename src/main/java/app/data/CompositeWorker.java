package app.data;

/* Not compiled: library internals of the members kept as text below
import services.ServiceCallback;
*/

/* Not compiled: library internals of the members kept as text below
import factors.PhoneFactorInfo;
*/
/* Not compiled: library internals of the members kept as text below
import factors.TotpFactorInfo;
*/

/* Not compiled: library internals of the members kept as text below
import users.UserInfo;
*/

/* Not compiled: library internals of the members kept as text below
import http.ContactDataHolder;
*/

/* Not compiled: library internals of the members kept as text below
import reports.ReportCore;
*/

/* Not compiled: library internals of the members kept as text below
import core.CoreHolder;
*/

import app.dialog.DialogActionListener;

import handlers.TaggedHandler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.callbacks.ActionHandler;
import app.group.AppGroup;
import app.lock2.DismissAndSaveAction;
import app.lock2.LockedGroupProvider;
import app.lock2.PermissionFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Preconditions;
/* Not compiled: library internals of the members kept as text below
import com.google.android.gms.internal.firebase_auth_api.zzafm;
*/
/* Not compiled: library internals of the members kept as text below
import com.google.android.gms.internal.firebase_auth_api.zzaft;
*/
/* Not compiled: library internals of the members kept as text below
import com.google.android.gms.internal.firebase_auth_api.zzxy;
*/
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/* Not compiled: library internals of the members kept as text below
import format.MessageBuilder;
*/

/* Not compiled: library internals of the members kept as text below
import logging.TaggedLogger;
*/

/* Not compiled: library internals of the members kept as text below
import observer.ResultObserver;
*/

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Not compiled: library internals of the members kept as text below
import mapping.Mapper;
*/

import app.utils.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One object serves many unrelated roles. The kind passed to the constructor decides what primary
 * and secondary hold, and each method casts them to the types its own role expects. Calling a
 * method meant for another kind fails with a ClassCastException or a NullPointerException.
 */
public final class CompositeWorker implements DialogActionListener {
    // Selects which role this instance plays; primary and secondary hold role-specific state.
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 17 starts with an AtomicReference and an empty CompactMap. Every other kind given to
     * this constructor gets two AtomicLong counters.
     */
    public CompositeWorker(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.primary = new AtomicReference();
                /* Not compiled: an outside library's compact map (names given by the renamer), no public form
                this.secondary = new collection.CompactMap(0);
                */
                break;
            default:
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
                break;
        }
    }

    /* Not compiled: RxJava observer internals (the renamer's ResultObserver and Mapper, a disposable slot), no public form
    @Override
    public final void execute() {
        ((ResultObserver) this.primary).execute();
    }

    @Override
    public final Object apply(Object input) {
        return ((Mapper) ((ActionHandler) this.primary).target).apply(input);
    }

    @Override
    public final void attachLogger(Disposable disposable) {
        disposal.DisposableSupport.set((slot.DisposableSlot) this.secondary, disposable);
    }
    */

    /**
     * Each entry is stored as "name=value", and toString later joins these entries. String.valueOf
     * turns a null value into "null", so appendParam(null, "a") stores "a=null".
     */
    public final void appendParam(Object value, String name) {
        ((ArrayList) this.primary).add(StringUtils.concat(name, "=", String.valueOf(value)));
    }

    /**
     * Merges the base attributes into the pending overrides. Keys already added through
     * putAttribute keep their values. Afterwards the pending map is cleared, so later calls return
     * the cached result without merging again.
     */
    /* Not compiled: gRPC's Attributes.Builder internals (the renamer's attrs package), no public form
    public final attrs.AttributeSet buildHeaders() {
        if (((IdentityHashMap) this.secondary) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((attrs.AttributeSet) this.primary).data.entrySet()) {
                if (!((IdentityHashMap) this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.secondary).put((attrs.AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            // The merged map replaces the base set before secondary is nulled. This order lets the
            // null check above act as the "already built" flag.
            this.primary = new attrs.AttributeSet((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (attrs.AttributeSet) this.primary;
    }
    */

    public CompositeWorker(TaggedHandler taggedHandler) {
        this.kind = 1;
        this.primary = taggedHandler;
        this.secondary = "";
    }

    public CompositeWorker(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Only kind is set here; primary and secondary stay null.
     */
    public CompositeWorker(int kind, boolean flag) {
        this.kind = kind;
    }

    /* Not compiled: Crashlytics' start-up continuation (its report core), library internal
    public CompositeWorker(ServiceCallback serviceCallback, ExecutorService executorService) {
        this.kind = 6;
        this.secondary = serviceCallback;
        this.primary = executorService;
    }
    */

    public CompositeWorker(DigitalWellbeingDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new app.contacts.loader.RoomInsertAdapter(9);
    }

    public CompositeWorker(Object owner) {
        this.kind = 10;
        this.secondary = owner;
        this.primary = new ArrayList();
    }

    /**
     * The lock file sits next to the given path, so "data/db" locks "data/db.lck".
     */
    public CompositeWorker(String path) {
        this.kind = 4;
        this.primary = path.concat(".lck");
    }

    /**
     * Turns a tree URI into the URI of its root document, so the result can be queried and given
     * children like any other document.
     */
    public static CompositeWorker createFromTreeUri(Context context, Uri uri) {
        return new CompositeWorker(12, context, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
    }

    /**
     * Returns null when the provider throws or creates nothing.
     */
    public CompositeWorker createDocument(String mimeType, String displayName) {
        Context context = (Context) this.primary;
        Uri uri = (Uri) this.secondary;
        Uri documentUri = null;
        try {
            documentUri = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
        } catch (Exception ignored) {
        }
        if (documentUri != null) {
            return new CompositeWorker(12, context, documentUri);
        }
        return null;
    }

    /**
     * Any exception from the provider is reported as false.
     */
    public boolean deleteDocument() {
        try {
            return DocumentsContract.deleteDocument(((Context) this.primary).getContentResolver(), (Uri) this.secondary);
        } catch (Exception ignored) {
            return false;
        }
    }

    /* Not compiled: firebase-database's tree internals, not served
    public CompositeWorker resolveFor(keys.ChildKey childKey) {
        return new CompositeWorker(11, (tree.TreeRoot) this.primary, ((tree.IndexedFilter) this.secondary).child(childKey));
    }
    */

    /**
     * Returns null when there is no row, the column is null, or the query fails. A null cursor
     * also ends up in the catch block as a NullPointerException and is logged.
     */
    public String queryDisplayName() {
        Context context = (Context) this.primary;
        Uri uri = (Uri) this.secondary;
        ContentResolver contentResolver = context.getContentResolver();
        String displayName = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                displayName = cursor.getString(0);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // Closes the cursor on every path, including failure.
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    public Uri getUri() {
        return (Uri) this.secondary;
    }

    /**
     * Sets a header, replacing every earlier entry whose name matches ignoring case. The list
     * alternates name and value. With ["A","1","b","2"], addHeader("a", "3") leaves
     * ["b","2","a","3"].
     */
    /* Not compiled: OkHttp's Headers.Builder internals (the renamer's holder), library internal
    public void addHeader(String name, String value) {
        ContactDataHolder contactDataHolder = (ContactDataHolder) this.secondary;
        // Fails fast with a NullPointerException if no holder was attached, before any validation
        // runs.
        contactDataHolder.getClass();
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char charAt = name.charAt(i);
            // Names and values may contain only printable ASCII, 0x20 through 0x7E. This rejects
            // tabs, newlines and every non-ASCII character.
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), name));
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt), Integer.valueOf(i), value));
            }
        }
        int index = 0;
        while (true) {
            ArrayList namesAndValues = contactDataHolder.namesAndValues;
            if (index >= namesAndValues.size()) {
                namesAndValues.add(name);
                // Only the value is trimmed; the name is stored exactly as given.
                namesAndValues.add(value.trim());
                return;
            } else {
                if (name.equalsIgnoreCase((String) namesAndValues.get(index))) {
                    namesAndValues.remove(index);
                    namesAndValues.remove(index);
                    // After removing a pair, the next pair has moved into this index. Stepping
                    // back by 2 cancels the += 2 below, so that slot is checked again.
                    index -= 2;
                }
                index += 2;
            }
        }
    }
    */

    /**
     * Returns at once if a channel is already held, so repeated calls take the lock only once.
     * lock() blocks until this process holds an exclusive lock on the file.
     */
    /* Not compiled: androidx.sqlite's ProcessLock internals, library internal
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel != null) {
            return;
        }
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Missing parent directories are created first, because opening the stream would
                // fail without them.
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileChannel channel = fileOutputStream.getChannel();
            this.secondary = channel;
            if (channel != null) {
                channel.lock();
            }
        } catch (Throwable error) {
            // Closes any partly opened channel and clears it, so a later call starts fresh instead
            // of seeing a held lock.
            FileChannel openChannel = (FileChannel) this.secondary;
            if (openChannel != null) {
                openChannel.close();
            }
            this.secondary = null;
            throw new IllegalStateException(MessageBuilder.build("Unable to lock file: '", path, "'."), error);
        }
    }
    */

    /**
     * The override map is created lazily with room for one entry. Keys are compared by identity,
     * not by equals.
     */
    /* Not compiled: gRPC's Attributes.Builder internals, no public form
    public void putAttribute(attrs.AttributeKey key, Object value) {
        if (((IdentityHashMap) this.secondary) == null) {
            this.secondary = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.secondary).put(key, value);
    }
    */

    /**
     * Rebuilds a user record from its JSON form. It returns null when userInfos is empty or when
     * any JSON, index, argument or token parse error is logged.
     */
    /* Not compiled: firebase-auth's user serializer internals (zz* classes), not public
    public users.UserRecord parseUser(JSONObject json) {
        try {
            String tokenState = json.getString("cachedTokenState");
            String appName = json.getString("applicationName");
            boolean anonymous = json.getBoolean("anonymous");
            // getString throws when "version" is absent, so a missing version ends in the catch
            // below.
            String versionValue = json.getString("version");
            String version = "2";
            if (versionValue != null) {
                version = versionValue;
            }
            JSONArray userInfos = json.getJSONArray("userInfos");
            int length = userInfos.length();
            if (length == 0) {
                return null;
            }
            ArrayList infoList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                infoList.add(UserInfo.fromJson(userInfos.getString(i)));
            }
            platform.AppInfo applicationInfo = platform.AppInfo.forName(appName);
            users.UserRecord userRecord = new users.UserRecord(applicationInfo, infoList);
            // An empty or missing token state leaves the record's token state untouched.
            if (!TextUtils.isEmpty(tokenState)) {
                zzafm zzb = zzafm.zzb(tokenState);
                Preconditions.checkNotNull(zzb);
                userRecord.tokenState = zzb;
            }
            // Only a false flag is written; an anonymous user keeps the record's default.
            if (!anonymous) {
                userRecord.isAnonymous = Boolean.FALSE;
            }
            userRecord.version = version;
            if (json.has("userMetadata")) {
                users.UserMetadata metadata = users.UserMetadata.fromJson(json.getJSONObject("userMetadata"));
                if (metadata != null) {
                    userRecord.metadata = metadata;
                }
            }
            if (json.has("userMultiFactorInfo")) {
                JSONArray factorArray = json.getJSONArray("userMultiFactorInfo");
                if (factorArray != null) {
                    ArrayList factorList = new ArrayList();
                    for (int i = 0; i < factorArray.length(); i++) {
                        String factorString = factorArray.getString(i);
                        JSONObject factorJson = new JSONObject(factorString);
                        String factorId = factorJson.optString("factorIdKey");
                        // Factor ids other than "phone" and "totp" add a null entry, so list
                        // positions still match the JSON array.
                        factorList.add("phone".equals(factorId) ? PhoneFactorInfo.fromJson(factorJson) : Objects.equals(factorId, "totp") ? TotpFactorInfo.fromJson(factorJson) : null);
                    }
                    userRecord.setMultiFactorInfo(factorList);
                }
            }
            if (json.has("passkeyInfo")) {
                JSONArray passkeyArray = json.getJSONArray("passkeyInfo");
                if (passkeyArray != null) {
                    ArrayList passkeyList = new ArrayList();
                    for (int i = 0; i < passkeyArray.length(); i++) {
                        String passkeyString = passkeyArray.getString(i);
                        JSONObject passkeyJson = new JSONObject(passkeyString);
                        passkeyList.add(zzaft.zza(passkeyJson));
                    }
                    userRecord.passkeys = passkeyList;
                }
            }
            return userRecord;
        } catch (JSONException e) {
            android.util.Log.wtf(((TaggedLogger) this.secondary).tag, e);
            return null;
        } catch (ArrayIndexOutOfBoundsException e) {
            android.util.Log.wtf(((TaggedLogger) this.secondary).tag, e);
            return null;
        } catch (IllegalArgumentException e) {
            android.util.Log.wtf(((TaggedLogger) this.secondary).tag, e);
            return null;
        } catch (zzxy e) {
            android.util.Log.wtf(((TaggedLogger) this.secondary).tag, e);
            return null;
        }
    }
    */

    /* Not compiled: RxJava observer internals (the renamer's ResultObserver), no public form
    @Override
    public final void onError(Throwable error) {
        ((ResultObserver) this.primary).onError(error);
    }

    @Override
    public final void onSuccess(Object value) {
        ((ResultObserver) this.primary).onSuccess(value);
    }
    */

    /**
     * Always completes with null. With null settings no cached reports are sent. Otherwise the
     * core is prepared, dispatch runs on the held executor, and readiness is signalled afterwards.
     */
    /* Not compiled: Crashlytics' start-up continuation (settings, report core), library internal
    @Override
    public final Task then(Object result) {
        Task forResult;
        settings.AppSettings appSettings = (settings.AppSettings) result;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            forResult = Tasks.forResult(null);
        } else {
            ServiceCallback serviceCallback = (ServiceCallback) this.secondary;
            ReportCore.prepare((ReportCore) ((CoreHolder) serviceCallback.holder).core);
            CoreHolder coreHolder = (CoreHolder) serviceCallback.holder;
            ((ReportCore) coreHolder.core).dispatcher.dispatch((ExecutorService) this.primary, null);
            ((ReportCore) coreHolder.core).readySource.trySetResult(null);
            forResult = Tasks.forResult(null);
        }
        return forResult;
    }
    */

    public final String toString() {
        switch (this.kind) {
            // Renders as "Owner{a=1, b=2}", using the owner's simple class name and the
            // appendParam entries in insertion order.
            case 10:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((ArrayList) this.primary).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((ArrayList) this.primary).get(i));
                    // No separator after the last entry; an empty list gives "Owner{}".
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /* Not compiled: gRPC's Attributes internals, no public form
    public CompositeWorker(attrs.AttributeSet attributeSet) {
        this.kind = 5;
        this.primary = attributeSet;
    }
    */

    @Override
    public final void onCancel(DialogInterface dialogFragment) {
        Intrinsics.checkNotNull(dialogFragment, "dialogFragment");
        dialogFragment.dismiss();
    }

    /**
     * Shows an interstitial first; the dismiss-and-save action for the held group runs after it.
     */
    @Override
    public final void onDismiss(DialogInterface dialogFragment) {
        Intrinsics.checkNotNull(dialogFragment, "dialogFragment");
        PermissionFragment permissionFragment = (PermissionFragment) this.primary;
        AppUtils.showInterstitialThen(permissionFragment.requireActivity(), new DismissAndSaveAction(permissionFragment, dialogFragment, (AppGroup) this.secondary), new LockedGroupProvider(permissionFragment, 1));
    }
}
