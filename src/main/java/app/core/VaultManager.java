/*
 * Holds the vault's context, Room database, work scheduler, event logger and a cipher helper
 * assigned after construction, and offers the file-level helpers the import task relies on.
 * randomSubfolderPath spreads stored files over the vault's subfolders, and isNonEmptyFile is the
 * success test for written files. reencryptAll walks the media table, using canRestore's trial
 * decryption to record the current hashed key as owner of entries it can read.
 */
package app.core;

import app.storage.CollectionHelper;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.ads.ValueProvider;
import app.album.AlbumQuery;
import app.album.TaskDispatcher;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.database.DaoQueryAction;
import app.handler.TaskHandler;
import app.room.DbRunner;
import app.work.WorkScheduler;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VaultManager {

    public static final Lazy tempFolderLazy = kotlin.LazyKt.lazy(
            new ValueProvider(13));
    public static final Lazy fileLazy = kotlin.LazyKt.lazy(
            new ValueProvider(14));

    public final Context context;

    public final VaultDatabase database;

    public final WorkScheduler workManager;

    public final TaskHandler eventLogger;

    /**
     * Not set by the constructor; it must be assigned before any method that goes through
     * getEncryptionHelper, which throws while it is null.
     */
    public CipherHelper encryptionHelper;

    public VaultManager(Context mContext, VaultDatabase vaultDatabase, WorkScheduler myWorkerManager, TaskHandler mFirebaseAnalytics) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(vaultDatabase, "vaultDatabase");
        Intrinsics.checkNotNullParameter(myWorkerManager, "myWorkerManager");
        this.context = mContext;
        this.database = vaultDatabase;
        this.workManager = myWorkerManager;
        this.eventLogger = mFirebaseAnalytics;
    }

    // Path of a random subfolder of the vault, or of the vault itself when it has none
    public static String randomSubfolderPath() {
        File[] listFiles = CollectionHelper.getVaultDir().listFiles();
        if (listFiles != null) {
            ArrayList<File> arrayList = new ArrayList<>();
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    arrayList.add(file);
                }
            }
            // Random.Default.nextInt(size) returns 0..size-1, so with 3 subfolders each is picked
            // with equal chance.
            File picked = arrayList.isEmpty() ? null : arrayList.get(Random.Default.nextInt(arrayList.size()));
            if (picked != null) {
                String path = picked.getPath();
                if (path != null) {
                    return path;
                }
            }
        }
        // Reached when the vault cannot be listed, has no subfolders or the picked path is null.
        String path2 = CollectionHelper.getVaultDir().getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
        return path2;
    }

    /**
     * A missing path, a directory or a zero-byte file all count as failure.
     */
    public static boolean isNonEmptyFile(File file) {
        return file.isFile() && file.length() > 0;
    }

    // Whether the current key can decrypt the entry's thumbnail or file
    public final boolean canRestore(FileEntry file) {
        File fToProbe;
        CipherHelper encHelper;
        File probe;
        List paths = ArraysKt.toMutableList(new String[]{file.getThumbPath(), file.getDestPath()});
        ArrayList ffList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            ffList.add(new File((String) iterator.next()));
        }
        // Only non-empty regular files are probed; if neither path qualifies, the entry is
        // reported as not restorable without touching the cipher.
        ArrayList<File> arrayList = new ArrayList();
        for (Object filObj : ffList) {
            File fil = (File) filObj;
            if (fil.isFile() && fil.length() > 0) {
                arrayList.add(fil);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }

        // One shared cache file receives each trial output and is deleted after every attempt,
        // success or failure, so decrypted bytes are not left behind.
        File file0 = new File(this.context.getCacheDir(), "vault_owner_probe");
        for (File file2 : arrayList) {
            boolean isFile = false;
            try {
                encHelper = this.getEncryptionHelper();
                Uri fromFile = Uri.fromFile(file2);
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                Uri fromFile2 = Uri.fromFile(file0);
                Intrinsics.checkNotNullExpressionValue(fromFile2, "fromFile(...)");
                encHelper.processFile(2, encHelper.getStoredKey(), fromFile, fromFile2, false);
                probe = file0;
                // Success means the helper produced a non-empty output; the first path that yields
                // one ends the search, so a readable thumbnail means the main file is never tried.
                isFile = file0.isFile() && file0.length() > 0;
                if (probe.isFile()) {
                    file0.delete();
                }
                if (isFile) {
                    return true;
                }
            } catch (Exception unused) {
                fToProbe = file0;
                if (fToProbe.isFile()) {
                    file0.delete();
                }
            }
        }
        return false;
    }

    // Records the current key as owner of every stored file it can decrypt
    public final void reencryptAll() {
        VaultDatabase database = this.database;
        String hashedKey = this.getEncryptionHelper().getHashedKey();
        // Without a hashed key there is no owner to record, so no entry is checked.
        if (hashedKey == null) {
            return;
        }
        try {
            TaskDispatcher mediaDao = database.mediaDao();
            DaoQueryAction queryAction = new DaoQueryAction(6);
            // Entries come from one read-only transaction; each owner update below runs in its own
            // write transaction, so updates already made stay when a later one fails.
            for (FileEntry file : (List<FileEntry>) DbRunner.runInTransaction((VaultDatabase_Impl) mediaDao.primary, true, false, queryAction)) {
                if (canRestore(file)) {
                    TaskDispatcher ownerDao = database.mediaDao();
                    Integer mediaId = file.getMediaId();
                    AlbumQuery albumQuery = new AlbumQuery(hashedKey, mediaId);
                    DbRunner.runInTransaction((VaultDatabase_Impl) ownerDao.primary, false, true, albumQuery);
                }
            }
        } catch (Exception unused) {
        }
    }

    public final CipherHelper getEncryptionHelper() {
        CipherHelper helper = this.encryptionHelper;
        if (helper != null) {
            return helper;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
        return null;
    }
}
