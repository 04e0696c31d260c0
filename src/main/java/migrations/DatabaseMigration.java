package migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * One step of the vault database's upgrades (1 to 2, 2 to 3, 3 to 4; kind counts the steps). Each
 * step adds to the medias table the columns of the current schema (SchemaDelegate, index 5) that
 * the older file lacks, so a file of any older version reaches the current columns; existing rows
 * keep their values and the NOT NULL flags get 0.
 */
public final class DatabaseMigration extends Migration {
    private static final String[][] COLUMNS = {
            {"album", "TEXT"},
            {"from_path", "TEXT"},
            {"dest_path", "TEXT"},
            {"file_unique_id", "TEXT"},
            {"drive_thumb_id", "TEXT"},
            {"drive_file_id", "TEXT"},
            {"is_synced", "INTEGER NOT NULL DEFAULT 0"},
            {"is_deleted", "INTEGER NOT NULL DEFAULT 0"},
            {"thumb_path", "TEXT"},
            {"file_type", "TEXT"},
            {"file_ext", "TEXT"},
            {"mediaType", "INTEGER NOT NULL DEFAULT 0"},
            {"timestamp", "INTEGER"},
            {"lastModified", "INTEGER"},
            {"file_name", "TEXT"},
            {"owner_key", "TEXT"},
    };

    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`medias`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex));
            }
        }
        for (String[] column : COLUMNS) {
            if (!present.contains(column[0])) {
                db.execSQL("ALTER TABLE `medias` ADD COLUMN `" + column[0] + "` " + column[1]);
            }
        }
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_medias_id` ON `medias` (`id`)");
    }
}
