/*
 * Provides the concrete Room database for the spy_findings table: Room builds its open delegate,
 * invalidation tracker and metadata from the overrides here, and the DAO is created lazily on
 * first request. SchemaDelegate calls q when a connection opens, which starts invalidation
 * tracking, and findingsDao hands every caller the same ActionHandler instance bound to this
 * database.
 */
package landatro.device.manager.security.spy.data;

import app.room.schema.SchemaDelegate;

import app.contacts.loader.RoomInsertAdapter;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.spy.ActionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpyFindingsDatabase_Impl extends SpyFindingsDatabase {
  /**
   * Volatile so the unlocked read in findingsDao sees a handler whose fields were set before it
   * was published.
   */
  public volatile ActionHandler _actionHandler;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new SchemaDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered, so only spy_findings itself is watched for
    // changes.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "spy_findings");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ActionHandler is registered with an empty converter list, so Room expects no type converters
    // for it.
    _typeConvertersMap.put(ActionHandler.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // The false flag tells Room that no foreign keys need deferring while the table is wiped.
    performClear(false, "spy_findings");
  }

  /**
   * Called by SchemaDelegate.onOpen: starts tracking this database's table on the opened
   * connection.
   */
  public final void q(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  // Creates the DAO once, guarded by double-checked locking.
  @Override
  public final ActionHandler findingsDao() {
    if (_actionHandler != null) {
      return _actionHandler;
    } else {
      synchronized(this) {
        if(_actionHandler == null) {
          // Both fields are filled before the assignment to _actionHandler, so no thread can get a
          // half-wired handler.
          ActionHandler handler = new ActionHandler();
          handler.primary = this;
          handler.secondary = new RoomInsertAdapter(16);
          _actionHandler = handler;
        }
        return _actionHandler;
      }
    }
  }
}
