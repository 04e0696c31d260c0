/*
 * One Function1 implementation serves many unrelated callbacks, and the kind given to the
 * constructor picks which one runs. invoke casts its single argument to the type that branch
 * expects and returns a boxed value, a list of rows, a string or Unit. Some branches run
 * Room-style queries on an SQLiteConnection: a count over AppLockGroupModel, media rows with no
 * owner, and spy_findings rows filtered by status, each closing its statement in a finally block.
 * Others compute sort keys or strings from AppChange, SpyFinding, FileMetadata lists, bytes and
 * raw strings, and the rest print or drop a Throwable. Instances keep no state besides kind, so
 * one instance can be reused across calls.
 */
package app.database;

import app.data2.FileEntry;

import app.filemodel.FileMetadata;

import app.security.snapshot.AppChange;
import app.security.snapshot.AppInstalledChange;
import app.security.snapshot.AppRemovedChange;
import app.security.snapshot.AppUpdatedChange;
import app.security.snapshot.KeyboardChange;
import app.security.snapshot.SpecialAccessChange;
import app.security.snapshot.TierChange;

import app.spy.SpyFinding;

import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.security.spy.AppCategory;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.Lazy;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Instances are immutable and each call's behaviour is fixed by kind, so passing an argument whose
 * type does not match the branch fails with a ClassCastException inside invoke.
 */
public final class DaoQueryAction implements Function1 {
    /**
     * Selects the branch of invoke; kinds 0 to 28 have their own case and any other value falls to
     * the default, which ignores its argument.
     */
    public final int kind;

    public DaoQueryAction(int kind) {
        this.kind = kind;
    }

    @Override // fd.Function1
    public final Object invoke(Object obj) {
        // Shared default for the count branches and for the AppChange rank; it stays 0 when a
        // count statement yields no row.
        int result = 0;
        // Default for the label branch, so an AppChange kind without its own label case yields the
        // empty string.
        String stringValue = "";
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // A new statement is prepared on every call and is not cached between calls.
                SQLiteConnection conn = (SQLiteConnection) obj;
                // count(group_id) counts only rows whose group_id is not NULL and always returns
                // one row, so step() succeeds and an empty table gives 0.
                SQLiteStatement countStmt = conn.prepare("select count(group_id) from AppLockGroupModel");
                try {
                    if (countStmt.step()) {
                        // The long count is narrowed to int, so a count above Integer.MAX_VALUE
                        // would wrap.
                        result = (int) countStmt.getLong(0);
                    }
                }
                finally {
                    // Closing in finally releases the prepared statement even when step or getLong
                    // throws.
                    countStmt.close();
                }
                // Boxed as Integer because invoke returns Object.
                return result;

            case 1:
                SQLiteConnection conn2 = (SQLiteConnection) obj;
                // Same query, same narrowing and same result as kind 0.
                SQLiteStatement countStmt2 = conn2.prepare("select count(group_id) from AppLockGroupModel");
                try {
                    if (countStmt2.step()) {
                        result = (int) countStmt2.getLong(0);
                    }
                } finally {
                    countStmt2.close();
                }
                return result;

            case 2:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a SQL condition fragment from the value as it is, placed between single
                // quotes; for example image/png gives mimeType = 'image/png'.
                return "mimeType = '" + it + "'";

            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Maps every non-null string to the placeholder ? and ignores its content, so
                // mapping n values yields n markers.
                return "?";

            case 4: {
                // Unlike most branches, a null string is accepted here and does not fail a
                // parameter check.
                String value = (String) obj;
                String lower = null;
                if (value != null) {
                    // Trims surrounding whitespace and lowercases with Locale.ROOT so the result
                    // does not depend on the device locale; for example "  Foo " becomes "foo".
                    String trimmed = StringsKt.trim(value).toString();
                    if (trimmed != null) {
                        lower = trimmed.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    }
                }
                // A null input yields the empty string, never null.
                return lower == null ? "" : lower;
            }

            case 5:
                Throwable t = (Throwable) obj;
                // The throwable is only null-checked and then dropped; Unit is returned.
                Intrinsics.checkNotNullParameter(t, "t");
                return unit;

            case 6:
                SQLiteConnection conn3 = (SQLiteConnection) obj;
                // Selects media rows that have no owner_key and are not marked deleted; because of
                // SELECT *, the columns are located by name below.
                String _sql3 = "SELECT * FROM medias WHERE owner_key IS NULL AND is_deleted = 0";
                SQLiteStatement _stmt3 = conn3.prepare(_sql3);
                try {
                    // getColumnIndexOrThrow resolves each column by name once per query and throws
                    // if the result lacks it, so a renamed column fails here and does not read the
                    // wrong data.
                    final int _columnIndexOfId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    final int _columnIndexOfAlbum3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "album");
                    final int _columnIndexOfFromPath3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "from_path");
                    final int _columnIndexOfDestPath3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "dest_path");
                    final int _columnIndexOfFileUniqueId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "file_unique_id");
                    final int _columnIndexOfDriveThumbId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "drive_thumb_id");
                    final int _columnIndexOfDriveFileId3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "drive_file_id");
                    final int _columnIndexOfIsSynced3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_synced");
                    final int _columnIndexOfIsDeleted3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "is_deleted");
                    final int _columnIndexOfThumbPath3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "thumb_path");
                    final int _columnIndexOfFileType3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "file_type");
                    final int _columnIndexOfFileExt3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "file_ext");
                    final int _columnIndexOfMediaType3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "mediaType");
                    final int _columnIndexOfTimestamp3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "timestamp");
                    final int _columnIndexOfLastModified3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "lastModified");
                    final int _columnIndexOfFileName3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "file_name");
                    final int _columnIndexOfOwnerKey3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "owner_key");
                    // A new list is built on each call, so the caller owns the returned rows.
                    final List<FileEntry> _result3 = new ArrayList<FileEntry>();
                    // Each step() advances one row; an empty result leaves the list empty, not
                    // null.
                    while (_stmt3.step()) {
                        // Each FileEntry is filled through setters, one per selected column, in
                        // the order the columns were resolved.
                        final FileEntry _item3 = new FileEntry();
                        final Integer _tmpMediaId3;
                        // Nullable columns are checked with isNull first, so a NULL becomes a null
                        // field and not 0 or an empty string.
                        if (_stmt3.isNull(_columnIndexOfId3)) {
                            _tmpMediaId3 = null;
                        } else {
                            _tmpMediaId3 = (int) (_stmt3.getLong(_columnIndexOfId3));
                        }
                        // id is narrowed from long to int and boxed as Integer; a NULL id stays
                        // null.
                        _item3.setMediaId(_tmpMediaId3);
                        final String _tmpAlbum3;
                        if (_stmt3.isNull(_columnIndexOfAlbum3)) {
                            _tmpAlbum3 = null;
                        } else {
                            _tmpAlbum3 = _stmt3.getText(_columnIndexOfAlbum3);
                        }
                        _item3.setAlbum(_tmpAlbum3);
                        final String _tmpFromPath3;
                        if (_stmt3.isNull(_columnIndexOfFromPath3)) {
                            _tmpFromPath3 = null;
                        } else {
                            _tmpFromPath3 = _stmt3.getText(_columnIndexOfFromPath3);
                        }
                        _item3.setFromPath(_tmpFromPath3);
                        final String _tmpDestPath3;
                        if (_stmt3.isNull(_columnIndexOfDestPath3)) {
                            _tmpDestPath3 = null;
                        } else {
                            _tmpDestPath3 = _stmt3.getText(_columnIndexOfDestPath3);
                        }
                        _item3.setDestPath(_tmpDestPath3);
                        final String _tmpFileUniqueId3;
                        if (_stmt3.isNull(_columnIndexOfFileUniqueId3)) {
                            _tmpFileUniqueId3 = null;
                        } else {
                            _tmpFileUniqueId3 = _stmt3.getText(_columnIndexOfFileUniqueId3);
                        }
                        _item3.setFileUniqueId(_tmpFileUniqueId3);
                        final String _tmpDriveThumbId3;
                        if (_stmt3.isNull(_columnIndexOfDriveThumbId3)) {
                            _tmpDriveThumbId3 = null;
                        } else {
                            _tmpDriveThumbId3 = _stmt3.getText(_columnIndexOfDriveThumbId3);
                        }
                        _item3.setDriveThumbId(_tmpDriveThumbId3);
                        final String _tmpDriveFileId3;
                        if (_stmt3.isNull(_columnIndexOfDriveFileId3)) {
                            _tmpDriveFileId3 = null;
                        } else {
                            _tmpDriveFileId3 = _stmt3.getText(_columnIndexOfDriveFileId3);
                        }
                        _item3.setDriveFileId(_tmpDriveFileId3);
                        final boolean _tmpIsSynced3;
                        // is_synced is stored as an integer and read with no isNull check; any
                        // non-zero value maps to true, and is_deleted below follows the same rule.
                        final int _tmp3_b = (int) (_stmt3.getLong(_columnIndexOfIsSynced3));
                        _tmpIsSynced3 = _tmp3_b != 0;
                        _item3.setSynced(_tmpIsSynced3);
                        final boolean _tmpIsDeleted3;
                        final int _tmp3_b2 = (int) (_stmt3.getLong(_columnIndexOfIsDeleted3));
                        _tmpIsDeleted3 = _tmp3_b2 != 0;
                        _item3.setDeleted(_tmpIsDeleted3);
                        final String _tmpThumbPath3;
                        if (_stmt3.isNull(_columnIndexOfThumbPath3)) {
                            _tmpThumbPath3 = null;
                        } else {
                            _tmpThumbPath3 = _stmt3.getText(_columnIndexOfThumbPath3);
                        }
                        _item3.setThumbPath(_tmpThumbPath3);
                        final String _tmpFileType3;
                        if (_stmt3.isNull(_columnIndexOfFileType3)) {
                            _tmpFileType3 = null;
                        } else {
                            _tmpFileType3 = _stmt3.getText(_columnIndexOfFileType3);
                        }
                        _item3.setFileType(_tmpFileType3);
                        final String _tmpFileExt3;
                        if (_stmt3.isNull(_columnIndexOfFileExt3)) {
                            _tmpFileExt3 = null;
                        } else {
                            _tmpFileExt3 = _stmt3.getText(_columnIndexOfFileExt3);
                        }
                        _item3.setFileExt(_tmpFileExt3);
                        final int _tmpMediaType3;
                        // mediaType is read with getLong and no isNull check, so the column is
                        // taken as non-null, then narrowed to int.
                        _tmpMediaType3 = (int) (_stmt3.getLong(_columnIndexOfMediaType3));
                        _item3.setMediaType(_tmpMediaType3);
                        final Long _tmpTimestamp3;
                        // timestamp and lastModified keep NULL as a null Long.
                        if (_stmt3.isNull(_columnIndexOfTimestamp3)) {
                            _tmpTimestamp3 = null;
                        } else {
                            _tmpTimestamp3 = _stmt3.getLong(_columnIndexOfTimestamp3);
                        }
                        _item3.setTimestamp(_tmpTimestamp3);
                        final Long _tmpLastModified3;
                        if (_stmt3.isNull(_columnIndexOfLastModified3)) {
                            _tmpLastModified3 = null;
                        } else {
                            _tmpLastModified3 = _stmt3.getLong(_columnIndexOfLastModified3);
                        }
                        _item3.setLastModified(_tmpLastModified3);
                        final String _tmpFileName3;
                        if (_stmt3.isNull(_columnIndexOfFileName3)) {
                            _tmpFileName3 = null;
                        } else {
                            _tmpFileName3 = _stmt3.getText(_columnIndexOfFileName3);
                        }
                        _item3.setFileName(_tmpFileName3);
                        final String _tmpOwnerKey3;
                        if (_stmt3.isNull(_columnIndexOfOwnerKey3)) {
                            _tmpOwnerKey3 = null;
                        } else {
                            _tmpOwnerKey3 = _stmt3.getText(_columnIndexOfOwnerKey3);
                        }
                        _item3.setOwnerKey(_tmpOwnerKey3);
                        _result3.add(_item3);
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result3;
                } finally {
                    _stmt3.close();
                }

            case 7: {
                Throwable e = (Throwable) obj;
                Lazy x = MyNotificationListenerService.contentIntents;
                // Prints the stack trace to standard error and returns Unit.
                e.printStackTrace();
                return unit;
            }

            case 8: {
                Throwable e2 = (Throwable) obj;
                Lazy x2 = MyNotificationListenerService.contentIntents;
                // Same handling as kind 7.
                e2.printStackTrace();
                return unit;
            }

            case 9: {
                String pkg = (String) obj;
                Lazy x3 = MyNotificationListenerService.contentIntents;
                return unit;
            }

            case 10: {
                String str = (String) obj;
                String countryCode = null;
                if (str != null) {
                    // The input is trimmed and uppercased with Locale.ROOT before any check, so "
                    // us " becomes "US" and "global" becomes "GLOBAL".
                    String trimmed = StringsKt.trim(str).toString();
                    if (trimmed != null) {
                        String upper12 = trimmed.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upper12, "toUpperCase(...)");
                        // GLOBAL is accepted as it is and skips the length and letter checks.
                        if (!upper12.equals("GLOBAL")) {
                            // Besides GLOBAL only two-letter A-Z codes are accepted
                            if (upper12.length() != 2) {
                                // A wrong length returns null, since countryCode has not been set
                                // yet; for example "USA" gives null.
                                return countryCode;
                            }
                            for (int index = 0; index < upper12.length(); index++) {
                                char ch = upper12.charAt(index);
                                // Any character outside A to Z returns null, so "U1" and accented
                                // letters are rejected.
                                if (ch < 'A' || ch > 'Z') {
                                    return countryCode;
                                }
                            }
                        }
                        // Reached only for GLOBAL or a valid two-letter code; callers receive the
                        // trimmed, uppercased form.
                        countryCode = upper12;
                    }
                }
                // A null input also returns null.
                return countryCode;
            }


            case 11:
                AppChange it1 = (AppChange) obj;
                Intrinsics.checkNotNullParameter(it1, "it");
                // Returns the ordinal of the change's severity enum as an int key, so the enum's
                // declaration order decides comparisons made with it.
                return ((AppChange)it1).severity().ordinal();

            case 12: {
                AppChange change = (AppChange) obj;
                Intrinsics.checkNotNullParameter(change, "it");
                // TierChange priorities are matched by equality and the other kinds by type; the
                // branch order fixes the rank from 0 for topPriority to 7 for AppRemovedChange, so
                // a KeyboardChange gets 3 and ranks before an AppInstalledChange with 5.
                if (Intrinsics.areEqual(change, app.security.snapshot.TierChange.topPriority)) {
                    result = 0;
                } else if (Intrinsics.areEqual(change, app.security.snapshot.TierChange.highPriority)) {
                    result = 1;
                } else if (change instanceof app.security.snapshot.SpecialAccessChange) {
                    result = 2;
                } else if (change instanceof app.security.snapshot.KeyboardChange) {
                    result = 3;
                } else if (change instanceof app.security.snapshot.AppUpdatedChange) {
                    result = 4;
                } else if (change instanceof app.security.snapshot.AppInstalledChange) {
                    result = 5;
                } else if (Intrinsics.areEqual(change, app.security.snapshot.TierChange.lowPriority)) {
                    result = 6;
                } else if (change instanceof app.security.snapshot.AppRemovedChange) {
                    result = 7;
                } else {
                    // Any other AppChange throws NoWhenBranchMatchedException, so a new change
                    // type needs its own rank here.
                    throw new NoWhenBranchMatchedException();
                }
                // The rank is boxed as Integer.
                return (int) result;
            }

            case 13:
                AppChange it2 = (AppChange) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2 instanceof app.security.snapshot.AppInstalledChange) {
                    // Installed and removed changes use the app label and updated changes use the
                    // label after the update, each lowercased with Locale.ROOT.
                    String str2 = ((app.security.snapshot.AppInstalledChange) it2).app.label;
                    Locale locale2 = Locale.ROOT;
                    String stringC = str2.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(stringC, "toLowerCase(...)");
                    stringValue = stringC;
                } else if (it2 instanceof app.security.snapshot.AppUpdatedChange) {
                    String str3 = ((app.security.snapshot.AppUpdatedChange) it2).after.label;
                    Locale locale3 = Locale.ROOT;
                    String stringC2 = str3.toLowerCase(locale3);
                    Intrinsics.checkNotNullExpressionValue(stringC2,
                            "toLowerCase(...)");
                    stringValue = stringC2;
                } else if (it2 instanceof app.security.snapshot.AppRemovedChange) {
                    String str4 = ((app.security.snapshot.AppRemovedChange) it2).app.label;
                    Locale locale4 = Locale.ROOT;
                    String stringC3 = str4.toLowerCase(locale4);
                    Intrinsics.checkNotNullExpressionValue(stringC3,
                            "toLowerCase(...)");
                    stringValue = stringC3;
                } else if (it2 instanceof app.security.snapshot.SpecialAccessChange) {
                    SpecialAccessChange specialAccessChange = (app.security.snapshot.SpecialAccessChange) it2;
                    String str5 = specialAccessChange.label;
                    // A SpecialAccessChange with no label falls back to its package name.
                    if (str5 == null) {
                        str5 = specialAccessChange.packageName;
                    }
                    Locale locale5 = Locale.ROOT;
                    // Locale.ROOT keeps lowercasing the same on every device locale, for example
                    // avoiding the Turkish dotless i.
                    String stringC4 = str5.toLowerCase(locale5);
                    Intrinsics.checkNotNullExpressionValue(stringC4,
                            "toLowerCase(...)");
                    stringValue = stringC4;
                }
                // A change not matched by any branch above returns the initial empty string.
                return stringValue;

            case 14:
                Object[] objArr = new Object[1];
                Byte it3 = (Byte) obj;
                objArr[0] = it3;
                ((Byte) obj).byteValue();
                // %02x prints the byte as two lowercase hex digits; a negative Byte is formatted
                // as unsigned, so (byte) -1 gives ff and (byte) 10 gives 0a.
                String hex = String.format("%02x",
                        Arrays.copyOf(objArr, 1));
                return hex;

            case 15:
                Object[] objArr1 = new Object[1];
                Byte it4 = (Byte) obj;
                objArr1[0] = it4;
                ((Byte) obj).byteValue();
                // Same formatting as kind 14.
                String hex2 = String.format("%02x",
                        Arrays.copyOf(objArr1, 1));
                return hex2;

            case 16:
                // The list is handed to AppHelpers.summarizeFindings unchanged.
                List it5 = (List) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Whatever summarizeFindings returns is passed back as it is.
                return com.bumptech.glide.AppHelpers.summarizeFindings(it5);

            case 17:
                AppCategory it6 = (AppCategory) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns the enum constant's declared name, which no toString override can
                // change.
                return it6.name();

            case 18: {
                Throwable it7 = (Throwable) obj;
                SafeRemovalActivity.Companion companion = SafeRemovalActivity.Companion;
                // The throwable is only null-checked: a null argument throws, anything else
                // returns Unit.
                Intrinsics.checkNotNull(it7);
                return unit;
            }

            case 19: {
                Throwable it8 = (Throwable) obj;
                SafeRemovalActivity.Companion companion = SafeRemovalActivity.Companion;
                // Same as kind 18.
                Intrinsics.checkNotNull(it8);
                return unit;
            }

            case 20:
                SQLiteConnection conn4 = (SQLiteConnection) obj;
                // Loads findings whose status column equals 'OPEN'.
                String _sql4 = "SELECT * FROM spy_findings WHERE status = 'OPEN'";
                SQLiteStatement _stmt4 = conn4.prepare(_sql4);
                try {
                    // Column indexes are resolved by name once, before any row is read.
                    final int _columnIndexOfPackageName4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "packageName");
                    final int _columnIndexOfAppName4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "appName");
                    final int _columnIndexOfTier4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "tier");
                    final int _columnIndexOfSignals4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "signals");
                    final int _columnIndexOfFamily4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "family");
                    final int _columnIndexOfSignerSha2564 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "signerSha256");
                    final int _columnIndexOfVersionCode4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "versionCode");
                    final int _columnIndexOfInstallTime4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "installTime");
                    final int _columnIndexOfFirstSeen4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "firstSeen");
                    final int _columnIndexOfLastSeen4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "lastSeen");
                    final int _columnIndexOfLastNotfied4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "lastNotified");
                    final int _columnIndexOfNotifyCount4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "notifyCount");
                    final int _columnIndexOfStatus4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "status");
                    final List<SpyFinding> _result4 = new ArrayList<SpyFinding>();
                    // One SpyFinding is built per row; no matching rows gives an empty list.
                    while (_stmt4.step()) {
                        final SpyFinding _item4;
                        final String _tmpPackageName4;
                        // Text columns keep NULL as null.
                        if (_stmt4.isNull(_columnIndexOfPackageName4)) {
                            _tmpPackageName4 = null;
                        } else {
                            _tmpPackageName4 = _stmt4.getText(_columnIndexOfPackageName4);
                        }
                        final String _tmpAppName4;
                        if (_stmt4.isNull(_columnIndexOfAppName4)) {
                            _tmpAppName4 = null;
                        } else {
                            _tmpAppName4 = _stmt4.getText(_columnIndexOfAppName4);
                        }
                        final String _tmpTier4;
                        if (_stmt4.isNull(_columnIndexOfTier4)) {
                            _tmpTier4 = null;
                        } else {
                            _tmpTier4 = _stmt4.getText(_columnIndexOfTier4);
                        }
                        final String _tmpSignals4;
                        if (_stmt4.isNull(_columnIndexOfSignals4)) {
                            _tmpSignals4 = null;
                        } else {
                            _tmpSignals4 = _stmt4.getText(_columnIndexOfSignals4);
                        }
                        final String _tmpFamily4;
                        if (_stmt4.isNull(_columnIndexOfFamily4)) {
                            _tmpFamily4 = null;
                        } else {
                            _tmpFamily4 = _stmt4.getText(_columnIndexOfFamily4);
                        }
                        final String _tmpSignerSha2564;
                        if (_stmt4.isNull(_columnIndexOfSignerSha2564)) {
                            _tmpSignerSha2564 = null;
                        } else {
                            _tmpSignerSha2564 = _stmt4.getText(_columnIndexOfSignerSha2564);
                        }
                        final long _tmpVersionCode4;
                        // The numeric columns from versionCode to notifyCount are read with
                        // getLong and no isNull check, so they are taken as non-null.
                        _tmpVersionCode4 = (_stmt4.getLong(_columnIndexOfVersionCode4));
                        final long _tmpInstallTime4;
                        _tmpInstallTime4 = (_stmt4.getLong(_columnIndexOfInstallTime4));
                        final long _tmpFirstSeen4;
                        _tmpFirstSeen4 = (_stmt4.getLong(_columnIndexOfFirstSeen4));
                        final long _tmpLastSeen4;
                        _tmpLastSeen4 = (_stmt4.getLong(_columnIndexOfLastSeen4));
                        final long _tmpLastNotfied4;
                        _tmpLastNotfied4 = (_stmt4.getLong(_columnIndexOfLastNotfied4));
                        final int _tmpNotifyCount4;
                        // notifyCount is narrowed to int, keeping the low 32 bits.
                        _tmpNotifyCount4 = (int) (_stmt4.getLong(_columnIndexOfNotifyCount4));
                        final String _tmpStatus4;
                        if (_stmt4.isNull(_columnIndexOfStatus4)) {
                            _tmpStatus4 = null;
                        } else {
                            _tmpStatus4 = _stmt4.getText(_columnIndexOfStatus4);
                        }
                        // Arguments follow the SpyFinding constructor order: the six text columns,
                        // the five long values, notifyCount, then status.
                        _item4 = new SpyFinding(_tmpPackageName4, _tmpAppName4, _tmpTier4, _tmpSignals4, _tmpFamily4, _tmpSignerSha2564, _tmpVersionCode4, _tmpInstallTime4, _tmpFirstSeen4, _tmpLastSeen4, _tmpLastNotfied4, _tmpNotifyCount4, _tmpStatus4);
                        _result4.add(_item4);
                    }
                    return _result4;
                } finally {
                    // The statement is closed in finally whether the loop completes or a getter
                    // throws.
                    _stmt4.close();
                }

            case 21:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                // Same row mapping as kind 20, but for status 'TRUSTED'.
                String _sql5 = "SELECT * FROM spy_findings WHERE status = 'TRUSTED'";
                SQLiteStatement _stmt5 = sqlDatabase2.prepare(_sql5);
                try {
                    final int _columnIndexOfPackageName5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "packageName");
                    final int _columnIndexOfAppName5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "appName");
                    final int _columnIndexOfTier5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "tier");
                    final int _columnIndexOfSignals5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "signals");
                    final int _columnIndexOfFamily5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "family");
                    final int _columnIndexOfSignerSha2565 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "signerSha256");
                    final int _columnIndexOfVersionCode5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "versionCode");
                    final int _columnIndexOfInstallTime5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "installTime");
                    final int _columnIndexOfFirstSeen5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "firstSeen");
                    final int _columnIndexOfLastSeen5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "lastSeen");
                    final int _columnIndexOfLastNotfied5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "lastNotified");
                    final int _columnIndexOfNotifyCount5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "notifyCount");
                    final int _columnIndexOfStatus5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "status");
                    final List<SpyFinding> _result5 = new ArrayList<SpyFinding>();
                    while (_stmt5.step()) {
                        final SpyFinding _item5;
                        final String _tmpPackageName5;
                        if (_stmt5.isNull(_columnIndexOfPackageName5)) {
                            _tmpPackageName5 = null;
                        } else {
                            _tmpPackageName5 = _stmt5.getText(_columnIndexOfPackageName5);
                        }
                        final String _tmpAppName5;
                        if (_stmt5.isNull(_columnIndexOfAppName5)) {
                            _tmpAppName5 = null;
                        } else {
                            _tmpAppName5 = _stmt5.getText(_columnIndexOfAppName5);
                        }
                        final String _tmpTier5;
                        if (_stmt5.isNull(_columnIndexOfTier5)) {
                            _tmpTier5 = null;
                        } else {
                            _tmpTier5 = _stmt5.getText(_columnIndexOfTier5);
                        }
                        final String _tmpSignals5;
                        if (_stmt5.isNull(_columnIndexOfSignals5)) {
                            _tmpSignals5 = null;
                        } else {
                            _tmpSignals5 = _stmt5.getText(_columnIndexOfSignals5);
                        }
                        final String _tmpFamily5;
                        if (_stmt5.isNull(_columnIndexOfFamily5)) {
                            _tmpFamily5 = null;
                        } else {
                            _tmpFamily5 = _stmt5.getText(_columnIndexOfFamily5);
                        }
                        final String _tmpSignerSha2565;
                        if (_stmt5.isNull(_columnIndexOfSignerSha2565)) {
                            _tmpSignerSha2565 = null;
                        } else {
                            _tmpSignerSha2565 = _stmt5.getText(_columnIndexOfSignerSha2565);
                        }
                        final long _tmpVersionCode5;
                        _tmpVersionCode5 = (_stmt5.getLong(_columnIndexOfVersionCode5));
                        final long _tmpInstallTime5;
                        _tmpInstallTime5 = (_stmt5.getLong(_columnIndexOfInstallTime5));
                        final long _tmpFirstSeen5;
                        _tmpFirstSeen5 = (_stmt5.getLong(_columnIndexOfFirstSeen5));
                        final long _tmpLastSeen5;
                        _tmpLastSeen5 = (_stmt5.getLong(_columnIndexOfLastSeen5));
                        final long _tmpLastNotfied5;
                        _tmpLastNotfied5 = (_stmt5.getLong(_columnIndexOfLastNotfied5));
                        final int _tmpNotifyCount5;
                        _tmpNotifyCount5 = (int) (_stmt5.getLong(_columnIndexOfNotifyCount5));
                        final String _tmpStatus5;
                        if (_stmt5.isNull(_columnIndexOfStatus5)) {
                            _tmpStatus5 = null;
                        } else {
                            _tmpStatus5 = _stmt5.getText(_columnIndexOfStatus5);
                        }
                        _item5 = new SpyFinding(_tmpPackageName5, _tmpAppName5, _tmpTier5, _tmpSignals5, _tmpFamily5, _tmpSignerSha2565, _tmpVersionCode5, _tmpInstallTime5, _tmpFirstSeen5, _tmpLastSeen5, _tmpLastNotfied5, _tmpNotifyCount5, _tmpStatus5);
                        _result5.add(_item5);
                    }
                    return _result5;
                } finally {
                    _stmt5.close();
                }

            case 22: {
                SQLiteConnection sqlDatabase3 = (SQLiteConnection) obj;
                // Same query and mapping as kind 20.
                String _sql6 = "SELECT * FROM spy_findings WHERE status = 'OPEN'";
                SQLiteStatement _stmt6 = sqlDatabase3.prepare(_sql6);
                try {
                    final int _columnIndexOfPackageName6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "packageName");
                    final int _columnIndexOfAppName6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "appName");
                    final int _columnIndexOfTier6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "tier");
                    final int _columnIndexOfSignals6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "signals");
                    final int _columnIndexOfFamily6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "family");
                    final int _columnIndexOfSignerSha2566 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "signerSha256");
                    final int _columnIndexOfVersionCode6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "versionCode");
                    final int _columnIndexOfInstallTime6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "installTime");
                    final int _columnIndexOfFirstSeen6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "firstSeen");
                    final int _columnIndexOfLastSeen6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "lastSeen");
                    final int _columnIndexOfLastNotfied6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "lastNotified");
                    final int _columnIndexOfNotifyCount6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "notifyCount");
                    final int _columnIndexOfStatus6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "status");
                    final List<SpyFinding> _result6 = new ArrayList<SpyFinding>();
                    while (_stmt6.step()) {
                        final SpyFinding _item6;
                        final String _tmpPackageName6;
                        if (_stmt6.isNull(_columnIndexOfPackageName6)) {
                            _tmpPackageName6 = null;
                        } else {
                            _tmpPackageName6 = _stmt6.getText(_columnIndexOfPackageName6);
                        }
                        final String _tmpAppName6;
                        if (_stmt6.isNull(_columnIndexOfAppName6)) {
                            _tmpAppName6 = null;
                        } else {
                            _tmpAppName6 = _stmt6.getText(_columnIndexOfAppName6);
                        }
                        final String _tmpTier6;
                        if (_stmt6.isNull(_columnIndexOfTier6)) {
                            _tmpTier6 = null;
                        } else {
                            _tmpTier6 = _stmt6.getText(_columnIndexOfTier6);
                        }
                        final String _tmpSignals6;
                        if (_stmt6.isNull(_columnIndexOfSignals6)) {
                            _tmpSignals6 = null;
                        } else {
                            _tmpSignals6 = _stmt6.getText(_columnIndexOfSignals6);
                        }
                        final String _tmpFamily6;
                        if (_stmt6.isNull(_columnIndexOfFamily6)) {
                            _tmpFamily6 = null;
                        } else {
                            _tmpFamily6 = _stmt6.getText(_columnIndexOfFamily6);
                        }
                        final String _tmpSignerSha2566;
                        if (_stmt6.isNull(_columnIndexOfSignerSha2566)) {
                            _tmpSignerSha2566 = null;
                        } else {
                            _tmpSignerSha2566 = _stmt6.getText(_columnIndexOfSignerSha2566);
                        }
                        final long _tmpVersionCode6;
                        _tmpVersionCode6 = (_stmt6.getLong(_columnIndexOfVersionCode6));
                        final long _tmpInstallTime6;
                        _tmpInstallTime6 = (_stmt6.getLong(_columnIndexOfInstallTime6));
                        final long _tmpFirstSeen6;
                        _tmpFirstSeen6 = (_stmt6.getLong(_columnIndexOfFirstSeen6));
                        final long _tmpLastSeen6;
                        _tmpLastSeen6 = (_stmt6.getLong(_columnIndexOfLastSeen6));
                        final long _tmpLastNotfied6;
                        _tmpLastNotfied6 = (_stmt6.getLong(_columnIndexOfLastNotfied6));
                        final int _tmpNotifyCount6;
                        _tmpNotifyCount6 = (int) (_stmt6.getLong(_columnIndexOfNotifyCount6));
                        final String _tmpStatus6;
                        if (_stmt6.isNull(_columnIndexOfStatus6)) {
                            _tmpStatus6 = null;
                        } else {
                            _tmpStatus6 = _stmt6.getText(_columnIndexOfStatus6);
                        }
                        _item6 = new SpyFinding(_tmpPackageName6, _tmpAppName6, _tmpTier6, _tmpSignals6, _tmpFamily6, _tmpSignerSha2566, _tmpVersionCode6, _tmpInstallTime6, _tmpFirstSeen6, _tmpLastSeen6, _tmpLastNotfied6, _tmpNotifyCount6, _tmpStatus6);
                        _result6.add(_item6);
                    }
                    return _result6;
                } finally {
                    _stmt6.close();
                }
            }

            case 23:
                // The cast requires a SpyFinding, and a null one fails the parameter check.
                Intrinsics.checkNotNullParameter((SpyFinding) obj, "it");
                // The CONFIRMED tier maps to 0 and every other tier, including null, to 1, so an
                // ascending sort on this key puts confirmed findings first.
                return Intrinsics.areEqual(((app.spy.SpyFinding)obj).tier, "CONFIRMED") ? 0 : 1;

            case 24:
                Intrinsics.checkNotNullParameter((SpyFinding) obj, "it");
                // firstSeen is returned boxed as a Long, usable as an ordering key.
                return ((SpyFinding)obj).firstSeen;

            case 25:
                // Fails on a null throwable and otherwise ignores it.
                Intrinsics.checkNotNull((Throwable) obj);
                return unit;

            // Prints the stack trace and returns Unit.
            case 26: {
                ((Throwable) obj).printStackTrace();
                return unit;
            }

            // Same as kind 26.
            case 27: {
                ((Throwable) obj).printStackTrace();
                return unit;
            }

            case 28:
                List it9 = (List) obj;
                Intrinsics.checkNotNullParameter(it9, "t");
                // Sums getFileSize over the list, with a null size counting as 0.0; an empty list
                // gives 0.0, and sizes 1.5, null and 2.0 sum to 3.5.
                double sizes = 0.0;
                // Elements are taken as FileMetadata with no check, so an element of any other
                // type throws ClassCastException.
                Iterator<FileMetadata> iterator = it9.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    FileMetadata fileMetadata = iterator.next();
                    Double fileSize = fileMetadata.getFileSize();
                    // The sum is a double, so very large totals lose precision and do not
                    // overflow.
                    sizes += (fileSize != null ? fileSize.doubleValue() : 0.0d);
                }
                // Returned boxed as Double.
                return sizes;

            default:
                // The cast accepts a Throwable or null; the value is then ignored and Unit
                // returned.
                Throwable th = (Throwable) obj;
                return unit;
        }
    }
}
