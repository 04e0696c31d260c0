/*
 * Removes or soft-deletes one row of the medias table by id on the connection passed to invoke.
 * The statement is prepared, bound, stepped once and closed in a finally block, and invoke returns
 * null.
 */
package app.album;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MediaDeleter implements Function1 {
   public final int kind;
   public final Integer mediaId;

   public MediaDeleter(Integer mediaId, int kind) {
      this.kind = kind;
      this.mediaId = mediaId;
   }

   @Override
   public Object invoke(Object database) {
      int kind = this.kind;
      SQLiteStatement statement;
      // Any nonzero kind, negatives included, removes the row outright.
      if (kind != 0) {
         statement = ((SQLiteConnection)database).prepare("DELETE FROM medias WHERE id = ?");
      } else {
         // kind 0 only flags the row as deleted
         statement = ((SQLiteConnection)database).prepare("UPDATE medias SET is_deleted = 1 WHERE id = ?");
      }

      Integer mediaId = this.mediaId;
      try {
         // A null id is bound as NULL, and id = NULL is never true in SQL, so no row changes.
         if (mediaId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, mediaId.intValue());
         }

         statement.step();
      } finally {
         statement.close();
      }

      return null;
   }
}
