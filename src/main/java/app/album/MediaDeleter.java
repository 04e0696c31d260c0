package app.album;

import kotlin.jvm.functions.Function1;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

/**
 * Function1 that removes one medias row by id. Kind 0 only flags the row as deleted, so the list
 * queries skip it, while any other kind drops the row outright.
 */
public final class MediaDeleter implements Function1 {
   public final int kind;
   public final Integer mediaId;

   /**
    * The parameters come in the order id, then kind, which is the reverse of the field order.
    */
   public MediaDeleter(Integer mediaId, int kind) {
      this.kind = kind;
      this.mediaId = mediaId;
   }

   @Override
   public Object invoke(Object database) {
      int kind = this.kind;
      SqlStatement statement;
      if (kind != 0) {
         statement = ((SqlDatabase)database).prepare("DELETE FROM medias WHERE id = ?");
      } else {
         // kind 0 only flags the row as deleted
         statement = ((SqlDatabase)database).prepare("UPDATE medias SET is_deleted = 1 WHERE id = ?");
      }

      Integer mediaId = this.mediaId;
      try {
         // A null id binds NULL, and "id = NULL" matches no row, so nothing changes.
         if (mediaId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, mediaId.intValue());
         }

         // A single step runs the statement. A missing id changes no rows and raises nothing here.
         statement.step();
      } finally {
         statement.close();
      }

      // Always returns null, whichever statement ran.
      return null;
   }
}
