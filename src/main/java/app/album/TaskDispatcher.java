package app.album;

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;

import app.core.StringUtils;

import app.databinding.ActivityLockBinding;

import app.ui.folder.FolderActionCallback;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import landatro.device.manager.activity.LockAppActivity;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import app.contacts.loader.RoomInsertAdapter;
import landatro.device.manager.security.spy.PackageScanner;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.DriveBackupFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Each constructor stores different types in primary and secondary, and each method casts them
 * back to the types its own constructor stored. Calling a method on an instance built by a
 * different constructor throws ClassCastException.
 */
public final class TaskDispatcher implements Consumer, SingleObserver, FolderActionCallback {

    public static TaskDispatcher instance;
    public Object primary;
    public final Object secondary;

    /**
     * Argument 8 builds the two ArrayMaps that getMimeType reads. Any other value builds the
     * HashMap used by registerMimeType, with primary set to mode OLD.
     */
    public TaskDispatcher(int i) {
        switch (i) {
            case 8:
                this.primary = new ArrayMap();
                this.secondary = new ArrayMap();
                return;
            default:
                /* Not compiled: a vCard library's internal enum (O4.a_2) for the mode.
                O4.a_2 mode = O4.a_2.OLD;
                */
                this.secondary = new HashMap();
                /* Not compiled: see the mode above.
                this.primary = mode;
                */
                return;
        }
    }

    /* Not compiled: an event bus's internal registration (K8, Y internals under invented names); no app code builds it.
    public TaskDispatcher(K8.m_2 eventBus) {
        this.primary = eventBus;
        this.secondary = new AtomicReference(null);
        // The listener gets this instance, so both fields are assigned before registering it.
        eventBus.a(new Y.c_2(this, 9));
    }
    */

    /* Not compiled: exoplayer's TS program-table reader (L5, B5 internals); no app code builds it.
    public TaskDispatcher(L5.D_2 tsReader) {
        this.secondary = tsReader;
        // This one 4-byte buffer is refilled for every 4-byte entry in c().
        this.primary = new B5.w_2(new byte[4], 4);
    }
    */

    public TaskDispatcher(Context context, PackageScanner collector) {
        Intrinsics.checkNotNullParameter(collector, "collector");
        this.primary = context;
        this.secondary = collector;
    }

    /* Not compiled: emoji2's EmojiEditTextHelper internals (k0 under invented names); no app code builds it.
    public TaskDispatcher(EditText editText) {
        this.primary = editText;
        k0.g_2 watcher = new k0.g_2(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        Object obj;
        // The shared factory is created lazily with a double-checked lock on k0.a_2.a. The inner
        // check stops a second thread from replacing a factory that another thread has just built.
        // A failed class lookup is swallowed, so the factory is still installed.
        if (k0.a_2.b == null) {
            obj = k0.a_2.a;
            synchronized (obj) {
                if (k0.a_2.b == null) {
                    k0.a_2 newInstance = new k0.a_2();
                    try {
                        k0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, k0.a_2.class.getClassLoader());
                    } catch (Throwable e) { }
                    k0.a_2.b = newInstance;
                }
            }
        }
        editText.setEditableFactory(k0.a_2.b);
    }
    */

    public TaskDispatcher(VaultDatabase_Impl VaultDatabase_Impl) {
        this.primary = VaultDatabase_Impl;
        this.secondary = new RoomInsertAdapter(15);
    }

    public TaskDispatcher(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaskDispatcher(ArrayList arrayList, Object obj) {
        this.primary = arrayList;
        this.secondary = obj;
    }

    /**
     * Throws IOException when the decoder returns anything other than an AnimatedImageDrawable.
     */
    /* Not compiled: glide's animated-image decoder internals (p4, o4, g4); no app code calls it.
    public static p4.B_2 decodeAnimated(ImageDecoder.Source source, int width, int height, g4.h_2 options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new o4.b_2(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new p4.B_2((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }
    */

    /**
     * Throws until the static instance has been assigned.
     */
    public static TaskDispatcher getInstance() {
        TaskDispatcher instance = TaskDispatcher.instance;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("MimeTypes must be initialized with newInstance");
    }

    /* Not compiled: glide's encoder interface (g4.k_2), not implemented here any more.
    @Override // g4.k_2
    public int C(g4.h_2 options) {
        return 2;
    }
    */

    /* Not compiled: exoplayer's section-payload reader interface (L5.A_2).
    @Override // L5.A_2
    public void a(u6.q_2 source, B5.l_2 output, L5.F_2 generator) {
    }
    */

    /**
     * Matched items are removed before the UI refresh, so updateList sees the reduced list. An
     * empty list skips the removal. Visibility 8 is View.GONE.
     */
    @Override // Consumer
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        ArrayList arrayList = (ArrayList) this.primary;
        if (!arrayList.isEmpty()) {
            DriveBackupFragment.items.removeAll(arrayList);
        }
        DriveBackupFragment driveBackupFragment = (DriveBackupFragment) this.secondary;
        driveBackupFragment.getClass();
        driveBackupFragment.updateSelectionUi();
        driveBackupFragment.binding.progressPrimary.setVisibility(8);
        driveBackupFragment.updateList(DriveBackupFragment.items);
    }

    @Override // SingleObserver
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace((AtomicReference<Disposable>) this.primary, disposable);
    }

    /**
     * Parsing continues only when the first byte read is 0 and the next byte has bit 0x80 set.
     */
    /* Not compiled: exoplayer's TS program-association-table parsing (L5, B4, B5 internals).
    @Override // L5.A_2
    public void c(B4.b_2 parsableBuffer) {
        if (parsableBuffer.o() != 0) {
            return;
        }
        if ((parsableBuffer.o() & 128) == 0) {
            return;
        }
        parsableBuffer.z(6);
        // Each entry is 4 bytes, and integer division drops a trailing partial entry. For example,
        // 14 remaining bytes give 3 entries.
        int entryCount = parsableBuffer.a() / 4;
        int index = 0;
        L5.D_2 owner;
        while (true) {
            // owner is assigned before the bound check, so it is set even when there are no
            // entries.
            owner = (L5.D_2) this.secondary;
            if (index >= entryCount) {
                break;
            }
            B5.w_2 parsableBitArray = (B5.w_2) this.primary;
            parsableBuffer.c(0, parsableBitArray.d, 4);
            parsableBitArray.n(0);
            // Each entry is a 16-bit number, 3 skipped bits, then 13 bits that are an id only when
            // the number is nonzero.
            int number = parsableBitArray.h(16);
            parsableBitArray.q(3);
            if (number == 0) {
                parsableBitArray.q(13);
            } else {
                int id = parsableBitArray.h(13);
                // An id that is already present is not added again, so a duplicate never
                // increments owner.l.
                if (owner.f.get(id) == null) {
                    L5.B_2 sectionReader = new L5.B_2(new L5.C_2(owner, id));
                    owner.f.put(id, sectionReader);
                    owner.l++;
                }
            }
            index++;
        }
        // Key 0 is removed afterwards unless owner.a is 2.
        if (owner.a != 2) {
            owner.f.remove(0);
        }
    }
    */

    @Override // app.ui.folder.FolderActionCallback
    public void onFolderOpened(String str) {
        Intrinsics.checkNotNullParameter(str, "intermediatePin");
    }

    /* Not compiled: a library callback (b3.c_2) under invented names; no app code calls it.
    @Override
    public void e(boolean flag, b3.c_2 listener) {
        Object obj = this.secondary;
        if (((AtomicReference) obj).get() != null) {
            throw new ClassCastException();
        }
        listener.l(null);
    }
    */

    /* Not compiled: a vCard library's mode registry (its O4.a_2 enum under an invented name); no app code calls it.
    public void registerMimeType(String str, O4.a_2 mimeMode) {
        // The outer key is always "VCARD". str is the inner key, and registering it again
        // overwrites the earlier mode.
        String upperCase = "VCARD".toUpperCase();
        Object obj = this.secondary;
        Map map = (Map) ((HashMap) obj).get(upperCase);
        if (map == null) {
            map = new HashMap();
            ((HashMap) obj).put(upperCase, map);
        }
        map.put(str, mimeMode);
    }
    */

    public String getMimeType(String str) {
        String mapped;
        String result;
        String fileExtension = app.util5.AppUtils.getFileExtension(str);
        if (fileExtension.length() > 0) {
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.substring(1));
            if (mimeTypeFromExtension != null) {
                result = mimeTypeFromExtension;
                return result;
            }
        }
        String lowerCase = fileExtension.toLowerCase();
        mapped = (String) ((ArrayMap) this.primary).get(lowerCase);
        result = mapped == null ? "*/*" : mapped;
        return result;
    }

    /* Not compiled: a play-core task result dispatch (R, Q, s1, Ka internals); no app code calls it.
    public void onTaskResult(R.f_2 taskResult) {
        int i = taskResult.b;
        Q.f_2 executor = (Q.f_2) this.secondary;
        s1.e_2 callback = (s1.e_2) this.primary;
        // Status 0 posts the success path with the result value. Any other status posts the
        // failure path with that code.
        if (i == 0) {
            executor.execute(new Ka.g_2(10, callback, taskResult.a, false));
        } else {
            executor.execute(new Ka.l_2(i, 1, callback));
        }
    }
    */

    @Override // app.ui.folder.FolderActionCallback
    public void onFolderSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        // A blank pin is ignored without counting as a failed attempt.
        if (StringUtils.isBlank(str)) {
            return;
        }
        LockAppActivity activity = (LockAppActivity) this.primary;
        if (LockAppActivity.resumeIfLockActive(activity)) {
            return;
        }
        String savedPin = activity.getPrefs().getPassword();
        Intrinsics.checkNotNull(savedPin);
        // The comparison ignores case.
        boolean equalsIgnoreCase = str.equalsIgnoreCase(savedPin);
        AppLockHelper appLockHelper = AppLockHelper.thirdInstance;
        Object obj = this.secondary;
        if (equalsIgnoreCase) {
            appLockHelper.resetThrottle(activity);
            ActivityLockBinding activityLockBinding = activity.binding;
            // A null binding throws after the throttle has already been reset.
            if (activityLockBinding != null) {
                activityLockBinding.pinLock.resetPinLockView();
                if (activity.isAntiTheftEnabled()) {
                    activity.stopAlarm();
                    return;
                } else {
                    activity.markUnlocked();
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On a mismatch, the security lock is prepared only when anti-theft is off. The toast
        // shows the remaining lockout when it is positive, otherwise a fixed message.
        if (!activity.isAntiTheftEnabled()) {
            activity.prepareSecurityLock();
        }
        String formatSeconds;
        AppLockHelperKt.recordFailure(appLockHelper, activity);
        long remaining = appLockHelper.getRemainingLockoutMillis(activity);
        if (remaining > 0) {
            formatSeconds = AppLockHelper.formatSeconds(activity, remaining);
        } else {
            formatSeconds = activity.getString(2131953644);
            Intrinsics.checkNotNullExpressionValue(formatSeconds, "getString(...)");
        }
        activity.showToast((Context) obj, formatSeconds);
    }

    @Override // app.ui.folder.FolderActionCallback
    public void onSelectionCleared() {
    }

    @Override // SingleObserver
    public void onError(Throwable error) {
        ((SingleObserver) this.secondary).onError(error);
    }

    @Override // SingleObserver
    public void onSuccess(Object obj) {
        ((SingleObserver) this.secondary).onSuccess(obj);
    }

    /* Not compiled: glide's drawable encoder (g4, i4, j4, p4 internals).
    @Override // g4.k_2
    public boolean w(Object data, File file, g4.h_2 options) {
        i4.w_2 drawableResource = (i4.w_2) data;
        // The resource must hold a BitmapDrawable. Its bitmap is wrapped with primary and then
        // encoded by secondary.
        p4.d_2 bitmapResource = new p4.d_2(((BitmapDrawable) drawableResource.get()).getBitmap(), (j4.a_2) this.primary);
        return ((p4.b_2) this.secondary).w(bitmapResource, file, options);
    }
    */

    /* Not compiled: gms internals (J6, F6) under invented names.
    @Override
    public boolean zza(String str) {
        J6.I itemModel = J6.N_2.l;
        F6.o_2.B.c.j((Context) this.primary, (String) this.secondary, str);
        return true;
    }
    */

    // The vault's media DAO (built by VaultDatabase_Impl.mediaDao(), primary holds the database):
    // the queries the Drive sync runs, each on the query function written for it.

    /**
     * Live files of this owner (or unowned) that are not on Drive yet.
     */
    public java.util.List<app.data2.FileEntry> getPendingFiles(String ownerKey) {
        return (java.util.List<app.data2.FileEntry>) androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, true, false, new app.contacts.loader.DatabaseQuery(ownerKey, 17));
    }

    /**
     * Live files of this owner (or unowned) that are on Drive.
     */
    public java.util.List<app.data2.FileEntry> getFilesByKey(String ownerKey) {
        return (java.util.List<app.data2.FileEntry>) androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, true, false, new app.contacts.loader.DatabaseQuery(ownerKey, 15));
    }

    /**
     * The row id of the file with this file_unique_id, or null.
     */
    public Integer getIdByOriginalName(String uniqueId) {
        return (Integer) androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, true, false, new app.contacts.loader.DatabaseQuery(uniqueId, 19));
    }

    /**
     * Stores the Drive ids of an uploaded file and its thumbnail.
     */
    public void updateDriveFile(String driveFileId, String driveThumbId, Integer id) {
        androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, false, true, new app.apps.query.DatabaseTask(driveFileId, driveThumbId, id));
    }

    /**
     * The live file moved in from this path (owned by this key, or unowned); a missing row fails
     * the Single.
     */
    public io.reactivex.rxjava3.core.Single<app.data2.FileEntry> getMediaResultByName(String fromPath, String ownerKey) {
        return io.reactivex.rxjava3.core.Single.fromCallable(() -> (app.data2.FileEntry) androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, true, false, new MediaQuery(0, fromPath, ownerKey)));
    }

    public void markAsSynced(Integer id) {
        androidx.room.util.DBUtil.performBlocking((VaultDatabase_Impl) this.primary, false, true, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE medias SET is_synced = 1 WHERE id = ?");
            try {
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
