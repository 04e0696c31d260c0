package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;
import landatro.device.manager.passmanager.entity.LabelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the labels (LabelEntity) of the password entries. PasswordManagerDatabase_Impl
 * creates it.
 */
public final class LabelDao {
    public final PasswordManagerDatabase_Impl database;

    public final EntityInsertAdapter<LabelEntity> labelInserter = new EntityInsertAdapter<LabelEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR ABORT INTO `LabelEntity` (`id`,`title`,`date`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, LabelEntity entity) {
            statement.bindLong(1, entity.id);
            if (entity.title == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, entity.title);
            }
            statement.bindLong(3, entity.date);
        }
    };

    public LabelDao(PasswordManagerDatabase_Impl database) {
        this.database = database;
    }

    private static LabelEntity readLabel(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
        return new LabelEntity(statement.getLong(idIndex), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.getLong(dateIndex));
    }

    /**
     * Every label, read again each time the LabelEntity table changes.
     */
    public final LiveData<List<LabelEntity>> observeAll() {
        return database.getInvalidationTracker().createLiveData(new String[]{"LabelEntity"}, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM LabelEntity");
            try {
                ArrayList<LabelEntity> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(readLabel(statement));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The label whose id is given, or null.
     */
    public final LabelEntity fetchB(long id) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM LabelEntity where id = ?");
            try {
                statement.bindLong(1, id);
                return statement.step() ? readLabel(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * The first label of the given title, or null.
     */
    public final LabelEntity findByTitle(String title) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM LabelEntity where title = ? LIMIT 1");
            try {
                if (title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, title);
                }
                return statement.step() ? readLabel(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * Inserts the labels and returns their new row ids, in order.
     */
    public final List<Long> insertAll(LabelEntity... labels) {
        return DBUtil.performBlocking(database, false, true, connection -> labelInserter.insertAndReturnIdsList(connection, labels));
    }
}
