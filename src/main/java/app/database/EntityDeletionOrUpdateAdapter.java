/*
 * Supplies Room with one SQL statement per kind and binds an entity's fields into it. Kinds 0 and
 * 1 both delete an AppLockGroupModel row by group_id taken from an AppGroup, and every other kind
 * updates a whole PasswordEntity row by id. getStatementSql picks the text and createQuery hands
 * it to the base adapter. bind sizes a RoomSQLiteQuery to that text, fills it through bindValue
 * and copies the values onto the statement it is given.
 */
package app.database;

import app.group.AppGroup;

import landatro.device.manager.passmanager.entity.PasswordEntity;

import androidx.room.RoomSQLiteQuery;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityDeletionOrUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   /**
    * Set once in the constructor, it selects both the SQL text and the binding layout, so the
    * switches in getStatementSql and bindValue must stay in step.
    */
   public final int kind;

   public EntityDeletionOrUpdateAdapter(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Binds value into the statement of getStatementSql through a RoomSQLiteQuery, which then
    * copies its arguments onto the connection's statement.
    */
   @Override
   protected final void bind(SQLiteStatement statement, Object value) {
      String sql = getStatementSql();
      // The placeholder count sizes the query's argument slots: 1 for either DELETE and 10 for the
      // UPDATE.
      int count = 0;
      for (int i = 0; i < sql.length(); i++) {
         if (sql.charAt(i) == '?') {
            count++;
         }
      }
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count);
      bindValue(query, value);
      // release comes last because the query must still hold its arguments when bindTo copies them
      // onto the statement.
      query.bindTo(statement);
      query.release();
   }

   @Override
   protected final String createQuery() {
      return getStatementSql();
   }

   /**
    * Indexes follow the placeholder order of getStatementSql, and null strings are bound as SQL
    * NULL. A value of the wrong class for the kind fails its cast with ClassCastException.
    */
   public final void bindValue(RoomSQLiteQuery statement, Object value) {
      switch (this.kind) {
         case 0: {
            String groupId = ((AppGroup)value).groupId;
            if (groupId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, groupId);
            }
            return;
         }
         case 1: {
            String groupId = ((AppGroup)value).groupId;
            if (groupId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, groupId);
            }
            return;
         }
         default: {
            PasswordEntity entity = (PasswordEntity)value;
            statement.bindLong(1, entity.id);
            String title = entity.title;
            if (title == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, title);
            }

            String password = entity.password;
            if (password == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, password);
            }

            String notes = entity.notes;
            if (notes == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, notes);
            }

            statement.bindLong(5, entity.labelId);
            statement.bindLong(6, entity.date);
            String imagePath = entity.imagePath;
            if (imagePath == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, imagePath);
            }

            String colorCode = entity.colorCode;
            if (colorCode == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, colorCode);
            }

            String packageName = entity.packageName;
            if (packageName == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, packageName);
            }

            // The id is bound a second time for the WHERE clause, so the row is matched by the
            // same id it is given in SET.
            statement.bindLong(10, entity.id);
            return;
         }
      }
   }

   public final String getStatementSql() {
      switch (this.kind) {
         case 0:
            return "DELETE FROM `AppLockGroupModel` WHERE `group_id` = ?";
         case 1:
            return "DELETE FROM `AppLockGroupModel` WHERE `group_id` = ?";
         default:
            return "UPDATE OR ABORT `PasswordEntity` SET `id` = ?,`title` = ?,`password` = ?,`notes` = ?,`labelId` = ?,`date` = ?,`imagePath` = ?,`colorCode` = ?,`packageName` = ? WHERE `id` = ?";
      }
   }
}
