/*
 * Implements the contacts Room database. It lists the nine tables whose writes Room tracks, which
 * are also the tables clearAllTables empties. Schema setup goes to a SchemaDelegate, and no
 * auto-migrations or type converters are declared. Its one DAO is created lazily and cached, so
 * every caller shares the same instance.
 */
package landatro.device.manager.room.contacts;

import app.room.schema.SchemaDelegate;

import app.contacts.loader.ContactsRelationLoader;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsDatabase_Impl extends ContactsDatabase {

    /**
     * Stays null until the first getContactDao call; volatile so a thread that reads it non-null
     * also sees a fully constructed loader.
     */
    public volatile ContactsRelationLoader contactDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Both maps are empty, so no table is tracked through a shadow table or view. The names
        // match clearAllTables, so every table that can be cleared also reports changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "contacts", "AddressModel", "organization", "events", "telephones", "emails", "relationship", "accounts", "imm");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new SchemaDelegate(this);
        return _openDelegate;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(ContactsRelationLoader.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /** Empties every table of this database. */
    @Override
    public final void clearAllTables() {
        performClear(false, "contacts", "AddressModel", "organization", "events", "telephones", "emails", "relationship", "accounts", "imm");
    }

    /** Called by the open delegate when the database opens: starts invalidation tracking. */
    public final void q(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final ContactsRelationLoader getContactDao() {
        // Double-checked locking: the unlocked read serves the usual case, and the second check
        // under the lock stops two racing first callers from each building a loader.
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                if(contactDao == null) {
                    contactDao = new ContactsRelationLoader(this);
                }
                return contactDao;
            }
        }
    }
}
