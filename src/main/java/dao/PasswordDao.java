package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.FolderEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the password entries (PasswordEntity) and their usernames (UsernamesEntity,
 * read as FieldValue) and websites (URLEntity, read as FolderEntity), which point at their entry
 * by pid. PasswordManagerDatabase_Impl creates it.
 */
public final class PasswordDao {
    public final PasswordManagerDatabase_Impl database;

    public final EntityInsertAdapter<PasswordEntity> passwordInserter = new EntityInsertAdapter<PasswordEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `PasswordEntity` (`id`,`title`,`password`,`notes`,`labelId`,`date`,`imagePath`,`colorCode`,`packageName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, PasswordEntity entity) {
            statement.bindLong(1, entity.id);
            bindColumns(statement, entity);
        }
    };

    public final EntityDeleteOrUpdateAdapter<PasswordEntity> passwordUpdater = new EntityDeleteOrUpdateAdapter<PasswordEntity>() {
        @Override
        protected String createQuery() {
            return "UPDATE OR ABORT `PasswordEntity` SET `id` = ?,`title` = ?,`password` = ?,`notes` = ?,`labelId` = ?,`date` = ?,`imagePath` = ?,`colorCode` = ?,`packageName` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, PasswordEntity entity) {
            statement.bindLong(1, entity.id);
            bindColumns(statement, entity);
            statement.bindLong(10, entity.id);
        }
    };

    public final EntityDeleteOrUpdateAdapter<PasswordEntity> passwordDeleter = new EntityDeleteOrUpdateAdapter<PasswordEntity>() {
        @Override
        protected String createQuery() {
            return "DELETE FROM `PasswordEntity` WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, PasswordEntity entity) {
            statement.bindLong(1, entity.id);
        }
    };

    public final EntityInsertAdapter<FieldValue> usernameInserter = new EntityInsertAdapter<FieldValue>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `UsernamesEntity` (`id`,`pid`,`username`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, FieldValue entity) {
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.pid);
            bindText(statement, 3, entity.username == null ? "" : entity.username);
        }
    };

    public final EntityInsertAdapter<FolderEntity> urlInserter = new EntityInsertAdapter<FolderEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `URLEntity` (`id`,`pid`,`url`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, FolderEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.pid);
            bindText(statement, 3, entity.url == null ? "" : entity.url);
        }
    };

    public PasswordDao(PasswordManagerDatabase_Impl database) {
        this.database = database;
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    // Columns 2 to 9 of the insert and the update: every column after id.
    private static void bindColumns(SQLiteStatement statement, PasswordEntity entity) {
        bindText(statement, 2, entity.title);
        bindText(statement, 3, entity.password);
        bindText(statement, 4, entity.notes);
        statement.bindLong(5, entity.labelId);
        statement.bindLong(6, entity.date);
        bindText(statement, 7, entity.imagePath);
        bindText(statement, 8, entity.colorCode);
        bindText(statement, 9, entity.packageName);
    }

    private static String textAt(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * Reads every row of a PasswordEntity query whose arguments are bound by the caller.
     */
    private static List<PasswordEntity> readPasswords(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
        int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "password");
        int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
        int labelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "labelId");
        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
        int imagePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imagePath");
        int colorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "colorCode");
        int packageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "packageName");
        ArrayList<PasswordEntity> result = new ArrayList<>();
        while (statement.step()) {
            result.add(new PasswordEntity(statement.getLong(idIndex), textAt(statement, titleIndex), textAt(statement, passwordIndex), textAt(statement, notesIndex), statement.getLong(labelIdIndex), statement.getLong(dateIndex), textAt(statement, imagePathIndex), textAt(statement, colorCodeIndex), textAt(statement, packageNameIndex)));
        }
        return result;
    }

    private List<PasswordEntity> queryPasswords(String sql, Object arg) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                if (arg instanceof Long) {
                    statement.bindLong(1, (Long) arg);
                } else if (arg instanceof String) {
                    statement.bindText(1, (String) arg);
                }
                return readPasswords(statement);
            } finally {
                statement.close();
            }
        });
    }

    private int count(String sql, Long labelId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                if (labelId != null) {
                    statement.bindLong(1, labelId);
                }
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        });
    }

    private void deleteByPid(String sql, long pid) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, pid);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /**
     * Every entry, read again each time the PasswordEntity table changes.
     */
    public final LiveData<List<PasswordEntity>> observePasswords() {
        return database.getInvalidationTracker().createLiveData(new String[]{"PasswordEntity"}, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM PasswordEntity");
            try {
                return readPasswords(statement);
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The entries under one label, read again each time the PasswordEntity table changes.
     */
    public final LiveData<List<PasswordEntity>> observePasswordById(Long labelId) {
        long id = labelId == null ? 0L : labelId;
        return database.getInvalidationTracker().createLiveData(new String[]{"PasswordEntity"}, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM PasswordEntity where labelId = ?");
            try {
                statement.bindLong(1, id);
                return readPasswords(statement);
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Entries whose title contains the query.
     */
    public final List<PasswordEntity> searchPasswords(String query) {
        return queryPasswords("SELECT * FROM PasswordEntity where title like '%' || ? || '%'", query == null ? "" : query);
    }

    /**
     * The entries under the label whose id is given.
     */
    public final List<PasswordEntity> findPasswordsById(long labelId) {
        return queryPasswords("SELECT * FROM PasswordEntity where labelId = ?", labelId);
    }

    /**
     * The entries saved for an app, by its package name.
     */
    public final List<PasswordEntity> findByName(String packageName) {
        return queryPasswords("SELECT * FROM PasswordEntity where packageName = ?", packageName == null ? "" : packageName);
    }

    /**
     * Inserts the entries and returns their new row ids, in order.
     */
    public final List<Long> insertPasswords(PasswordEntity... entries) {
        return DBUtil.performBlocking(database, false, true, connection -> passwordInserter.insertAndReturnIdsList(connection, entries));
    }

    public final void update(PasswordEntity entry) {
        DBUtil.performBlocking(database, false, true, connection -> passwordUpdater.handle(connection, entry));
    }

    /**
     * Deletes the entry together with its usernames and websites.
     */
    public final void delete(PasswordEntity entry) {
        DBUtil.performBlocking(database, false, true, connection -> passwordDeleter.handle(connection, entry));
        deleteFieldValues(entry.id);
        deleteFolders(entry.id);
    }

    public final int getCount() {
        return count("SELECT count(*) FROM PasswordEntity", null);
    }

    /**
     * The number of entries under one label.
     */
    public final int getCount(long labelId) {
        return count("SELECT count(*) FROM PasswordEntity where labelId = ?", labelId);
    }

    /**
     * The usernames of the entry whose id is pid.
     */
    public final List<FieldValue> findByTimestamp(long pid) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM UsernamesEntity where pid = ?");
            try {
                statement.bindLong(1, pid);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int pidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "username");
                ArrayList<FieldValue> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(new FieldValue(statement.getLong(idIndex), textAt(statement, usernameIndex), statement.getLong(pidIndex)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The websites of the entry whose id is pid.
     */
    public final List<FolderEntity> loadAllQ(long pid) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM URLEntity where pid = ?");
            try {
                statement.bindLong(1, pid);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int pidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pid");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                ArrayList<FolderEntity> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(new FolderEntity(statement.getLong(idIndex), textAt(statement, urlIndex), statement.getLong(pidIndex)));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    public final void saveAll(FieldValue... values) {
        DBUtil.performBlocking(database, false, true, connection -> {
            usernameInserter.insert(connection, values);
            return null;
        });
    }

    public final void insertFolders(FolderEntity... folders) {
        DBUtil.performBlocking(database, false, true, connection -> {
            urlInserter.insert(connection, folders);
            return null;
        });
    }

    public final void deleteFolders(long pid) {
        deleteByPid("DELETE FROM URLEntity where pid = ?", pid);
    }

    public final void deleteFieldValues(long pid) {
        deleteByPid("DELETE FROM UsernamesEntity where pid = ?", pid);
    }
}
