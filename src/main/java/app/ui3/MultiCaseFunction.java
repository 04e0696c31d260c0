/*
 * Implements a Kotlin one-argument function whose behaviour is fixed by the caseIndex given at
 * construction. Many cases print a Throwable's stack trace and return Unit, two dismiss a dialog,
 * one sorts a list, one tests for null, and cases 11 to 18 read tables through an SQLite
 * connection and map rows to entity objects. Every case casts obj to the type it expects without
 * checking, so a caller passing the wrong type gets a ClassCastException. Each statement-based
 * case closes its statement in a finally block, so the statement is released even when a column
 * lookup or read throws.
 */
package app.ui3;

import android.os.Bundle;

import app.backup.LastUpdateComparator;
import app.dialog2.ConfirmDialogFragment;
import app.model3.FileEntry;
import landatro.device.manager.activity.AdminPrivialageAppsActivity;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.CorpsFileFinderActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.SqlColumns;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.FieldValue;
/* Not compiled: factory.Factory is defined nowhere; only kind 9, which nothing constructs, used it.
import factory.Factory;
*/
import app.appactions.BaseDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

// One callback class shared by many call sites; caseIndex selects the behaviour.
public final class MultiCaseFunction implements Function1 {
    /**
     * Chooses the branch in invoke; any value without a case of its own, including negatives and
     * anything above 28, falls to the default branch.
     */
    public final int caseIndex;

    public MultiCaseFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the side-effect cases, so their callers get Unit rather than
        // null.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Cases 0 to 4 and 7 behave identically: obj must be a Throwable, and a null obj
            // throws NullPointerException at the print call.
            case 0:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 1:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 2:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 3:
                ((Throwable) obj).printStackTrace();
                return unit;
            case 4:
                ((Throwable) obj).printStackTrace();
                return unit;
            // obj must be a dialog fragment; checkNotNullParameter reports a null argument under
            // the name "it" before dismiss is reached.
            case 5: {
                BaseDialogFragment confirmDialogFragment = (BaseDialogFragment) obj;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "it");
                confirmDialogFragment.dismiss();
                return unit;
            }
            // Same as case 5.
            case 6: {
                BaseDialogFragment confirmDialogFragment2 = (BaseDialogFragment) obj;
                Intrinsics.checkNotNullParameter(confirmDialogFragment2, "it");
                confirmDialogFragment2.dismiss();
                return unit;
            }
            case 7:
                ((Throwable) obj).printStackTrace();
                return unit;
            // Returns a new list ordered by LastUpdateComparator, leaving the input list as it
            // was; an empty input gives an empty result.
            case 8: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable = (Iterable) list;
                return CollectionsKt.sortedWith(iterable, new LastUpdateComparator());
            }
            /* Not compiled: kind 9, nothing constructs it and factory.Factory is defined nowhere.
            case 9:
                // The argument is only checked for null; the result of create does not depend on
                // it.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Factory.INSTANCE.create();
            */
            case 10:
                // Returns TRUE only for a null argument; any non-null object, even an empty list,
                // gives FALSE.
                return Boolean.valueOf(obj == null);
            // Reads every LabelEntity row into a new list in the order SQLite steps through them;
            // an empty table gives an empty list, not null. Column positions are looked up by name
            // once, before stepping, and the lookup throws if a column is missing.
            case 11: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM LabelEntity");
                ArrayList arrayList;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SqlColumns.getColumnIndexOrThrow(statement, "title");
                    int dateIndex = SqlColumns.getColumnIndexOrThrow(statement, "date");
                    arrayList = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        // title may be NULL in the table and maps to null, while id and date are
                        // always read as longs.
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        long date = statement.getLong(dateIndex);
                        arrayList.add(new LabelEntity(id, title, date));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            // Returns the first row titled Apps, or null when there is none; step is called once,
            // so any further matching rows are ignored.
            case 12: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM LabelEntity where title = \"Apps\"");
                LabelEntity labelEntity;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SqlColumns.getColumnIndexOrThrow(statement, "title");
                    int dateIndex = SqlColumns.getColumnIndexOrThrow(statement, "date");
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        long date = statement.getLong(dateIndex);
                        labelEntity = new LabelEntity(id, title, date);
                    } else {
                        labelEntity = null;
                    }
                } finally {
                    statement.close();
                }
                return labelEntity;
            }
            // Same query and row mapping as case 11.
            case 13: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM LabelEntity");
                ArrayList arrayList2;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SqlColumns.getColumnIndexOrThrow(statement, "title");
                    int dateIndex = SqlColumns.getColumnIndexOrThrow(statement, "date");
                    arrayList2 = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        long date = statement.getLong(dateIndex);
                        arrayList2.add(new LabelEntity(id, title, date));
                    }
                } finally {
                    statement.close();
                }
                return arrayList2;
            }
            // Maps URLEntity rows to FolderEntity. The constructor takes url before pid, the
            // reverse of the order the columns are read in, so keep that order when changing
            // either side.
            case 14: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM URLEntity");
                ArrayList arrayList3;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int pidIndex = SqlColumns.getColumnIndexOrThrow(statement, "pid");
                    int urlIndex = SqlColumns.getColumnIndexOrThrow(statement, "url");
                    arrayList3 = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long pid = statement.getLong(pidIndex);
                        String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                        arrayList3.add(new FolderEntity(id, url, pid));
                    }
                } finally {
                    statement.close();
                }
                return arrayList3;
            }
            // Maps all nine PasswordEntity columns. The six text columns may be NULL and become
            // null, while id, labelId and date are read as longs. An empty table gives an empty
            // list.
            case 15: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM PasswordEntity");
                ArrayList arrayList4;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SqlColumns.getColumnIndexOrThrow(statement, "title");
                    int passwordIndex = SqlColumns.getColumnIndexOrThrow(statement, "password");
                    int notesIndex = SqlColumns.getColumnIndexOrThrow(statement, "notes");
                    int labelIdIndex = SqlColumns.getColumnIndexOrThrow(statement, "labelId");
                    int dateIndex = SqlColumns.getColumnIndexOrThrow(statement, "date");
                    int imagePathIndex = SqlColumns.getColumnIndexOrThrow(statement, "imagePath");
                    int colorCodeIndex = SqlColumns.getColumnIndexOrThrow(statement, "colorCode");
                    int packageNameIndex = SqlColumns.getColumnIndexOrThrow(statement, "packageName");
                    arrayList4 = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String password = statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex);
                        String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                        long labelId = statement.getLong(labelIdIndex);
                        long date = statement.getLong(dateIndex);
                        String imagePath = statement.isNull(imagePathIndex) ? null : statement.getText(imagePathIndex);
                        String colorCode = statement.isNull(colorCodeIndex) ? null : statement.getText(colorCodeIndex);
                        String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                        arrayList4.add(new PasswordEntity(id, title, password, notes, labelId, date, imagePath, colorCode, packageName));
                    }
                } finally {
                    statement.close();
                }
                return arrayList4;
            }
            // Maps UsernamesEntity rows to FieldValue, with username passed before pid, as in case
            // 14.
            case 16: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM UsernamesEntity");
                ArrayList arrayList5;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int pidIndex = SqlColumns.getColumnIndexOrThrow(statement, "pid");
                    int usernameIndex = SqlColumns.getColumnIndexOrThrow(statement, "username");
                    arrayList5 = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long pid = statement.getLong(pidIndex);
                        String username = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                        arrayList5.add(new FieldValue(id, username, pid));
                    }
                } finally {
                    statement.close();
                }
                return arrayList5;
            }
            // Same query and row mapping as case 15.
            case 17: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM PasswordEntity");
                ArrayList arrayList6;
                try {
                    int idIndex = SqlColumns.getColumnIndexOrThrow(statement, "id");
                    int titleIndex = SqlColumns.getColumnIndexOrThrow(statement, "title");
                    int passwordIndex = SqlColumns.getColumnIndexOrThrow(statement, "password");
                    int notesIndex = SqlColumns.getColumnIndexOrThrow(statement, "notes");
                    int labelIdIndex = SqlColumns.getColumnIndexOrThrow(statement, "labelId");
                    int dateIndex = SqlColumns.getColumnIndexOrThrow(statement, "date");
                    int imagePathIndex = SqlColumns.getColumnIndexOrThrow(statement, "imagePath");
                    int colorCodeIndex = SqlColumns.getColumnIndexOrThrow(statement, "colorCode");
                    int packageNameIndex = SqlColumns.getColumnIndexOrThrow(statement, "packageName");
                    arrayList6 = new ArrayList<>();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String password = statement.isNull(passwordIndex) ? null : statement.getText(passwordIndex);
                        String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                        long labelId = statement.getLong(labelIdIndex);
                        long date = statement.getLong(dateIndex);
                        String imagePath = statement.isNull(imagePathIndex) ? null : statement.getText(imagePathIndex);
                        String colorCode = statement.isNull(colorCodeIndex) ? null : statement.getText(colorCodeIndex);
                        String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                        arrayList6.add(new PasswordEntity(id, title, password, notes, labelId, date, imagePath, colorCode, packageName));
                    }
                } finally {
                    statement.close();
                }
                return arrayList6;
            }
            // Returns the row count narrowed from long to int, or 0 if step yields no row.
            // Example: 42 stored rows give the Integer 42. A count above Integer.MAX_VALUE would
            // wrap in the cast.
            case 18: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT count(*) FROM PasswordEntity");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            // The cast makes a non-Bundle argument throw ClassCastException. Otherwise the case
            // just returns Unit.
            case 19: {
                Bundle bundle = (Bundle) obj;
                // Reading the static field only triggers class initialization.
                int defaultValue = FocusModeActivity.DEFAULT_VALUE;
                return unit;
            }
            // Cases 20 to 28 and the default each read a static member of an activity class before
            // printing; beyond class initialization, printing the Throwable's trace is their only
            // effect.
            case 20: {
                Throwable th = (Throwable) obj;
                int defaultFlag = AdminPrivialageAppsActivity.DEFAULT_FLAG;
                th.printStackTrace();
                return unit;
            }
            case 21: {
                Throwable th = (Throwable) obj;
                int defaultFlag = AppAdsActivity.DEFAULT_FLAG;
                th.printStackTrace();
                return unit;
            }
            case 22: {
                Throwable th = (Throwable) obj;
                AppStatsActivity.Companion defaultValue = AppStatsActivity.Companion;
                th.printStackTrace();
                return unit;
            }
            // Expects a list of FileEntry. checkNotNull throws on null, and an element of another
            // type throws ClassCastException during the loop. The loop only reads each path, so
            // nothing changes and Unit is returned.
            case 23: {
                Iterable iterable = (ArrayList) obj;
                int defaultValue = CorpsFileFinderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(iterable);
                for (FileEntry fileEntry : (Iterable<FileEntry>) iterable) {
                    String path = fileEntry.path;
                }
                return unit;
            }
            case 24: {
                Throwable th = (Throwable) obj;
                int defaultValue = CorpsFileFinderActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return unit;
            }
            case 25: {
                Throwable th = (Throwable) obj;
                int defaultValue = DuplicateFileActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return unit;
            }
            case 26: {
                Throwable th = (Throwable) obj;
                int defaultValue = DuplicateFileActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return unit;
            }
            case 27: {
                Throwable th = (Throwable) obj;
                int defaultValue = DuplicateFileActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return unit;
            }
            case 28: {
                Throwable th = (Throwable) obj;
                int defaultValue = DuplicateFileActivity.DEFAULT_VALUE;
                th.printStackTrace();
                return unit;
            }
            // Reached by any caseIndex without a case of its own; obj must be a Throwable, as in
            // the cases above.
            default: {
                Throwable th = (Throwable) obj;
                int noCount = DuplicateTypeOptionActivity.NO_COUNT;
                th.printStackTrace();
                return unit;
            }
        }
    }
}
