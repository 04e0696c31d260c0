/*
 * Reads non-deleted rows of the medias table through the connection passed to invoke, choosing one
 * of five SELECTs by kind. Kind 0 looks up a single row by source path and returns one FileEntry
 * or null. Every other kind lists the rows of album key with one mediaType value, newest timestamp
 * first, as a List of FileEntry. Each query also limits rows to those whose owner_key is NULL or
 * equals ownerKey. Every branch binds its parameters, resolves column positions by name once, maps
 * each row to a FileEntry field by field, and closes the statement in a finally block.
 */
package app.album;

import app.data2.FileEntry;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the three query inputs fixed at construction. Each call to invoke prepares and closes its
 * own statement, so no statement outlives a call and the object can be invoked again.
 */
public final class MediaQuery implements Function1 {
   /**
    * Selects the branch in invoke: 0 is the single lookup by path, 1 lists mediaType 3, 2 lists
    * mediaType 2, 3 lists mediaType 0, and any other value, negatives included, lists mediaType 1.
    */
   public final int kind;
   /**
    * Source path for kind 0 and album name for the listing kinds. In the listings a null is bound
    * as NULL, and album = NULL never matches, so the list comes back empty.
    */
   public final String key;
   /**
    * Compared against owner_key. Rows with a NULL owner_key match whatever this is. When this is
    * null, only those rows match, because owner_key = NULL is never true.
    */
   public final String ownerKey;

   /**
    * Stores the inputs without checking them; an unknown kind is not rejected here but sends
    * invoke to its default branch.
    */
   public MediaQuery(int kind, String key, String ownerKey) {
      this.kind = kind;
      this.key = key;
      this.ownerKey = ownerKey;
   }

   /**
    * Expects database to be a SQLiteConnection, since every branch casts it; any other object
    * fails with ClassCastException before anything is prepared. The return type depends on kind,
    * so a caller must cast the result to FileEntry for kind 0 and to List for the rest.
    */
   @Override
   public Object invoke(Object database) {
      String key = this.key;
      String ownerKey = this.ownerKey;
      // Each case returns from inside its own try or through the helper, so there is no
      // fall-through between cases and every path out closes its statement first.
      switch(this.kind) {
         case 0: {
            // single entry by source path, null when nothing matches
            SQLiteStatement statement = ((SQLiteConnection)database).prepare("SELECT * FROM medias WHERE from_path = ? AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?)");
            // The try starts right after prepare, so the finally closes the statement even when
            // binding, a column lookup or row mapping throws. If prepare itself throws, there is
            // no statement to close.
            try {
               // The path goes to the first placeholder, from_path, and the owner key to the
               // second; the bind order must match the ? positions in the SQL.
               statement.bindText(1, key);
               if (ownerKey == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, ownerKey);
               }

               // Column positions are looked up by name once before stepping, so the mapping does
               // not depend on the column order that SELECT * produces. A missing column throws
               // here, before any row is read.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int albumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
               int fromPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
               int destPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
               int fileUniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
               int driveThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
               int driveFileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
               int syncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
               int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
               int thumbPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
               int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
               int fileExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
               int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
               int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
               int ownerKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");
               FileEntry result;
               // Only one step is taken, so when several rows share the path only the first one
               // produced is returned. The query has no ORDER BY, so which row that is depends on
               // the database.
               if (statement.step()) {
                  result = new FileEntry();
                  Integer mediaId;
                  // The id is checked for NULL first; otherwise it is read as a 64-bit value and
                  // narrowed to int, so a stored 42 becomes Integer 42.
                  if (statement.isNull(idIndex)) {
                     mediaId = null;
                  } else {
                     mediaId = (int)statement.getLong(idIndex);
                  }

                  // setMediaId takes a boxed Integer, so a NULL id reaches the entry as null
                  // rather than 0.
                  result.setMediaId(mediaId);
                  String text;
                  // Each text column follows the same pattern: NULL becomes a Java null, and
                  // anything else is read with getText. The shared local text is reassigned before
                  // every setter call.
                  if (statement.isNull(albumIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(albumIndex);
                  }

                  result.setAlbum(text);
                  if (statement.isNull(fromPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fromPathIndex);
                  }

                  result.setFromPath(text);
                  if (statement.isNull(destPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(destPathIndex);
                  }

                  result.setDestPath(text);
                  if (statement.isNull(fileUniqueIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileUniqueIdIndex);
                  }

                  result.setFileUniqueId(text);
                  if (statement.isNull(driveThumbIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveThumbIdIndex);
                  }

                  result.setDriveThumbId(text);
                  if (statement.isNull(driveFileIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveFileIdIndex);
                  }

                  result.setDriveFileId(text);
                  // The two flags are read without a NULL check. SQLite reports NULL as 0 through
                  // getLong, so NULL or 0 gives false and a stored 1 gives true.
                  result.setSynced((int)statement.getLong(syncedIndex) != 0);
                  result.setDeleted((int)statement.getLong(deletedIndex) != 0);
                  if (statement.isNull(thumbPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(thumbPathIndex);
                  }

                  result.setThumbPath(text);
                  if (statement.isNull(fileTypeIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileTypeIndex);
                  }

                  result.setFileType(text);
                  if (statement.isNull(fileExtIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileExtIndex);
                  }

                  result.setFileExt(text);
                  // mediaType is stored as a plain int with no NULL check, so a NULL column would
                  // map to 0.
                  result.setMediaType((int)statement.getLong(mediaTypeIndex));
                  Long time;
                  // Both time columns keep NULL as a null Long instead of 0, so a caller can tell
                  // a missing time from the epoch value 0.
                  if (statement.isNull(timestampIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(timestampIndex);
                  }

                  result.setTimestamp(time);
                  if (statement.isNull(lastModifiedIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(lastModifiedIndex);
                  }

                  result.setLastModified(time);
                  if (statement.isNull(fileNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileNameIndex);
                  }

                  result.setFileName(text);
                  // The row's owner_key may be NULL even when ownerKey was given, because the
                  // WHERE clause admits NULL-owner rows for every caller.
                  if (statement.isNull(ownerKeyIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(ownerKeyIndex);
                  }

                  result.setOwnerKey(text);
               } else {
                  result = null;
               }

               // The returned value is fixed before the finally runs, so the caller gets a fully
               // filled entry even though the statement is closed on the way out.
               return result;
            } finally {
               statement.close();
            }
         }
         case 1: {
            // Lists rows of album key with mediaType 3. DESC order on timestamp puts the newest
            // first, and since SQLite sorts NULL below every value, rows with no timestamp come
            // last.
            SQLiteStatement statement = ((SQLiteConnection)database).prepare("SELECT * FROM medias WHERE album = ? AND mediaType = 3 AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?) ORDER BY timestamp DESC");
            try {
               // The null check here lets a missing album bind as NULL instead of text; the result
               // is then an empty list rather than an error.
               if (key == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, key);
               }

               if (ownerKey == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, ownerKey);
               }

               // Same name-to-position lookup as the single-row branch. It is repeated per branch
               // because each branch prepares its own statement.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int albumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
               int fromPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
               int destPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
               int fileUniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
               int driveThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
               int driveFileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
               int syncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
               int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
               int thumbPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
               int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
               int fileExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
               int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
               int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
               int ownerKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");
               // The list starts empty and is returned unchanged when no row matches, so the
               // listing kinds give callers an empty list, never null.
               List<FileEntry> entries = new ArrayList<>();

               // step returns true while a row is available. Each pass builds a fresh FileEntry,
               // so no entry shares state with another.
               while(statement.step()) {
                  FileEntry entry = new FileEntry();
                  Integer mediaId;
                  if (statement.isNull(idIndex)) {
                     mediaId = null;
                  } else {
                     mediaId = (int)statement.getLong(idIndex);
                  }

                  entry.setMediaId(mediaId);
                  String text;
                  if (statement.isNull(albumIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(albumIndex);
                  }

                  entry.setAlbum(text);
                  if (statement.isNull(fromPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fromPathIndex);
                  }

                  entry.setFromPath(text);
                  if (statement.isNull(destPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(destPathIndex);
                  }

                  entry.setDestPath(text);
                  if (statement.isNull(fileUniqueIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileUniqueIdIndex);
                  }

                  entry.setFileUniqueId(text);
                  if (statement.isNull(driveThumbIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveThumbIdIndex);
                  }

                  entry.setDriveThumbId(text);
                  if (statement.isNull(driveFileIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveFileIdIndex);
                  }

                  entry.setDriveFileId(text);
                  // Any nonzero value sets the flag. Since the WHERE clause keeps only is_deleted
                  // = 0, the deleted flag reads false for the rows this query returns.
                  entry.setSynced((int)statement.getLong(syncedIndex) != 0);
                  entry.setDeleted((int)statement.getLong(deletedIndex) != 0);
                  if (statement.isNull(thumbPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(thumbPathIndex);
                  }

                  entry.setThumbPath(text);
                  if (statement.isNull(fileTypeIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileTypeIndex);
                  }

                  entry.setFileType(text);
                  if (statement.isNull(fileExtIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileExtIndex);
                  }

                  entry.setFileExt(text);
                  // Matches the filter value 3 from the WHERE clause, read back as an int.
                  entry.setMediaType((int)statement.getLong(mediaTypeIndex));
                  Long time;
                  if (statement.isNull(timestampIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(timestampIndex);
                  }

                  entry.setTimestamp(time);
                  if (statement.isNull(lastModifiedIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(lastModifiedIndex);
                  }

                  entry.setLastModified(time);
                  if (statement.isNull(fileNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileNameIndex);
                  }

                  entry.setFileName(text);
                  if (statement.isNull(ownerKeyIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(ownerKeyIndex);
                  }

                  entry.setOwnerKey(text);
                  // Rows are appended in the order step yields them, which keeps the timestamp
                  // DESC order from the query.
                  entries.add(entry);
               }

               // The ArrayList is handed straight to the caller; the finally closes the statement
               // after this value is fixed.
               return entries;
            } finally {
               statement.close();
            }
         }
         case 2: {
            // Same listing as kind 1 but for mediaType 2. Only the literal in the SQL differs, so
            // a change to the mapping has to be made in every branch to keep them alike.
            SQLiteStatement statement = ((SQLiteConnection)database).prepare("SELECT * FROM medias WHERE album = ? AND mediaType = 2 AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?) ORDER BY timestamp DESC");
            try {
               // The album goes to placeholder 1 and the owner key to placeholder 2, in the order
               // they appear in the SQL text.
               if (key == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, key);
               }

               if (ownerKey == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, ownerKey);
               }

               // getColumnIndexOrThrow resolves each name against the prepared statement's result
               // columns. For example, if id is the first column its index is 0, and that same
               // index is used for every row.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int albumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
               int fromPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
               int destPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
               int fileUniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
               int driveThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
               int driveFileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
               int syncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
               int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
               int thumbPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
               int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
               int fileExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
               int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
               int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
               int ownerKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");
               List<FileEntry> entries = new ArrayList<>();

               // The loop ends when step returns false after the last row. For example, with album
               // Beach and a null owner key, only Beach rows of mediaType 2 with a NULL owner_key
               // are visited.
               while(statement.step()) {
                  FileEntry entry = new FileEntry();
                  Integer mediaId;
                  if (statement.isNull(idIndex)) {
                     mediaId = null;
                  } else {
                     mediaId = (int)statement.getLong(idIndex);
                  }

                  entry.setMediaId(mediaId);
                  String text;
                  if (statement.isNull(albumIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(albumIndex);
                  }

                  entry.setAlbum(text);
                  if (statement.isNull(fromPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fromPathIndex);
                  }

                  entry.setFromPath(text);
                  if (statement.isNull(destPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(destPathIndex);
                  }

                  entry.setDestPath(text);
                  if (statement.isNull(fileUniqueIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileUniqueIdIndex);
                  }

                  entry.setFileUniqueId(text);
                  if (statement.isNull(driveThumbIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveThumbIdIndex);
                  }

                  entry.setDriveThumbId(text);
                  if (statement.isNull(driveFileIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveFileIdIndex);
                  }

                  entry.setDriveFileId(text);
                  // Each flag goes through getLong, a cast to int and a comparison with 0: a
                  // stored 1 becomes true, a stored 0 becomes false.
                  entry.setSynced((int)statement.getLong(syncedIndex) != 0);
                  entry.setDeleted((int)statement.getLong(deletedIndex) != 0);
                  if (statement.isNull(thumbPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(thumbPathIndex);
                  }

                  entry.setThumbPath(text);
                  if (statement.isNull(fileTypeIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileTypeIndex);
                  }

                  entry.setFileType(text);
                  if (statement.isNull(fileExtIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileExtIndex);
                  }

                  entry.setFileExt(text);
                  entry.setMediaType((int)statement.getLong(mediaTypeIndex));
                  Long time;
                  if (statement.isNull(timestampIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(timestampIndex);
                  }

                  // Timestamps pass through as raw longs with no unit conversion; the entry holds
                  // exactly what was stored.
                  entry.setTimestamp(time);
                  if (statement.isNull(lastModifiedIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(lastModifiedIndex);
                  }

                  entry.setLastModified(time);
                  if (statement.isNull(fileNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileNameIndex);
                  }

                  entry.setFileName(text);
                  if (statement.isNull(ownerKeyIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(ownerKeyIndex);
                  }

                  entry.setOwnerKey(text);
                  // If mapping a row throws, the method leaves through the finally and the partly
                  // built list is dropped.
                  entries.add(entry);
               }

               return entries;
            } finally {
               statement.close();
            }
         }
         case 3:
            // Kind 3 is the only kind served by a separate method. It lists mediaType 0 rows with
            // the same filters and mapping as the other listings.
            return this.queryMediaTypeZero(database);
         // Covers every kind other than 0 through 3 and lists mediaType 1 rows; for example, kind
         // 7 ends up here.
         default: {
            SQLiteStatement statement = ((SQLiteConnection)database).prepare("SELECT * FROM medias WHERE album = ? AND mediaType = 1 AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?) ORDER BY timestamp DESC");
            try {
               // Binding mirrors the other listings: NULL for a null album or owner key, text
               // otherwise.
               if (key == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, key);
               }

               if (ownerKey == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, ownerKey);
               }

               // Column lookups come after binding. Either order works, because result positions
               // depend only on the SQL and not on bound values.
               int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int albumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
               int fromPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
               int destPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
               int fileUniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
               int driveThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
               int driveFileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
               int syncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
               int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
               int thumbPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
               int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
               int fileExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
               int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
               int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
               int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
               int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
               int ownerKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");
               List<FileEntry> entries = new ArrayList<>();

               // Each step moves the cursor one row, so the list size equals the number of
               // mediaType 1 rows for this album and owner.
               while(statement.step()) {
                  FileEntry entry = new FileEntry();
                  Integer mediaId;
                  if (statement.isNull(idIndex)) {
                     mediaId = null;
                  } else {
                     mediaId = (int)statement.getLong(idIndex);
                  }

                  entry.setMediaId(mediaId);
                  String text;
                  if (statement.isNull(albumIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(albumIndex);
                  }

                  entry.setAlbum(text);
                  if (statement.isNull(fromPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fromPathIndex);
                  }

                  entry.setFromPath(text);
                  if (statement.isNull(destPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(destPathIndex);
                  }

                  entry.setDestPath(text);
                  if (statement.isNull(fileUniqueIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileUniqueIdIndex);
                  }

                  entry.setFileUniqueId(text);
                  if (statement.isNull(driveThumbIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveThumbIdIndex);
                  }

                  entry.setDriveThumbId(text);
                  if (statement.isNull(driveFileIdIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(driveFileIdIndex);
                  }

                  entry.setDriveFileId(text);
                  entry.setSynced((int)statement.getLong(syncedIndex) != 0);
                  entry.setDeleted((int)statement.getLong(deletedIndex) != 0);
                  if (statement.isNull(thumbPathIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(thumbPathIndex);
                  }

                  entry.setThumbPath(text);
                  if (statement.isNull(fileTypeIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileTypeIndex);
                  }

                  entry.setFileType(text);
                  if (statement.isNull(fileExtIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileExtIndex);
                  }

                  entry.setFileExt(text);
                  // Each row here carries mediaType 1, as the filter requires.
                  entry.setMediaType((int)statement.getLong(mediaTypeIndex));
                  Long time;
                  if (statement.isNull(timestampIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(timestampIndex);
                  }

                  entry.setTimestamp(time);
                  if (statement.isNull(lastModifiedIndex)) {
                     time = null;
                  } else {
                     time = statement.getLong(lastModifiedIndex);
                  }

                  entry.setLastModified(time);
                  if (statement.isNull(fileNameIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(fileNameIndex);
                  }

                  entry.setFileName(text);
                  if (statement.isNull(ownerKeyIndex)) {
                     text = null;
                  } else {
                     text = statement.getText(ownerKeyIndex);
                  }

                  entry.setOwnerKey(text);
                  entries.add(entry);
               }

               return entries;
            } finally {
               statement.close();
            }
         }
      }
   }

   /**
    * Serves kind 3: lists non-deleted mediaType 0 rows of album key visible to ownerKey, newest
    * timestamp first, and returns them as an ArrayList. It reads key and ownerKey from the fields
    * rather than from invoke's locals, which gives the same values because both fields are final.
    */
   private Object queryMediaTypeZero(Object database) {
      // The statement is prepared outside the try, so if prepare throws there is nothing to close;
      // after that, the finally runs close on every exit.
      SQLiteStatement statement = ((SQLiteConnection)database).prepare("SELECT * FROM medias WHERE album = ? AND mediaType = 0 AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?) ORDER BY timestamp DESC");
      try {
         // One local is reused for both parameters: first the album for placeholder 1, then the
         // owner key for placeholder 2.
         String value = this.key;
         if (value == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, value);
         }

         value = this.ownerKey;
         if (value == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, value);
         }

         // The seventeen names here tie the mapping to the medias schema. A column missing from
         // the result makes its lookup throw when the query runs, not at compile time.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int albumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
         int fromPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
         int destPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
         int fileUniqueIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
         int driveThumbIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
         int driveFileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
         int syncedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
         int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
         int thumbPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
         int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
         int fileExtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
         int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
         int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
         int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
         int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
         int ownerKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");
         ArrayList<FileEntry> entries = new ArrayList<>();

         // For example, with three matching rows timestamped 300, NULL and 100, the loop runs
         // three times and the list holds them as 300, 100, NULL, since DESC puts larger times
         // first and NULL last.
         while(statement.step()) {
            FileEntry entry = new FileEntry();
            Integer mediaId;
            if (statement.isNull(idIndex)) {
               mediaId = null;
            } else {
               // A stored 7 gives Integer 7, and a NULL id gives null.
               mediaId = (int)statement.getLong(idIndex);
            }

            entry.setMediaId(mediaId);
            String text;
            if (statement.isNull(albumIndex)) {
               text = null;
            } else {
               text = statement.getText(albumIndex);
            }

            entry.setAlbum(text);
            if (statement.isNull(fromPathIndex)) {
               text = null;
            } else {
               text = statement.getText(fromPathIndex);
            }

            entry.setFromPath(text);
            if (statement.isNull(destPathIndex)) {
               text = null;
            } else {
               text = statement.getText(destPathIndex);
            }

            entry.setDestPath(text);
            if (statement.isNull(fileUniqueIdIndex)) {
               text = null;
            } else {
               text = statement.getText(fileUniqueIdIndex);
            }

            entry.setFileUniqueId(text);
            if (statement.isNull(driveThumbIdIndex)) {
               text = null;
            } else {
               text = statement.getText(driveThumbIdIndex);
            }

            entry.setDriveThumbId(text);
            if (statement.isNull(driveFileIdIndex)) {
               text = null;
            } else {
               text = statement.getText(driveFileIdIndex);
            }

            entry.setDriveFileId(text);
            // is_synced may hold any integer; only 0, or NULL read as 0, gives false.
            entry.setSynced((int)statement.getLong(syncedIndex) != 0);
            entry.setDeleted((int)statement.getLong(deletedIndex) != 0);
            if (statement.isNull(thumbPathIndex)) {
               text = null;
            } else {
               text = statement.getText(thumbPathIndex);
            }

            entry.setThumbPath(text);
            if (statement.isNull(fileTypeIndex)) {
               text = null;
            } else {
               text = statement.getText(fileTypeIndex);
            }

            entry.setFileType(text);
            if (statement.isNull(fileExtIndex)) {
               text = null;
            } else {
               text = statement.getText(fileExtIndex);
            }

            entry.setFileExt(text);
            entry.setMediaType((int)statement.getLong(mediaTypeIndex));
            Long time;
            // A NULL timestamp stays null in the entry, and such rows are the ones at the end of
            // this list.
            if (statement.isNull(timestampIndex)) {
               time = null;
            } else {
               time = statement.getLong(timestampIndex);
            }

            entry.setTimestamp(time);
            if (statement.isNull(lastModifiedIndex)) {
               time = null;
            } else {
               time = statement.getLong(lastModifiedIndex);
            }

            entry.setLastModified(time);
            if (statement.isNull(fileNameIndex)) {
               text = null;
            } else {
               text = statement.getText(fileNameIndex);
            }

            entry.setFileName(text);
            // owner_key on each entry is either NULL, read as null, or equal to ownerKey, because
            // the WHERE clause admits nothing else.
            if (statement.isNull(ownerKeyIndex)) {
               text = null;
            } else {
               text = statement.getText(ownerKeyIndex);
            }

            entry.setOwnerKey(text);
            // Appending in cursor order keeps the newest-first order of the query in the list.
            entries.add(entry);
         }

         // The list is returned from inside the try and the finally then closes the statement.
         // Closing does not change the entries, since each holds strings and numbers already read
         // out of the statement.
         return entries;
      } finally {
         statement.close();
      }
   }
}
