package app.contacts.loader;

import androidx.room.util.SQLiteStatementUtil;
import app.data2.FileEntry;
import kotlin.jvm.functions.Function1;
import passwords.PasswordEntity;
import app.spy.SpyFinding;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of a fixed set of database statements, chosen by {@code queryId},
 * with {@code argument} bound as its string parameter.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * queryId selects the statement that invoke runs. Values 0 to 20 each have their own case, and
     * any other value, including negatives, falls through to the PasswordEntity query in the
     * default branch.
     */
    public final int queryId;
    public final String argument;

    /**
     * Note the parameter order: argument comes first and queryId second, which is the reverse of
     * the field order.
     */
    public DatabaseQuery(String argument, int queryId) {
        this.queryId = queryId;
        this.argument = argument;
    }

    /**
     * db must be a SqlDatabase or the cast throws. The return type depends on queryId: null for
     * writes, List<String>, Long, Integer or null, List<FileEntry>, SpyFinding or null, and
     * List<PasswordEntity>.
     */
    @Override
    public final Object invoke(Object db) {
        SQLiteConnection database = (SQLiteConnection) db;
        switch (queryId) {
            case 0: {
                SQLiteStatement statement = database.prepare("DELETE from imm where contact_id = ?");
                try {
                    // A null argument is bound as SQL NULL. Because "contact_id = NULL" is never
                    // true in SQL, a null argument deletes no rows.
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    // The finally block closes the statement on every path, including early
                    // returns and exceptions from bind or step. Each result is fully built before
                    // the close runs.
                    statement.close();
                }
            }

            case 1: {
                // A NULL on either side of "!=" yields no match. So a null argument returns an
                // empty list, and rows whose batchID is NULL are never returned.
                SQLiteStatement statement = database.prepare("select id from contacts where batchID != ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    List<String> result = new ArrayList<>();
                    while (statement.step()) {
                        // The list may hold null entries for rows whose id is NULL.
                        String value = statement.isNull(0) ? null : statement.getText(0);
                        result.add(value);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }

            case 2: {
                SQLiteStatement statement = database.prepare("DELETE from organization where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 3: {
                SQLiteStatement statement = database.prepare("DELETE from events where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 4: {
                SQLiteStatement statement = database.prepare("DELETE from addressmodel where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 5: {
                // This case removes the contacts row itself by id. Cases 0, 2 to 4 and 6 to 9
                // remove rows from other tables by contact_id.
                SQLiteStatement statement = database.prepare("DELETE from contacts where id = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 6: {
                SQLiteStatement statement = database.prepare("DELETE from telephones where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 7: {
                SQLiteStatement statement = database.prepare("DELETE from relationship where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 8: {
                SQLiteStatement statement = database.prepare("DELETE from accounts where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 9: {
                SQLiteStatement statement = database.prepare("DELETE from emails where contact_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 10: {
                // limit is quoted with backticks because it is an SQL keyword.
                SQLiteStatement statement = database.prepare("SELECT `limit` from time_limits where package_name = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    // When no row matches, including when argument is null, the result is 0. A
                    // stored limit of 0 is therefore indistinguishable from a missing one.
                    long limit = statement.step() ? statement.getLong(0) : 0;
                    return limit;
                } finally {
                    statement.close();
                }
            }

            case 11: {
                SQLiteStatement statement = database.prepare("DELETE from time_limits where package_name = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 12: {
                SQLiteStatement statement = database.prepare("UPDATE notifications SET isRead=? WHERE notificationKey=?");
                try {
                    // Parameter 1 is always 1, so this case can only mark notifications as read,
                    // never unread.
                    statement.bindLong(1, 1L);
                    statement.bindText(2, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 13: {
                SQLiteStatement statement = database.prepare("DELETE FROM AppLockGroupModel where group_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 14: {
                SQLiteStatement statement = database.prepare("DELETE FROM AppLockGroupModel where group_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 15: {
                // Owner filter: with a null argument only rows whose owner_key is NULL match. With
                // a key, rows owned by that key and unowned rows both match.
                SQLiteStatement statement = database.prepare("SELECT * FROM medias WHERE drive_file_id IS NOT NULL AND drive_file_id != '' AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?)");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    // These ints serve as the column positions for every read in the loop below.
                    int cid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int calbum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
                    int cfrom = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
                    int cdest = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
                    int cfile = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
                    int ctid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
                    int cdid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
                    int csync = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                    int cdel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
                    int cthumb = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
                    int ctype = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int cext = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
                    int cmedia = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
                    int ctime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int cmod = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                    int cfname = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int cowner = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");

                    List<FileEntry> result = new ArrayList<>();
                    while (statement.step()) {
                        FileEntry item = new FileEntry();
                        // The (int) cast keeps only the low 32 bits, so an id of 4294967297 would
                        // be stored as 1.
                        item.setMediaId(statement.isNull(cid) ? null : (int) statement.getLong(cid));
                        item.setAlbum(statement.isNull(calbum) ? null : statement.getText(calbum));
                        item.setFromPath(statement.isNull(cfrom) ? null : statement.getText(cfrom));
                        item.setDestPath(statement.isNull(cdest) ? null : statement.getText(cdest));
                        item.setFileUniqueId(statement.isNull(cfile) ? null : statement.getText(cfile));
                        item.setDriveThumbId(statement.isNull(ctid) ? null : statement.getText(ctid));
                        item.setDriveFileId(statement.isNull(cdid) ? null : statement.getText(cdid));
                        // is_synced, is_deleted and mediaType are read without an isNull check.
                        // Any nonzero value counts as true for the two flags.
                        item.setSynced((int) statement.getLong(csync) != 0);
                        item.setDeleted((int) statement.getLong(cdel) != 0);
                        item.setThumbPath(statement.isNull(cthumb) ? null : statement.getText(cthumb));
                        item.setFileType(statement.isNull(ctype) ? null : statement.getText(ctype));
                        item.setFileExt(statement.isNull(cext) ? null : statement.getText(cext));
                        item.setMediaType((int) statement.getLong(cmedia));
                        item.setTimestamp(statement.isNull(ctime) ? null : statement.getLong(ctime));
                        item.setLastModified(statement.isNull(cmod) ? null : statement.getLong(cmod));
                        item.setFileName(statement.isNull(cfname) ? null : statement.getText(cfname));
                        item.setOwnerKey(statement.isNull(cowner) ? null : statement.getText(cowner));
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }

            case 16: {
                // This is a soft delete: the rows stay in the table. Cases 15 and 17 then skip
                // them, and case 18 lists those that have a drive_file_id. Every row sharing this
                // dest_path is marked.
                SQLiteStatement statement = database.prepare("UPDATE medias SET is_deleted = 1 WHERE dest_path = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }

            case 17: {
                // The drive test here is the exact complement of case 15's. For a given owner
                // argument, each non-deleted row appears in exactly one of the two results.
                SQLiteStatement statement = database.prepare("SELECT * FROM medias WHERE (drive_file_id IS NULL OR drive_file_id = '') AND is_deleted = 0 AND (owner_key IS NULL OR owner_key = ?)");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    int cid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int calbum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
                    int cfrom = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
                    int cdest = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
                    int cfile = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
                    int ctid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
                    int cdid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
                    int csync = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
                    int cdel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
                    int cthumb = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
                    int ctype = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
                    int cext = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
                    int cmedia = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
                    int ctime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int cmod = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                    int cfname = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
                    int cowner = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");

                    List<FileEntry> result = new ArrayList<>();
                    while (statement.step()) {
                        FileEntry item = new FileEntry();
                        item.setMediaId(statement.isNull(cid) ? null : (int) statement.getLong(cid));
                        item.setAlbum(statement.isNull(calbum) ? null : statement.getText(calbum));
                        item.setFromPath(statement.isNull(cfrom) ? null : statement.getText(cfrom));
                        item.setDestPath(statement.isNull(cdest) ? null : statement.getText(cdest));
                        item.setFileUniqueId(statement.isNull(cfile) ? null : statement.getText(cfile));
                        item.setDriveThumbId(statement.isNull(ctid) ? null : statement.getText(ctid));
                        item.setDriveFileId(statement.isNull(cdid) ? null : statement.getText(cdid));
                        item.setSynced((int) statement.getLong(csync) != 0);
                        item.setDeleted((int) statement.getLong(cdel) != 0);
                        item.setThumbPath(statement.isNull(cthumb) ? null : statement.getText(cthumb));
                        item.setFileType(statement.isNull(ctype) ? null : statement.getText(ctype));
                        item.setFileExt(statement.isNull(cext) ? null : statement.getText(cext));
                        item.setMediaType((int) statement.getLong(cmedia));
                        item.setTimestamp(statement.isNull(ctime) ? null : statement.getLong(ctime));
                        item.setLastModified(statement.isNull(cmod) ? null : statement.getLong(cmod));
                        item.setFileName(statement.isNull(cfname) ? null : statement.getText(cfname));
                        item.setOwnerKey(statement.isNull(cowner) ? null : statement.getText(cowner));
                        result.add(item);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }

            case 18: {
                // Case 18 uses the same row mapping as cases 15 and 17 but selects rows with
                // is_deleted = 1.
                return queryDriveDeletedMedia(database);
            }

            case 19: {
                SQLiteStatement statement = database.prepare("SELECT id FROM medias WHERE file_unique_id = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    // Returns null when no row matches or when the id is NULL. If several rows
                    // share the file_unique_id, only the first one stepped is used.
                    if (!statement.step()) return null;
                    return statement.isNull(0) ? null : (int) statement.getLong(0);
                } finally {
                    statement.close();
                }
            }

            case 20: {
                SQLiteStatement statement = database.prepare("SELECT * FROM spy_findings WHERE packageName = ?");
                try {
                    if (argument == null) statement.bindNull(1);
                    else statement.bindText(1, argument);
                    int cpackage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
                    int cname = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appName");
                    int ctier = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tier");
                    int csignals = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signals");
                    int cfamily = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "family");
                    int csig = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signerSha256");
                    int cver = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "versionCode");
                    int cinstall = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "installTime");
                    int cfirst = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstSeen");
                    int clast = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeen");
                    int cnotified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastNotified");
                    int cshown = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notifyCount");
                    int cstatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");

                    // Only the first row is read, so at most one SpyFinding is returned. The
                    // result is null when the package has no row.
                    if (!statement.step()) return null;
                    return new SpyFinding(
                            statement.isNull(cpackage) ? null : statement.getText(cpackage),
                            statement.isNull(cname) ? null : statement.getText(cname),
                            statement.isNull(ctier) ? null : statement.getText(ctier),
                            statement.isNull(csignals) ? null : statement.getText(csignals),
                            statement.isNull(cfamily) ? null : statement.getText(cfamily),
                            statement.isNull(csig) ? null : statement.getText(csig),
                            statement.getLong(cver),
                            statement.getLong(cinstall),
                            statement.getLong(cfirst),
                            statement.getLong(clast),
                            statement.getLong(cnotified),
                            (int) statement.getLong(cshown),
                            statement.isNull(cstatus) ? null : statement.getText(cstatus)
                    );
                } finally {
                    statement.close();
                }
            }

            // Reached for every queryId not handled above, not only for 21.
            default: {
                SQLiteStatement statement = database.prepare("SELECT * FROM PasswordEntity where packageName = ?");
                try {
                    statement.bindText(1, argument);
                    int cid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int ctitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int cpwd = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
                    int cnotes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
                    int clabel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "labelId");
                    int cdate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                    int cimg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
                    int ccolor = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "colorCode");
                    int cpackage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");

                    List<PasswordEntity> result = new ArrayList<>();
                    while (statement.step()) {
                        result.add(new PasswordEntity(
                                statement.getLong(cid),
                                statement.isNull(ctitle) ? null : statement.getText(ctitle),
                                statement.isNull(cpwd) ? null : statement.getText(cpwd),
                                statement.isNull(cnotes) ? null : statement.getText(cnotes),
                                statement.getLong(clabel),
                                statement.getLong(cdate),
                                statement.isNull(cimg) ? null : statement.getText(cimg),
                                statement.isNull(ccolor) ? null : statement.getText(ccolor),
                                statement.isNull(cpackage) ? null : statement.getText(cpackage)));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * Lists rows that are soft-deleted (is_deleted = 1), have a non-empty drive_file_id, and pass
     * the same owner filter as cases 15 and 17. A null argument matches only unowned rows.
     */
    private Object queryDriveDeletedMedia(SQLiteConnection database) {
        SQLiteStatement statement = database.prepare("SELECT * FROM medias WHERE drive_file_id IS NOT NULL AND drive_file_id != '' AND is_deleted = 1 AND (owner_key IS NULL OR owner_key = ?)");
        try {
            if (argument == null) statement.bindNull(1);
            else statement.bindText(1, argument);
            int cid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int calbum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
            int cfrom = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "from_path");
            int cdest = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dest_path");
            int cfile = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_unique_id");
            int ctid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_thumb_id");
            int cdid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drive_file_id");
            int csync = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_synced");
            int cdel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deleted");
            int cthumb = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumb_path");
            int ctype = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int cext = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_ext");
            int cmedia = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaType");
            int ctime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int cmod = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
            int cfname = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int cowner = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner_key");

            List<FileEntry> result = new ArrayList<>();
            while (statement.step()) {
                FileEntry item = new FileEntry();
                item.setMediaId(statement.isNull(cid) ? null : (int) statement.getLong(cid));
                item.setAlbum(statement.isNull(calbum) ? null : statement.getText(calbum));
                item.setFromPath(statement.isNull(cfrom) ? null : statement.getText(cfrom));
                item.setDestPath(statement.isNull(cdest) ? null : statement.getText(cdest));
                item.setFileUniqueId(statement.isNull(cfile) ? null : statement.getText(cfile));
                item.setDriveThumbId(statement.isNull(ctid) ? null : statement.getText(ctid));
                item.setDriveFileId(statement.isNull(cdid) ? null : statement.getText(cdid));
                item.setSynced((int) statement.getLong(csync) != 0);
                item.setDeleted((int) statement.getLong(cdel) != 0);
                item.setThumbPath(statement.isNull(cthumb) ? null : statement.getText(cthumb));
                item.setFileType(statement.isNull(ctype) ? null : statement.getText(ctype));
                item.setFileExt(statement.isNull(cext) ? null : statement.getText(cext));
                item.setMediaType((int) statement.getLong(cmedia));
                item.setTimestamp(statement.isNull(ctime) ? null : statement.getLong(ctime));
                item.setLastModified(statement.isNull(cmod) ? null : statement.getLong(cmod));
                item.setFileName(statement.isNull(cfname) ? null : statement.getText(cfname));
                item.setOwnerKey(statement.isNull(cowner) ? null : statement.getText(cowner));
                result.add(item);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
