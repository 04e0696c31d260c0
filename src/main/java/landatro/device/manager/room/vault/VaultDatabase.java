package landatro.device.manager.room.vault;

import androidx.room.RoomDatabase;

import app.album.TaskDispatcher;

/**
 * The vault's Room database: one table, medias, with the files moved into the vault (schema and
 * validation in SchemaDelegate, index 5). ServiceProvider builds it under VaultManager's file name
 * with the migrations 1 to 4.
 */
public abstract class VaultDatabase extends RoomDatabase {

    /**
     * The media DAO; its primary field holds this database, which the vault queries run on.
     */
    public abstract TaskDispatcher mediaDao();
}
