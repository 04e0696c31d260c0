package app.task;

import android.net.Uri;

import androidx.room.util.DBUtil;

import app.album.MediaDeleter;
import app.core.VaultManager;
import app.core.VaultOpResult;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import landatro.device.manager.activity.VaultLockedGallery;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A background job of a vault screen, run through SingleFromCallable; kind picks the job. Kind 23
 * (VaultLockedGallery's confirmed action on its selected files) takes each selected file out of
 * the vault: decrypts it back to the path it was moved in from, then deletes the encrypted copy
 * and its thumbnail and drops its row. The counts come back as a VaultOpResult; without a stored
 * key nothing is touched and every file counts as failed, with missingKey set.
 */
public final class ThreatCategory implements Callable {
    public final Object owner;
    public final int kind;

    public ThreatCategory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        VaultLockedGallery gallery = (VaultLockedGallery) this.owner;
        ArrayList files = gallery.getMediaList();
        CipherHelper cipherHelper = gallery.getEncryptionHelper();
        String key = cipherHelper.getStoredKey();
        if (key == null) {
            return new VaultOpResult(true, 0, files.size(), 1);
        }
        int succeeded = 0;
        int failed = 0;
        for (Object item : files) {
            FileEntry entry = (FileEntry) item;
            File encrypted = new File(entry.getDestPath());
            File restored = new File(entry.getFromPath());
            try {
                File folder = restored.getParentFile();
                if (folder != null) {
                    folder.mkdirs();
                }
                cipherHelper.processFile(2, key, Uri.fromFile(encrypted), Uri.fromFile(restored), false);
                // An empty result means the key could not decrypt it: the vault copy stays.
                if (!VaultManager.isNonEmptyFile(restored)) {
                    restored.delete();
                    failed++;
                    continue;
                }
                encrypted.delete();
                String thumbPath = entry.getThumbPath();
                if (thumbPath != null) {
                    new File(thumbPath).delete();
                }
                DBUtil.performBlocking(gallery.vaultDatabase, false, true, new MediaDeleter(entry.getMediaId(), 1));
                succeeded++;
            } catch (Exception e) {
                failed++;
            }
        }
        return new VaultOpResult(false, succeeded, failed, 0);
    }
}
