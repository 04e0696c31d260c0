/*
 * Runs one batch write of an AppGroup array on a given SQLiteConnection, choosing the adapter from
 * the generator by kind. Kind 0 goes to the buffer's EntityInsertAdapter, kind 1 to the holder's
 * EntityUpdateAdapter, and any other kind to the queue's EntityDeletionOrUpdateAdapter.
 */
package app.database;

import app.data.EntityInsertAdapter;

import app.data.EntityUpdateAdapter;

import app.group.AppGroup;

import androidx.sqlite.SQLiteConnection;

import app.tasks2.SignalGenerator;

import kotlin.jvm.functions.Function1;

public final class EntityWriteFunction implements Function1 {
   public final int kind;
   public final SignalGenerator generator;
   public final AppGroup[] entities;

   public EntityWriteFunction(SignalGenerator generator, AppGroup[] entities, int kind) {
      this.kind = kind;
      this.generator = generator;
      this.entities = entities;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
      SQLiteConnection database = (SQLiteConnection)value;
      // Each branch casts a generator field to its adapter type and returns null as the function's
      // result.
      switch (kind) {
         case 0:
            ((EntityInsertAdapter)this.generator.buffer).insert(database, this.entities);
            return null;
         case 1:
            ((EntityUpdateAdapter)this.generator.holder).handleMultiple(database, this.entities);
            return null;
         default:
            ((EntityDeletionOrUpdateAdapter)this.generator.queue).handleMultiple(database, this.entities);
            return null;
      }
   }
}
