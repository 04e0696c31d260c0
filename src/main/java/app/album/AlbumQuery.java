/*
 * Runs one of two Room-style database operations on a connection passed to invoke, picked by the
 * kind field that each constructor fixes. Kind 0 runs a grouped SELECT that builds one
 * ExtendedFileEntry per album, with a total file count and a count of files lacking a drive file
 * id. Any other kind runs a single UPDATE that sets owner_key on a row only while that row has no
 * owner. Each path prepares its own statement, binds the fields in placeholder order and closes
 * the statement in a finally block, so nothing is shared between calls beyond the fields set at
 * construction.
 */
package app.album;

import androidx.room.util.SQLiteStatementUtil;
import app.data2.ExtendedFileEntry;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

// kind 0 lists albums with their file counts, kind 1 assigns an owner to an unowned media row
public final class AlbumQuery implements Function1 {
public final int kind;
public final Integer mediaType;
public final String ownerKey;
/**
 * The argument order (Integer, String) selects kind 0; swapping the types to (String, Integer)
 * selects kind 1, so callers choose the operation by which overload they call.
 */
public AlbumQuery(final Integer mediaType, final String ownerKey) {
    this.kind = 0;
    this.mediaType = mediaType;
    this.ownerKey = ownerKey;
}
 public AlbumQuery(final String ownerKey, final Integer mediaType) {
    this.kind = 1;
    this.ownerKey = ownerKey;
    this.mediaType = mediaType;
}
 @Override
 public final Object invoke(final Object o) {
    // Only kind 0 is matched explicitly, so any other kind value, not just 1, falls to the
    // owner-claiming branch.
    switch (this.kind) {
        default: {
            return claimOwner((SQLiteConnection)o);
        }
        case 0: {
            return queryAlbums((SQLiteConnection)o);
        }
    }
}
 private Object claimOwner(final SQLiteConnection sqlDatabase) {
    // The IS NULL guard makes the claim first-come: once a row has an owner, later calls change
    // nothing, and step still succeeds with zero rows affected.
    final SQLiteStatement prepare = sqlDatabase.prepare("UPDATE medias SET owner_key = ? WHERE id = ? AND owner_key IS NULL");
    try {
        prepare.bindText(1, (String)this.ownerKey);
        // in this mode the integer argument is the row id
        final Integer mediaType = this.mediaType;
        // A null id binds NULL, and id = NULL is never true in SQL, so the update then touches no
        // row.
        if (mediaType == null) {
            prepare.bindNull(2);
        }
        else {
            prepare.bindLong(2, (long)mediaType);
        }
        // The result of step is ignored; the caller gets null either way and cannot tell whether a
        // row was claimed.
        prepare.step();
        return null;
    }
    finally {
        // Closing in finally releases the statement even when binding or step throws.
        prepare.close();
    }
}
 private java.util.List queryAlbums(final SQLiteConnection sqlDatabase) {
    // Placeholder 1 feeds the subquery and 2 the outer query, so the same mediaType is bound
    // twice. SELECT * under GROUP BY album gives, in SQLite, the plain columns of one row from
    // each group. For example, an album of 5 matching rows, 2 with NULL or empty drive_file_id,
    // yields filesCount 5 and unSyncedFiles 2; the subquery counts by mediaType, deletion flag and
    // album only, not by owner.
    final SQLiteStatement prepare = sqlDatabase.prepare("SELECT *, COUNT(id) AS filesCount ,(SELECT COUNT(id) FROM medias a WHERE  mediaType = ? AND is_deleted = 0 AND a.album = main.album AND (drive_file_id IS NULL OR drive_file_id == '')) AS unSyncedFiles FROM medias main WHERE mediaType = ? AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?) GROUP BY album ");
    try {
        final int primaryIndex = 1;
        final Integer mediaType19 = this.mediaType;
        // A null mediaType binds NULL, and mediaType = NULL matches nothing, so the result list is
        // then empty; for mediaType 2 both slots get bindLong(…, 2L).
        if (mediaType19 == null) {
            prepare.bindNull(primaryIndex);
        }
        else {
            prepare.bindLong(primaryIndex, (long)mediaType19);
        }
        final int secondaryIndex = 2;
        final Integer mediaType20 = this.mediaType;
        if (mediaType20 == null) {
            prepare.bindNull(secondaryIndex);
        }
        else {
            prepare.bindLong(secondaryIndex, (long)mediaType20);
        }
        final int n = 3;
        final String ownerKey = this.ownerKey;
        // With a null ownerKey the clause owner_key = NULL is never true, so only rows with no
        // owner are returned.
        if (ownerKey == null) {
            prepare.bindNull(n);
        }
        else {
            prepare.bindText(n, ownerKey);
        }
        // Column positions are resolved once before the loop and throw if a name is missing from
        // the result, so a schema rename fails here rather than mid-read.
        final int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
        final int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "album");
        final int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "from_path");
        final int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dest_path");
        final int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "file_unique_id");
        final int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drive_thumb_id");
        final int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drive_file_id");
        final int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_synced");
        final int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "is_deleted");
        final int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "thumb_path");
        final int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "file_type");
        final int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "file_ext");
        final int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "mediaType");
        final int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timestamp");
        final int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastModified");
        final int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "file_name");
        final int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "owner_key");
        final int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "filesCount");
        final int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "unSyncedFiles");
        final ArrayList<ExtendedFileEntry> list = new ArrayList<ExtendedFileEntry>();
        while (prepare.step()) {
            final ExtendedFileEntry fileEntry = new ExtendedFileEntry();
            // Both counts start at -1 and are overwritten at the end of the same iteration from
            // the aggregate columns.
            final int n2 = -1;
            fileEntry.filesCount = n2;
            fileEntry.unSyncedFiles = n2;
            Integer n3;
            if (prepare.isNull(columnIndexOrThrow)) {
                n3 = null;
            }
            else {
                // The id is read as a long and narrowed to int, so values beyond the int range
                // wrap.
                n3 = (int)prepare.getLong(columnIndexOrThrow);
            }
            fileEntry.setMediaId(n3);
            String album;
            if (prepare.isNull(columnIndexOrThrow2)) {
                album = null;
            }
            else {
                album = prepare.getText(columnIndexOrThrow2);
            }
            fileEntry.setAlbum(album);
            String fromPath;
            if (prepare.isNull(columnIndexOrThrow3)) {
                fromPath = null;
            }
            else {
                fromPath = prepare.getText(columnIndexOrThrow3);
            }
            fileEntry.setFromPath(fromPath);
            String destPath;
            if (prepare.isNull(columnIndexOrThrow4)) {
                destPath = null;
            }
            else {
                destPath = prepare.getText(columnIndexOrThrow4);
            }
            fileEntry.setDestPath(destPath);
            String fileUniqueId;
            if (prepare.isNull(columnIndexOrThrow5)) {
                fileUniqueId = null;
            }
            else {
                fileUniqueId = prepare.getText(columnIndexOrThrow5);
            }
            fileEntry.setFileUniqueId(fileUniqueId);
            String driveThumbId;
            if (prepare.isNull(columnIndexOrThrow6)) {
                driveThumbId = null;
            }
            else {
                driveThumbId = prepare.getText(columnIndexOrThrow6);
            }
            fileEntry.setDriveThumbId(driveThumbId);
            String driveFileId;
            if (prepare.isNull(columnIndexOrThrow7)) {
                driveFileId = null;
            }
            else {
                driveFileId = prepare.getText(columnIndexOrThrow7);
            }
            fileEntry.setDriveFileId(driveFileId);
            // is_synced is read without a null check; SQLite returns 0 for NULL from getLong,
            // which maps to false.
            final int n4 = (int)prepare.getLong(columnIndexOrThrow8);
            // The variable starts true and is set false only when is_deleted is 0, so any non-zero
            // is_deleted value marks the entry deleted.
            boolean synced = true;
            fileEntry.setSynced(n4 != 0);
            if ((int)prepare.getLong(columnIndexOrThrow9) == 0) {
                synced = false;
            }
            fileEntry.setDeleted(synced);
            String thumbPath;
            if (prepare.isNull(columnIndexOrThrow10)) {
                thumbPath = null;
            }
            else {
                thumbPath = prepare.getText(columnIndexOrThrow10);
            }
            fileEntry.setThumbPath(thumbPath);
            String fileType;
            if (prepare.isNull(columnIndexOrThrow11)) {
                fileType = null;
            }
            else {
                fileType = prepare.getText(columnIndexOrThrow11);
            }
            fileEntry.setFileType(fileType);
            String fileExt;
            if (prepare.isNull(columnIndexOrThrow12)) {
                fileExt = null;
            }
            else {
                fileExt = prepare.getText(columnIndexOrThrow12);
            }
            fileEntry.setFileExt(fileExt);
            // mediaType is read without a null check, unlike the nullable columns around it, since
            // the WHERE clause only admits rows whose mediaType equals the bound value.
            fileEntry.setMediaType((int)prepare.getLong(columnIndexOrThrow13));
            Long value;
            if (prepare.isNull(columnIndexOrThrow14)) {
                value = null;
            }
            else {
                value = prepare.getLong(columnIndexOrThrow14);
            }
            fileEntry.setTimestamp(value);
            Long value2;
            if (prepare.isNull(columnIndexOrThrow15)) {
                value2 = null;
            }
            else {
                value2 = prepare.getLong(columnIndexOrThrow15);
            }
            fileEntry.setLastModified(value2);
            String fileName;
            if (prepare.isNull(columnIndexOrThrow16)) {
                fileName = null;
            }
            else {
                fileName = prepare.getText(columnIndexOrThrow16);
            }
            fileEntry.setFileName(fileName);
            String ownerKey2;
            if (prepare.isNull(columnIndexOrThrow17)) {
                ownerKey2 = null;
            }
            else {
                ownerKey2 = prepare.getText(columnIndexOrThrow17);
            }
            fileEntry.setOwnerKey(ownerKey2);
            // These aggregates come from COUNT and are never NULL, so they are read directly.
            fileEntry.filesCount = (int)prepare.getLong(columnIndexOrThrow18);
            fileEntry.unSyncedFiles = (int)prepare.getLong(columnIndexOrThrow19);
            list.add(fileEntry);
        }
        // The list holds one entry per distinct album, including a NULL album group, and is empty
        // when nothing matches.
        return list;
    }
    finally {
        prepare.close();
    }
}

 }
