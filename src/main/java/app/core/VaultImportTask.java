/*
 * Coroutine body that moves a batch of plain files into the encrypted vault and reports how many
 * made it. Without a stored key it returns at once. Otherwise it prepares the vault subfolders,
 * clears leftover temporary thumbnails and has the manager record the current key as owner of
 * readable entries. Each file is then written through the cipher into a random subfolder, given an
 * encrypted thumbnail when one can be made, and inserted into the vault database. Only after all
 * that checks out is the file deleted from its original place; a sync job and a MediaStore refresh
 * follow the batch.
 */
package app.core;

import app.storage.CollectionHelper;
import app.album.TaskDispatcher;
import app.util5.AppUtils;
import app.contacts.loader.DatabaseTaskRunner;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.handler.TaskHandler;
import kotlin.ResultKt;
import app.room.DbRunner;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import fileio.FileExtensions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Kotlin suspend-lambda shape taking two arguments: invoke builds a fresh copy bound to the given
 * continuation and runs it, and all the work happens in invokeSuspend with no suspension point.
 */
public final class VaultImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<FileEntry> files;
    public final VaultManager manager;

    public VaultImportTask(VaultManager vaultManager, ArrayList<FileEntry> arrayList, Continuation continuation) {
        super(2, continuation);
        this.manager = vaultManager;
        this.files = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VaultImportTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VaultImportTask(this.manager, this.files, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VaultManager vaultManager = this.manager;
        // With no stored key nothing is touched: every file counts as failed and missingKey stays
        // true because defaults bit 4 is not set; e.g. 5 files give succeeded 0, failed 5.
        if (vaultManager.getEncryptionHelper().getStoredKey() == null) {
            return new VaultOpResult(true, 0, this.files.size(), 1);
        }
        Context context = vaultManager.context;
        Lazy lazyValue = VaultManager.tempFolderLazy;
        if (!CollectionHelper.getVaultDir().exists()) {
            CollectionHelper.getVaultDir().mkdirs();
        }
        int i = 0;
        File[] listFiles = CollectionHelper.getVaultDir().listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            int dirs = 0;
            while (i < length) {
                if (listFiles[i].isDirectory()) {
                    dirs++;
                }
                i++;
            }
            i = dirs;
        }
        // Keep at least 100 subfolders for files to be spread over
        for (int n = i; n < 100; n++) {
            // Each new folder is a freshly generated id with a .file child, so mkdirs creates both
            // levels; e.g. 97 existing subfolders means 3 more are made.
            new File(CollectionHelper.getVaultDir(), StringUtils.generateUuid() + "/.file").mkdirs();
        }
        // Remove temporary thumbnails left over from earlier runs
        try {
            // Matches the <millis>_temp.jpg files the loop below writes into .thumb folders; any
            // error during this sweep is ignored and the import goes on.
            File[] vaultDirs = CollectionHelper.getVaultDir().listFiles();
            if (vaultDirs != null) {
                for (File folder : vaultDirs) {
                    if (folder.isDirectory()) {
                        File[] thumbs = new File(folder, ".thumb").listFiles();
                        if (thumbs != null) {
                            for (File thumbFile : thumbs) {
                                if (thumbFile.isFile()) {
                                    String name = thumbFile.getName();
                                    if (search2.StringUtils.endsWith(name, "_temp.jpg", false) && thumbFile.delete()) {
                                        thumbFile.getName();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Runs before the loop, so files added in this batch are not part of that owner pass; its
        // database errors are swallowed inside the manager.
        vaultManager.reencryptAll();
        int succeeded = 0;
        int failed = 0;
        for (FileEntry fileEntry : this.files) {
            File source = fileEntry.file;
            // A null file, or one that is not a regular file, is counted as failed without
            // touching the vault.
            if (source != null) {
                if (source.isFile()) {
                    File encrypted = null;
                    File thumb = null;
                    try {
                        // The same millisecond timestamp names both the encrypted file and its
                        // thumbnail and keeps the source extension, so clip.mp4 becomes
                        // <millis>.mp4 in each; the two directories are picked independently and
                        // can land in different subfolders.
                        long currentTimeMillis = System.currentTimeMillis();
                        String fileDir = VaultManager.randomSubfolderPath() + "/.file";
                        String thumbDir = VaultManager.randomSubfolderPath() + "/.thumb";
                        new File(fileDir).mkdirs();
                        new File(thumbDir).mkdirs();
                        encrypted = new File(fileDir, currentTimeMillis + "." + FileExtensions.getExtension(source));
                        CipherHelper encryptionHelper = vaultManager.getEncryptionHelper();
                        Uri fromFile = Uri.fromFile(source);
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                        Uri fromFile2 = Uri.fromFile(encrypted);
                        Intrinsics.checkNotNullExpressionValue(fromFile2, "fromFile(...)");
                        // Writes the cipher output of the source, mode 1, into the vault file; the
                        // original stays in place until the database insert succeeds.
                        encryptionHelper.processFile(1, encryptionHelper.getStoredKey(), fromFile, fromFile2, true);
                        // An empty or missing output is a failure: any partial file is removed and
                        // the loop skips to the next entry.
                        if (!VaultManager.isNonEmptyFile(encrypted)) {
                            encrypted.getPath();
                            if (encrypted.exists()) {
                                encrypted.delete();
                            }
                            failed++;
                            continue;
                        }
                        Bitmap bitmap;
                        // Thumbnail source by media type: 0 scales the decoded image to 512x512, 1
                        // asks ThumbnailUtils for a MINI_KIND video frame, 2 uses the app's own
                        // helper, and anything else gets no thumbnail.
                        int mediaType = fileEntry.getMediaType();
                        if (mediaType != 0) {
                            if (mediaType != 1) {
                                if (mediaType != 2) {
                                    bitmap = null;
                                } else {
                                    bitmap = app.util3.AppUtils.getVideoThumbnailFromFile(context, source);
                                }
                            } else {
                                bitmap = ThumbnailUtils.createVideoThumbnail(source.getPath(), 1);
                            }
                        } else {
                            String path3 = source.getPath();
                            bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path3), 512, 512);
                        }
                        if (bitmap != null) {
                            thumb = new File(thumbDir, currentTimeMillis + "." + FileExtensions.getExtension(source));
                            // The plain JPEG goes to a _temp.jpg file first because processFile
                            // takes file Uris; the finally below removes it whether or not the
                            // cipher step worked.
                            File tempThumb = new File(thumbDir, currentTimeMillis + "_temp.jpg");
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(tempThumb);
                                try {
                                    // JPEG quality is 50 of 100; closeFinally closes the stream on
                                    // both paths and, on failure, rethrows the original error.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                                        throw th2;
                                    }
                                }
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                                CipherHelper encryptionHelper2 = vaultManager.getEncryptionHelper();
                                Uri fromFile3 = Uri.fromFile(tempThumb);
                                Intrinsics.checkNotNullExpressionValue(fromFile3, "fromFile(...)");
                                Uri fromFile4 = Uri.fromFile(thumb);
                                Intrinsics.checkNotNullExpressionValue(fromFile4, "fromFile(...)");
                                encryptionHelper2.processFile(1, encryptionHelper2.getStoredKey(), fromFile3, fromFile4, true);
                            } catch (Exception unused2) {
                            } finally {
                                if (tempThumb.exists() && !tempThumb.delete()) {
                                    tempThumb.getName();
                                }
                            }
                            // A thumbnail that failed or came out empty is dropped and the row
                            // gets a null thumb path; this alone never counts the file as failed.
                            if (!VaultManager.isNonEmptyFile(thumb)) {
                                if (thumb.exists()) {
                                    thumb.delete();
                                }
                                thumb = null;
                            }
                        }
                        // The row pairs the original name, path, extension and last-modified time
                        // with the new vault paths, a fresh unique id, the shared timestamp, a
                        // MIME type from the extension and the current hashed key as owner.
                        FileEntry newEntry = new FileEntry();
                        File parentFile = source.getParentFile();
                        newEntry.setAlbum(parentFile != null ? FileExtensions.getAlbumName(parentFile) : null);
                        newEntry.setDestPath(encrypted.getPath());
                        newEntry.setFileUniqueId(StringUtils.generateUuid());
                        newEntry.setFileName(source.getName());
                        newEntry.setFileExt(FileExtensions.getExtension(source));
                        newEntry.setThumbPath(thumb != null ? thumb.getPath() : null);
                        newEntry.setTimestamp(new Long(currentTimeMillis));
                        newEntry.setFromPath(source.getPath());
                        newEntry.setMediaType(fileEntry.getMediaType());
                        long lastModified = source.lastModified();
                        newEntry.setLastModified(new Long(lastModified));
                        newEntry.setFileType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(newEntry.getFileExt()));
                        newEntry.setOwnerKey(vaultManager.getEncryptionHelper().getHashedKey());
                        TaskDispatcher mediaDao = vaultManager.database.mediaDao();
                        DatabaseTaskRunner insertTask = new DatabaseTaskRunner(24, mediaDao, newEntry);
                        // The insert runs in its own write transaction and yields the new row id;
                        // 0 or less is treated as a failed insert.
                        long rowId = (Long) DbRunner.runInTransaction((VaultDatabase_Impl) mediaDao.primary, false, true, insertTask);
                        Log.d("insertFileInDb", "getDbFromDrive: ");
                        // On a failed insert both vault copies are deleted so no orphan files stay
                        // on disk; the source is untouched.
                        if (rowId <= 0) {
                            if (encrypted.exists()) {
                                encrypted.delete();
                            }
                            if (thumb != null && thumb.exists()) {
                                thumb.delete();
                            }
                            failed++;
                        } else if (!VaultManager.isNonEmptyFile(encrypted)) {
                            encrypted.getPath();
                            failed++;
                        } else {
                            // The source is deleted only here, after the cipher step and the
                            // insert both checked out; a failed delete still counts as success.
                            if (!source.delete()) {
                                source.getName();
                            }
                            succeeded++;
                            TaskHandler taskHandler = vaultManager.eventLogger;
                            Bundle bundle = new Bundle();
                            bundle.putLong("time", System.currentTimeMillis());
                            taskHandler.logEvent(bundle, "vault_file_add");
                        }
                    } catch (Exception unused3) {
                        // Any exception during this entry removes whatever vault files it created
                        // and counts the entry as failed.
                        if (encrypted != null && encrypted.exists()) {
                            encrypted.delete();
                        }
                        if (thumb != null && thumb.exists()) {
                            thumb.delete();
                        }
                        failed++;
                    }
                } else {
                    failed++;
                }
            } else {
                failed++;
            }
        }
        vaultManager.workManager.scheduleSyncVaultToDrive();
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {
            // Asks MediaStore to refresh its video and image collections, since imported originals
            // were deleted from shared storage.
            contentResolver.refresh(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
            contentResolver.refresh(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        }
        // Defaults bit 4 forces missingKey false; e.g. 3 imported and 1 failed gives
        // VaultOpResult(succeeded=3, failed=1, missingKey=false).
        return new VaultOpResult(false, succeeded, failed, 4);
    }
}
