package landatro.device.manager.passmanager.db;

import app.room.schema.SchemaDelegate;

import androidx.room.RoomOpenDelegate;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks2.DatabaseProvider;
import app.tasks2.SignalGenerator;

public final class PasswordManagerDatabase_Impl extends PasswordManagerDatabase {
    public volatile SignalGenerator passwordDao;
    public volatile DatabaseProvider labelDao;

    @Override
    public final InvalidationTracker d() {
        // Lists the four tables by name. Adding an entity table means adding its name here.
        HashMap<String, String> ___names = new HashMap<>(0);
        HashMap<String, Set<String>> ___columns = new HashMap<>(0);
        return new InvalidationTracker(PasswordManagerDatabase_Impl.this, ___names, ___columns, "PasswordEntity","LabelEntity","UsernamesEntity","URLEntity");
    }

    @Override
    public final RoomOpenDelegate e() {
        return new SchemaDelegate(PasswordManagerDatabase_Impl.this);
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // No migrations are registered, so the list is always empty.
        ArrayList ___migrations = new ArrayList<>();
        return ___migrations;
    }

    @Override
    public final Set l() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map m() {
        // Both DAO classes map to empty converter lists.
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(SignalGenerator.class, Collections.emptyList());
        _typeConvertersMap.put(DatabaseProvider.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DatabaseProvider getLabelDao() {
        // Double-checked lazy creation. Because the field is volatile, the unlocked read never
        // sees a half-built DAO, and the second check under the lock stops two threads from each
        // creating one.
        if (labelDao != null) {
            return labelDao;
        } else {
            synchronized(this) {
                if(labelDao == null) {
                    labelDao = new DatabaseProvider(this);
                }
                return labelDao;
            }
        }
    }

    @Override
    public final SignalGenerator getPasswordDao() {
        // Same double-checked pattern as getLabelDao, with its own volatile field.
        if (passwordDao != null) {
            return passwordDao;
        } else {
            synchronized(this) {
                if(passwordDao == null) {
                    passwordDao = new SignalGenerator(this);
                }
                return passwordDao;
            }
        }
    }
}
