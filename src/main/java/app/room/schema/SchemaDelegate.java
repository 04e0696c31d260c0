/*
 * Declares the tables of eight separate Room databases in one RoomOpenDelegate. Each constructor
 * takes one generated database implementation, passes a schema version and two identity hashes to
 * the superclass, and records a schemaIndex. Every overridden hook switches on that schemaIndex.
 * createAllTables issues the CREATE statements for the selected schema and stores its hash in
 * room_master_table, dropAllTables removes the same tables, and onValidateSchema builds the
 * expected TableInfo for each table and compares it with what TableInfo.read finds on the
 * connection. onOpen casts database back to the class that matches schemaIndex, so the constructor
 * used and the index must stay paired. The DDL strings and the Column and Index definitions
 * describe the same tables, and changing one side without the other makes validation report a
 * mismatch.
 */
package app.room.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.DBUtil;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;
import landatro.device.manager.room.contacts.ContactsDatabase_Impl;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase_Impl;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.usage_insight.UsageInsightDatabase_Impl;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase_Impl;

import helpers.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;


import androidx.sqlite.SQLite;

/**
 * Room drives the overridden hooks below with an open SQLiteConnection. Each hook branches only on
 * schemaIndex, so one instance serves only the database handed to its constructor.
 */
public final class SchemaDelegate extends RoomOpenDelegate {
    /**
     * Holds the implementation given to the constructor, typed here as RoomDatabase. onOpen casts
     * it back to the concrete class chosen by schemaIndex, so a mismatched pairing would raise
     * ClassCastException there.
     */
    public final RoomDatabase database;
    // Selects which of the app's databases this delegate creates, drops and validates.
    public final int schemaIndex;

    /**
     * Each constructor pairs one generated implementation with a fixed schemaIndex. The first
     * superclass argument is the schema version, and the next two are the identity hashes Room
     * compares with the one stored in the database.
     */
    public SchemaDelegate(PasswordManagerDatabase_Impl db) {
        // Version 1 with index 7. The third argument is the same literal that the default branch
        // of createAllTables inserts into room_master_table, so the two must change together.
        super(1, "1d6ca9b8a838f550bed4cc20ef832743", "c9060365cc6a503b4a9f22d60f0953aa");
        this.schemaIndex = 7;
        this.database = db;
    }

    public SchemaDelegate(ContactsDatabase_Impl db) {
        // Contacts schema at version 4. Case 0 of createAllTables writes this third argument as
        // the stored hash.
        super(4, "1e1177d51ebfd09dd2dd8f3b8e957e79", "202211f3985ee1ebd085ddb29a646171");
        this.schemaIndex = 0;
        this.database = db;
    }

    public SchemaDelegate(DigitalWellbeingDatabase_Impl db) {
        // Version 6. The matching hash literal sits in case 1 of createAllTables.
        super(6, "1b99beb9baea3ee63059db2c88373ee7", "191a9e84ebfdebb427a36d679f59fe4c");
        this.schemaIndex = 1;
        this.database = db;
    }

    public SchemaDelegate(DuplicateFilesDatabase_Impl db) {
        // Version 2. The matching hash literal sits in case 2.
        super(2, "6faf56f4ce693956c57a78adf4471c20", "538673e3d6455100c9e6d68f055ea426");
        this.schemaIndex = 2;
        this.database = db;
    }

    public SchemaDelegate(MyDatabase_Impl db) {
        // Version 19, the highest of the eight. Case 3 holds the matching hash and the six main
        // tables.
        super(19, "d6c5a5ed1be3f73d6b5abbe27c697408", "e11fd5b84227aafe46b75c5b94617db7");
        this.schemaIndex = 3;
        this.database = db;
    }

    public SchemaDelegate(UsageInsightDatabase_Impl db) {
        // Version 4. Its single table and hash are in case 4.
        super(4, "069381b0a4f41fb7b9b932864aef3052", "3d3f72d37c79c7157ee0fab41ed99673");
        this.schemaIndex = 4;
        this.database = db;
    }

    public SchemaDelegate(VaultDatabase_Impl db) {
        // Version 4. The vault's single table and hash are in case 5.
        super(4, "477b53831345e1a3ca942e055fe9050f", "c57cd0b9d51bf884ddad45a712c15bb5");
        this.schemaIndex = 5;
        this.database = db;
    }

    public SchemaDelegate(SpyFindingsDatabase_Impl db) {
        // Version 1. Its single table and hash are in case 6.
        super(1, "721f58ba447efb11b1935b70772cc24e", "e9a466587068cdb2962ee63234919d07");
        this.schemaIndex = 6;
        this.database = db;
    }

    /**
     * Builds the schema for a fresh database: the tables and indexes of the selected schema, all
     * with IF NOT EXISTS, then room_master_table and its single hash row. Each branch returns
     * after its own statements, so no schema receives another's tables. Column lists here must
     * agree with the Column maps in onValidateSchema, including NOT NULL and primary-key
     * placement.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Each case ends in return, so none falls through. Index 7 has no case and takes default.
        switch (schemaIndex) {
            case 0:
                // The key is the TEXT column id, declared NOT NULL and made key by PRIMARY
                // KEY(`id`), so validation expects notNull true at key position 1. photoData is
                // the only nullable column of the 24.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `phoneNo` TEXT NOT NULL, `lookUPKey` TEXT NOT NULL, `phoneId` TEXT NOT NULL, `email` TEXT NOT NULL, `emailType` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `name` TEXT NOT NULL, `rawId` TEXT NOT NULL, `phoneticName` TEXT NOT NULL, `sipAddress` TEXT NOT NULL, `nickName` TEXT NOT NULL, `contactType` TEXT NOT NULL, `headerEmailIdDuplicate` INTEGER NOT NULL, `headerId` INTEGER NOT NULL, `batchID` TEXT NOT NULL, `headerIdDuplicate` INTEGER NOT NULL, `lastTimeContacted` INTEGER NOT NULL, `unusedContactHeaderId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `itemColor` INTEGER NOT NULL, `setColor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `photoData` BLOB, PRIMARY KEY(`id`))");
                // This and the seven child tables after it declare id INTEGER PRIMARY KEY
                // AUTOINCREMENT without NOT NULL, so SQLite assigns ids on insert and validation
                // expects id nullable at key position 1. contact_id has no foreign-key clause, so
                // SQLite enforces no link to contacts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AddressModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `address` TEXT, `pOBox` TEXT, `city` TEXT, `state` TEXT, `postCode` TEXT, `addressType` TEXT, `county` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `organizationName` TEXT, `organizationTitle` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `eventDate` TEXT, `eventType` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `telephones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `phoneNumber` TEXT, `phoneId` TEXT, `phoneType` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `emails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `emailName` TEXT, `emailType` TEXT)");
                // onValidateSchema expects this exact index name, uniqueness and the column pair
                // (id, emailName) in this order, both ascending.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_emails_id_emailName` ON `emails` (`id`, `emailName`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `relationship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `relationName` TEXT, `relationType` TEXT)");
                // Here id comes last in the column list. Validation keys columns by name, so order
                // does not matter to it, but the NOT NULL on contact_id must be mirrored by
                // notNull true in the accounts map.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `accounts` (`accountName` TEXT, `accountType` TEXT, `contact_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contact_id` TEXT, `imName` TEXT, `imType` TEXT)");
                // Created last in every branch. Room reads the identity_hash stored here on later
                // opens to check that the file matches this schema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE overwrite one row rather than add rows, so
                // rerunning creation still leaves a single hash. The literal equals the contacts
                // constructor's third argument.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '202211f3985ee1ebd085ddb29a646171')");
                return;
            case 1:
                // Fifteen columns. All but the autoincrement id are NOT NULL: the seven weekday
                // columns and all_day are INTEGER, and activated_groups is TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `focus_schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `all_day` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `default_focus_mode_apps` INTEGER NOT NULL, `is_activated` INTEGER NOT NULL, `activated_groups` TEXT NOT NULL)");
                // The same AppLockGroupModel definition appears in case 3. Both validators expect
                // the same four columns, so a change to this shape has to be made in both branches
                // and both validators.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppLockGroupModel` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `category_id` INTEGER, `apps` TEXT, PRIMARY KEY(`group_id`))");
                // The backticks around limit are needed because LIMIT is an SQL keyword. The table
                // is keyed by package_name, so each package has at most one row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_limits` (`package_name` TEXT NOT NULL, `app_name` TEXT NOT NULL, `limit` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '191a9e84ebfdebb427a36d679f59fe4c')");
                return;
            case 2:
                // Only id, type and fileSize accept NULL, and the duplicate_files validator marks
                // exactly those three notNull false. fileSize is REAL, while size is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `duplicate_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `originalHashKey` TEXT NOT NULL, `type` INTEGER, `fileSize` REAL, `headerId` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `uniqueHashKey` INTEGER NOT NULL, `size` INTEGER NOT NULL, `quad` INTEGER NOT NULL, `hourWithMin` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '538673e3d6455100c9e6d68f055ea426')");
                return;
            case 3:
                // The autoincrement key here is my_notification_id rather than id, so the
                // validator names that column as key position 1.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`my_notification_id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT, `notificationKey` TEXT, `customKey` TEXT, `time` INTEGER, `isRead` INTEGER NOT NULL, `title` TEXT, `text` TEXT, `subText` TEXT)");
                // The unique index is on the nullable customKey. SQLite treats NULLs as distinct
                // in unique indexes, so any number of rows may leave customKey NULL, while rows
                // with non-NULL keys must all differ.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_notifications_customKey` ON `notifications` (`customKey`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `malicious_apps` (`id` TEXT NOT NULL, `app_name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Unlike the other autoincrement ids in this schema, media's id carries an
                // explicit NOT NULL. That is why its validator expects notNull true for id, and
                // removing the clause would produce a mismatch.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `folderName` TEXT NOT NULL, `firstImagePath` TEXT NOT NULL, `parentFolderName` TEXT, `folderPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `packageName` TEXT NOT NULL, `mMimeType` TEXT NOT NULL, `mExtension` TEXT, `firstGifPath` TEXT, `countOfImages` INTEGER, `fileSize` REAL NOT NULL, `fileCreatedOn` INTEGER NOT NULL, `headerId` INTEGER NOT NULL, `folderCreatedOn` INTEGER NOT NULL, `dateWiseHeaderId` INTEGER NOT NULL, `dateWiseTitle` INTEGER NOT NULL, `hourTitleId` INTEGER NOT NULL, `formatTime` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isDirector` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_filePath` ON `media` (`filePath`)");
                // Thirty columns. packageName is nullable but covered by the unique index created
                // next, so two rows cannot share the same non-NULL package name.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `packageName` TEXT, `filePath` TEXT, `versionName` TEXT, `versionCode` TEXT, `date` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `uninstallTime` TEXT, `permissions` TEXT, `originalPermissions` TEXT, `isSystemApp` INTEGER NOT NULL, `installationSource` TEXT NOT NULL, `codeSize` INTEGER NOT NULL, `dataSize` INTEGER NOT NULL, `cacheSize` INTEGER NOT NULL, `size` INTEGER NOT NULL, `totalAppSize` TEXT NOT NULL, `excodeSize` INTEGER NOT NULL, `exdataSize` INTEGER NOT NULL, `excacheSize` INTEGER NOT NULL, `extotalSize` INTEGER NOT NULL, `totalTimeSpend` INTEGER NOT NULL, `isLauncherApp` INTEGER NOT NULL, `isMore` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL, `isSizeCalculated` INTEGER NOT NULL, `appCategory` TEXT, `appCategoryId` INTEGER)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_apps_packageName` ON `apps` (`packageName`)");
                // id is INTEGER NOT NULL and made key through PRIMARY KEY(`id`), so validation
                // expects notNull true. All three columns are NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Hardware_Tests` (`id` INTEGER NOT NULL, `hardwareName` TEXT NOT NULL, `testResult` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // This database holds its own copy of AppLockGroupModel, separate from the
                // digital-wellbeing one, with identical DDL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppLockGroupModel` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `category_id` INTEGER, `apps` TEXT, PRIMARY KEY(`group_id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e11fd5b84227aafe46b75c5b94617db7')");
                return;
            case 4:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_unlocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER, `packageName` TEXT NOT NULL, `status` INTEGER, `totalUnlocks` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d3f72d37c79c7157ee0fab41ed99673')");
                return;
            case 5:
                // Seventeen columns. Only is_synced, is_deleted and mediaType are NOT NULL; id, as
                // an autoincrement key, stays nullable.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `album` TEXT, `from_path` TEXT, `dest_path` TEXT, `file_unique_id` TEXT, `drive_thumb_id` TEXT, `drive_file_id` TEXT, `is_synced` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `thumb_path` TEXT, `file_type` TEXT, `file_ext` TEXT, `mediaType` INTEGER NOT NULL, `timestamp` INTEGER, `lastModified` INTEGER, `file_name` TEXT, `owner_key` TEXT)");
                // Validation requires index_medias_id, unique and ascending on id. Removing it
                // here without changing validateVaultSchema would make validation report a
                // mismatch.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_medias_id` ON `medias` (`id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c57cd0b9d51bf884ddad45a712c15bb5')");
                return;
            case 6:
                // Keyed by the TEXT packageName, so each package has one row and a second plain
                // insert for it conflicts. family is the only nullable column of the thirteen.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `spy_findings` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `tier` TEXT NOT NULL, `signals` TEXT NOT NULL, `family` TEXT, `signerSha256` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installTime` INTEGER NOT NULL, `firstSeen` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `lastNotified` INTEGER NOT NULL, `notifyCount` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9a466587068cdb2962ee63234919d07')");
                return;
            // Taken for schemaIndex 7, the only value the constructors set that has no case of its
            // own. It builds the four password-manager tables.
            default:
                // These four tables spell out AUTOINCREMENT NOT NULL on id, so the default
                // validator marks every id notNull true. pid in UsernamesEntity and URLEntity is a
                // plain NOT NULL INTEGER with no foreign-key clause.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PasswordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `password` TEXT, `notes` TEXT, `labelId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `imagePath` TEXT, `colorCode` TEXT, `packageName` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LabelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UsernamesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `username` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `URLEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `url` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9060365cc6a503b4a9f22d60f0953aa')");
                return;
        }
    }

    /**
     * Removes every entity table of the selected schema, as Room does on a destructive migration.
     * room_master_table stays, and the next createAllTables overwrites its row. IF EXISTS avoids
     * errors when a table is absent, and SQLite drops indexes with their tables, so no DROP INDEX
     * is needed.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                // The nine drops mirror the nine CREATE TABLE statements of case 0. A table
                // created there without a drop here would survive a reset, and IF NOT EXISTS would
                // then keep its old shape.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contacts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AddressModel`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `organization`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `telephones`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emails`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `relationship`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `accounts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imm`");
                return;
            case 1:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `focus_schedules`");
                // This connection belongs to the digital-wellbeing database, so only its own
                // AppLockGroupModel goes. Case 3 drops the main database's copy.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppLockGroupModel`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `time_limits`");
                return;
            case 2:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `duplicate_files`");
                return;
            case 3:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notifications`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `malicious_apps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `apps`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Hardware_Tests`");
                // The main database's copy of AppLockGroupModel is dropped along with the other
                // five main tables, matching case 3 of createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppLockGroupModel`");
                return;
            case 4:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_unlocks`");
                return;
            case 5:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `medias`");
                return;
            case 6:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `spy_findings`");
                return;
            // Four drops, matching the four tables created in the default branch of
            // createAllTables.
            default:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PasswordEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LabelEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UsernamesEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `URLEntity`");
                return;
        }
    }

    /**
     * The switch has no cases, so no schema runs anything here after its tables are first built.
     * createAllTables alone creates them.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
        switch (schemaIndex) {
        }
    }

    /**
     * Room calls this when the database is opened. The method passes the connection to q on the
     * concrete database class. Each cast relies on the constructor-to-index pairing: for example,
     * only the MyDatabase_Impl constructor stores 3, so the cast in case 3 matches.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                ((ContactsDatabase_Impl) database).q(connection);
                return;
            case 1:
                ((DigitalWellbeingDatabase_Impl) database).q(connection);
                return;
            case 2:
                ((DuplicateFilesDatabase_Impl) database).q(connection);
                return;
            case 3:
                ((MyDatabase_Impl) database).q(connection);
                return;
            case 4:
                ((UsageInsightDatabase_Impl) database).q(connection);
                return;
            case 5:
                ((VaultDatabase_Impl) database).q(connection);
                return;
            case 6:
                ((SpyFindingsDatabase_Impl) database).q(connection);
                return;
            // Index 7 lands here, and only the password-manager constructor stores 7, so this cast
            // matches.
            default:
                ((PasswordManagerDatabase_Impl) database).q(connection);
                return;
        }
    }

    /**
     * Like onCreate, this is a switch with no cases: nothing runs before migrations for any
     * schema.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
        }
    }

    /**
     * All eight branches make the same DBUtil.dropFtsSyncTriggers call, so the outcome does not
     * depend on schemaIndex. None of these schemas creates an FTS table in createAllTables.
     */
    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 3:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 4:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 5:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            case 6:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    /**
     * Checks that the tables on the connection have the shape this code expects. For each table it
     * builds a TableInfo from Column and Index definitions, reads the live one with
     * TableInfo.read, and compares the two with equals. The first mismatch ends the check with an
     * invalid result whose message shows both shapes, and later tables are not examined. A branch
     * returns ValidationResult(true, null) only when every table matches. Cases 3, 5 and 6 hand
     * off to private helpers that follow the same steps.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (schemaIndex) {
            case 0:
                // Capacity 24 is the contacts column count: 23 columns are put below and photoData
                // goes through putAndNewSet. The number only sizes the map and does not cap it.
                HashMap hashMap = new HashMap(24);
                // Column arguments are name, declared type, notNull, primary-key position (1 for
                // the single key column, 0 otherwise), default value and a trailing 1 used for
                // every column here. The default value is always null because none of the DDL has
                // a DEFAULT clause.
                hashMap.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("phoneNo", new Column("phoneNo", "TEXT", true, 0, null, 1));
                hashMap.put("lookUPKey", new Column("lookUPKey", "TEXT", true, 0, null, 1));
                hashMap.put("phoneId", new Column("phoneId", "TEXT", true, 0, null, 1));
                hashMap.put("email", new Column("email", "TEXT", true, 0, null, 1));
                hashMap.put("emailType", new Column("emailType", "TEXT", true, 0, null, 1));
                hashMap.put("photoUri", new Column("photoUri", "TEXT", true, 0, null, 1));
                hashMap.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("rawId", new Column("rawId", "TEXT", true, 0, null, 1));
                hashMap.put("phoneticName", new Column("phoneticName", "TEXT", true, 0, null, 1));
                hashMap.put("sipAddress", new Column("sipAddress", "TEXT", true, 0, null, 1));
                hashMap.put("nickName", new Column("nickName", "TEXT", true, 0, null, 1));
                hashMap.put("contactType", new Column("contactType", "TEXT", true, 0, null, 1));
                hashMap.put("headerEmailIdDuplicate", new Column("headerEmailIdDuplicate", "INTEGER", true, 0, null, 1));
                hashMap.put("headerId", new Column("headerId", "INTEGER", true, 0, null, 1));
                hashMap.put("batchID", new Column("batchID", "TEXT", true, 0, null, 1));
                hashMap.put("headerIdDuplicate", new Column("headerIdDuplicate", "INTEGER", true, 0, null, 1));
                hashMap.put("lastTimeContacted", new Column("lastTimeContacted", "INTEGER", true, 0, null, 1));
                hashMap.put("unusedContactHeaderId", new Column("unusedContactHeaderId", "INTEGER", true, 0, null, 1));
                hashMap.put("version", new Column("version", "INTEGER", true, 0, null, 1));
                hashMap.put("itemColor", new Column("itemColor", "INTEGER", true, 0, null, 1));
                hashMap.put("setColor", new Column("setColor", "INTEGER", true, 0, null, 1));
                hashMap.put("isSelected", new Column("isSelected", "INTEGER", true, 0, null, 1));
                // The last column, photoData, is the lone nullable BLOB. The set putAndNewSet
                // returns becomes the table's foreign-key set, and the contacts DDL declares no
                // foreign keys.
                HashSet foreignKeys = CollectionUtils.putAndNewSet(hashMap, "photoData", new Column("photoData", "BLOB", false, 0, null, 1), 0);
                // The index set is empty because createAllTables issues no CREATE INDEX for
                // contacts.
                TableInfo tableInfo = new TableInfo("contacts", hashMap, foreignKeys, new HashSet(0));
                // Reads the table as it currently exists on this connection, including its
                // columns, foreign keys and indices, for comparison with the expected shape.
                TableInfo found = TableInfo.read(connection, "contacts");
                if (!tableInfo.equals(found)) {
                    // The message joins the table name, the entity class name in parentheses, and
                    // the text of the expected and found TableInfo, so a failure shows both shapes
                    // side by side.
                    return new ValidationResult(false, CollectionUtils.concat("contacts(landatro.device.manager.model.ContactRawModel).\n Expected:\n", tableInfo, "\n Found:\n", found));
                }
                HashMap hashMap2 = new HashMap(9);
                // Child tables declare id INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so
                // id is notNull false at key position 1. AddressModel has nine columns: eight are
                // put here, plus county.
                hashMap2.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap2.put("address", new Column("address", "TEXT", false, 0, null, 1));
                hashMap2.put("pOBox", new Column("pOBox", "TEXT", false, 0, null, 1));
                hashMap2.put("city", new Column("city", "TEXT", false, 0, null, 1));
                hashMap2.put("state", new Column("state", "TEXT", false, 0, null, 1));
                hashMap2.put("postCode", new Column("postCode", "TEXT", false, 0, null, 1));
                hashMap2.put("addressType", new Column("addressType", "TEXT", false, 0, null, 1));
                HashSet foreignKeys2 = CollectionUtils.putAndNewSet(hashMap2, "county", new Column("county", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo2 = new TableInfo("AddressModel", hashMap2, foreignKeys2, new HashSet(0));
                TableInfo found2 = TableInfo.read(connection, "AddressModel");
                if (!tableInfo2.equals(found2)) {
                    return new ValidationResult(false, CollectionUtils.concat("AddressModel(landatro.device.manager.room.contacts.tables.AddressModel).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
                }
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap3.put("organizationName", new Column("organizationName", "TEXT", false, 0, null, 1));
                HashSet foreignKeys3 = CollectionUtils.putAndNewSet(hashMap3, "organizationTitle", new Column("organizationTitle", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo3 = new TableInfo("organization", hashMap3, foreignKeys3, new HashSet(0));
                TableInfo found3 = TableInfo.read(connection, "organization");
                if (!tableInfo3.equals(found3)) {
                    return new ValidationResult(false, CollectionUtils.concat("organization(landatro.device.manager.room.contacts.tables.OrganizationModel).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
                }
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap4.put("eventDate", new Column("eventDate", "TEXT", false, 0, null, 1));
                HashSet foreignKeys4 = CollectionUtils.putAndNewSet(hashMap4, "eventType", new Column("eventType", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo4 = new TableInfo("events", hashMap4, foreignKeys4, new HashSet(0));
                TableInfo found4 = TableInfo.read(connection, "events");
                if (!tableInfo4.equals(found4)) {
                    return new ValidationResult(false, CollectionUtils.concat("events(landatro.device.manager.room.contacts.tables.EventModel).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
                }
                HashMap hashMap5 = new HashMap(5);
                hashMap5.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap5.put("phoneNumber", new Column("phoneNumber", "TEXT", false, 0, null, 1));
                hashMap5.put("phoneId", new Column("phoneId", "TEXT", false, 0, null, 1));
                HashSet foreignKeys5 = CollectionUtils.putAndNewSet(hashMap5, "phoneType", new Column("phoneType", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo5 = new TableInfo("telephones", hashMap5, foreignKeys5, new HashSet(0));
                TableInfo found5 = TableInfo.read(connection, "telephones");
                if (!tableInfo5.equals(found5)) {
                    return new ValidationResult(false, CollectionUtils.concat("telephones(landatro.device.manager.room.contacts.tables.TelephoneModel).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
                }
                HashMap hashMap6 = new HashMap(4);
                hashMap6.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap6.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap6.put("emailName", new Column("emailName", "TEXT", false, 0, null, 1));
                HashSet foreignKeys6 = CollectionUtils.putAndNewSet(hashMap6, "emailType", new Column("emailType", "TEXT", false, 0, null, 1), 0);
                // emails is the only contacts table with an index, so its index set holds one
                // entry instead of being empty.
                HashSet hashSet = new HashSet(1);
                // Index arguments are name, unique flag, columns in order, and their sort orders.
                // (id, emailName), both ascending, mirror the CREATE UNIQUE INDEX statement, and
                // swapping the columns on one side would fail the comparison.
                hashSet.add(new Index("index_emails_id_emailName", true, Arrays.asList("id", "emailName"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo6 = new TableInfo("emails", hashMap6, foreignKeys6, hashSet);
                TableInfo found6 = TableInfo.read(connection, "emails");
                if (!tableInfo6.equals(found6)) {
                    return new ValidationResult(false, CollectionUtils.concat("emails(landatro.device.manager.room.contacts.tables.EmailModel).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
                }
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap7.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap7.put("relationName", new Column("relationName", "TEXT", false, 0, null, 1));
                HashSet foreignKeys7 = CollectionUtils.putAndNewSet(hashMap7, "relationType", new Column("relationType", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo7 = new TableInfo("relationship", hashMap7, foreignKeys7, new HashSet(0));
                TableInfo found7 = TableInfo.read(connection, "relationship");
                if (!tableInfo7.equals(found7)) {
                    return new ValidationResult(false, CollectionUtils.concat("relationship(landatro.device.manager.room.contacts.tables.RelationshipModel).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
                }
                HashMap hashMap8 = new HashMap(4);
                // accounts puts id last, matching its DDL. The map is keyed by name, so order only
                // decides which column ends up passed to putAndNewSet.
                hashMap8.put("accountName", new Column("accountName", "TEXT", false, 0, null, 1));
                hashMap8.put("accountType", new Column("accountType", "TEXT", false, 0, null, 1));
                // contact_id is NOT NULL only in accounts, so only here does it carry notNull
                // true. The other child tables leave it nullable.
                hashMap8.put("contact_id", new Column("contact_id", "TEXT", true, 0, null, 1));
                HashSet foreignKeys8 = CollectionUtils.putAndNewSet(hashMap8, "id", new Column("id", "INTEGER", false, 1, null, 1), 0);
                TableInfo tableInfo8 = new TableInfo("accounts", hashMap8, foreignKeys8, new HashSet(0));
                TableInfo found8 = TableInfo.read(connection, "accounts");
                if (!tableInfo8.equals(found8)) {
                    return new ValidationResult(false, CollectionUtils.concat("accounts(landatro.device.manager.room.contacts.tables.AccountModel).\n Expected:\n", tableInfo8, "\n Found:\n", found8));
                }
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap9.put("contact_id", new Column("contact_id", "TEXT", false, 0, null, 1));
                hashMap9.put("imName", new Column("imName", "TEXT", false, 0, null, 1));
                HashSet foreignKeys9 = CollectionUtils.putAndNewSet(hashMap9, "imType", new Column("imType", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo9 = new TableInfo("imm", hashMap9, foreignKeys9, new HashSet(0));
                TableInfo found9 = TableInfo.read(connection, "imm");
                if (!tableInfo9.equals(found9)) {
                    return new ValidationResult(false, CollectionUtils.concat("imm(landatro.device.manager.room.contacts.tables.IMModel).\n Expected:\n", tableInfo9, "\n Found:\n", found9));
                }
                // Reached only after all nine contacts tables matched.
                return new ValidationResult(true, null);
            case 1:
                // Capacity 15 is the focus_schedules column count: 14 puts plus activated_groups.
                // Every column except the autoincrement id is NOT NULL in the DDL, so only id has
                // notNull false.
                HashMap hashMap10 = new HashMap(15);
                hashMap10.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap10.put("name", new Column("name", "TEXT", true, 0, null, 1));
                hashMap10.put("monday", new Column("monday", "INTEGER", true, 0, null, 1));
                hashMap10.put("tuesday", new Column("tuesday", "INTEGER", true, 0, null, 1));
                hashMap10.put("wednesday", new Column("wednesday", "INTEGER", true, 0, null, 1));
                hashMap10.put("thursday", new Column("thursday", "INTEGER", true, 0, null, 1));
                hashMap10.put("friday", new Column("friday", "INTEGER", true, 0, null, 1));
                hashMap10.put("saturday", new Column("saturday", "INTEGER", true, 0, null, 1));
                hashMap10.put("sunday", new Column("sunday", "INTEGER", true, 0, null, 1));
                hashMap10.put("all_day", new Column("all_day", "INTEGER", true, 0, null, 1));
                hashMap10.put("start_time", new Column("start_time", "INTEGER", true, 0, null, 1));
                hashMap10.put("end_time", new Column("end_time", "INTEGER", true, 0, null, 1));
                hashMap10.put("default_focus_mode_apps", new Column("default_focus_mode_apps", "INTEGER", true, 0, null, 1));
                hashMap10.put("is_activated", new Column("is_activated", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys10 = CollectionUtils.putAndNewSet(hashMap10, "activated_groups", new Column("activated_groups", "TEXT", true, 0, null, 1), 0);
                TableInfo tableInfo10 = new TableInfo("focus_schedules", hashMap10, foreignKeys10, new HashSet(0));
                TableInfo found10 = TableInfo.read(connection, "focus_schedules");
                if (!tableInfo10.equals(found10)) {
                    return new ValidationResult(false, CollectionUtils.concat("focus_schedules(landatro.device.manager.room.digital_wellbeing.tables.FocusModelScheduleModel).\n Expected:\n", tableInfo10, "\n Found:\n", found10));
                }
                HashMap hashMap11 = new HashMap(4);
                // group_id is a TEXT key, NOT NULL and made key through PRIMARY KEY(`group_id`),
                // giving notNull true at position 1. category_id and apps are the nullable
                // columns.
                hashMap11.put("group_id", new Column("group_id", "TEXT", true, 1, null, 1));
                hashMap11.put("group_name", new Column("group_name", "TEXT", true, 0, null, 1));
                hashMap11.put("category_id", new Column("category_id", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys11 = CollectionUtils.putAndNewSet(hashMap11, "apps", new Column("apps", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo11 = new TableInfo("AppLockGroupModel", hashMap11, foreignKeys11, new HashSet(0));
                TableInfo found11 = TableInfo.read(connection, "AppLockGroupModel");
                if (!tableInfo11.equals(found11)) {
                    return new ValidationResult(false, CollectionUtils.concat("AppLockGroupModel(landatro.device.manager.room.shared.table.AppLockGroupModel).\n Expected:\n", tableInfo11, "\n Found:\n", found11));
                }
                HashMap hashMap12 = new HashMap(3);
                // All three time_limits columns are NOT NULL, with package_name as the key. The
                // limit column is named here without backticks because the map key is the plain
                // column name.
                hashMap12.put("package_name", new Column("package_name", "TEXT", true, 1, null, 1));
                hashMap12.put("app_name", new Column("app_name", "TEXT", true, 0, null, 1));
                HashSet foreignKeys12 = CollectionUtils.putAndNewSet(hashMap12, "limit", new Column("limit", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo12 = new TableInfo("time_limits", hashMap12, foreignKeys12, new HashSet(0));
                TableInfo found12 = TableInfo.read(connection, "time_limits");
                if (!tableInfo12.equals(found12)) {
                    return new ValidationResult(false, CollectionUtils.concat("time_limits(landatro.device.manager.room.digital_wellbeing.tables.AppTimeLimitModel).\n Expected:\n", tableInfo12, "\n Found:\n", found12));
                }
                return new ValidationResult(true, null);
            case 2:
                // Capacity 13 is the duplicate_files column count: 12 puts plus hourWithMin.
                HashMap hashMap13 = new HashMap(13);
                hashMap13.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap13.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
                hashMap13.put("fileName", new Column("fileName", "TEXT", true, 0, null, 1));
                hashMap13.put("packageName", new Column("packageName", "TEXT", true, 0, null, 1));
                hashMap13.put("originalHashKey", new Column("originalHashKey", "TEXT", true, 0, null, 1));
                // The DDL leaves type and fileSize nullable, as it does id, hence notNull false.
                // fileSize has to stay REAL here to match its REAL declaration.
                hashMap13.put("type", new Column("type", "INTEGER", false, 0, null, 1));
                hashMap13.put("fileSize", new Column("fileSize", "REAL", false, 0, null, 1));
                hashMap13.put("headerId", new Column("headerId", "INTEGER", true, 0, null, 1));
                hashMap13.put("createdOn", new Column("createdOn", "INTEGER", true, 0, null, 1));
                hashMap13.put("uniqueHashKey", new Column("uniqueHashKey", "INTEGER", true, 0, null, 1));
                hashMap13.put("size", new Column("size", "INTEGER", true, 0, null, 1));
                hashMap13.put("quad", new Column("quad", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys13 = CollectionUtils.putAndNewSet(hashMap13, "hourWithMin", new Column("hourWithMin", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo13 = new TableInfo("duplicate_files", hashMap13, foreignKeys13, new HashSet(0));
                TableInfo found13 = TableInfo.read(connection, "duplicate_files");
                if (!tableInfo13.equals(found13)) {
                    return new ValidationResult(false, CollectionUtils.concat("duplicate_files(landatro.device.manager.room.duplicate_files.model.DuplicateFilesModel).\n Expected:\n", tableInfo13, "\n Found:\n", found13));
                }
                return new ValidationResult(true, null);
            case 3:
                // validateMainSchema checks the six main tables, and its result is returned
                // unchanged.
                return validateMainSchema(connection);
            case 4:
                // app_unlocks has five columns. time and status are nullable like id, while
                // packageName and totalUnlocks are NOT NULL.
                HashMap hashMap14 = new HashMap(5);
                hashMap14.put("id", new Column("id", "INTEGER", false, 1, null, 1));
                hashMap14.put("time", new Column("time", "INTEGER", false, 0, null, 1));
                hashMap14.put("packageName", new Column("packageName", "TEXT", true, 0, null, 1));
                hashMap14.put("status", new Column("status", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys14 = CollectionUtils.putAndNewSet(hashMap14, "totalUnlocks", new Column("totalUnlocks", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo14 = new TableInfo("app_unlocks", hashMap14, foreignKeys14, new HashSet(0));
                TableInfo found14 = TableInfo.read(connection, "app_unlocks");
                if (!tableInfo14.equals(found14)) {
                    return new ValidationResult(false, CollectionUtils.concat("app_unlocks(landatro.device.manager.room.usage_insight.model.AppUnlockInsightModel).\n Expected:\n", tableInfo14, "\n Found:\n", found14));
                }
                return new ValidationResult(true, null);
            case 5:
                // validateVaultSchema checks the vault's single medias table.
                return validateVaultSchema(connection);
            case 6:
                // validateSpyFindingsSchema checks the single spy_findings table.
                return validateSpyFindingsSchema(connection);
            default:
                // Pairs with schemaIndex 7 and checks the four password-manager tables in the same
                // order they are created.
                HashMap hashMap15 = new HashMap(9);
                // Here id is notNull true because these tables declare AUTOINCREMENT NOT NULL.
                // PasswordEntity has nine columns: eight put here, plus packageName.
                hashMap15.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap15.put("title", new Column("title", "TEXT", false, 0, null, 1));
                hashMap15.put("password", new Column("password", "TEXT", false, 0, null, 1));
                hashMap15.put("notes", new Column("notes", "TEXT", false, 0, null, 1));
                hashMap15.put("labelId", new Column("labelId", "INTEGER", true, 0, null, 1));
                hashMap15.put("date", new Column("date", "INTEGER", true, 0, null, 1));
                hashMap15.put("imagePath", new Column("imagePath", "TEXT", false, 0, null, 1));
                hashMap15.put("colorCode", new Column("colorCode", "TEXT", false, 0, null, 1));
                HashSet foreignKeys15 = CollectionUtils.putAndNewSet(hashMap15, "packageName", new Column("packageName", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo15 = new TableInfo("PasswordEntity", hashMap15, foreignKeys15, new HashSet(0));
                TableInfo found15 = TableInfo.read(connection, "PasswordEntity");
                if (!tableInfo15.equals(found15)) {
                    return new ValidationResult(false, CollectionUtils.concat("PasswordEntity(landatro.device.manager.passmanager.entity.PasswordEntity).\n Expected:\n", tableInfo15, "\n Found:\n", found15));
                }
                // LabelEntity has three columns: id, a nullable title, and the NOT NULL date
                // passed to putAndNewSet.
                HashMap hashMap16 = new HashMap(3);
                hashMap16.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap16.put("title", new Column("title", "TEXT", false, 0, null, 1));
                HashSet foreignKeys16 = CollectionUtils.putAndNewSet(hashMap16, "date", new Column("date", "INTEGER", true, 0, null, 1), 0);
                TableInfo tableInfo16 = new TableInfo("LabelEntity", hashMap16, foreignKeys16, new HashSet(0));
                TableInfo found16 = TableInfo.read(connection, "LabelEntity");
                if (!tableInfo16.equals(found16)) {
                    return new ValidationResult(false, CollectionUtils.concat("LabelEntity(landatro.device.manager.passmanager.entity.LabelEntity).\n Expected:\n", tableInfo16, "\n Found:\n", found16));
                }
                // UsernamesEntity and URLEntity share one layout: id, a NOT NULL pid, and a single
                // NOT NULL TEXT value column (username or url).
                HashMap hashMap17 = new HashMap(3);
                hashMap17.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap17.put("pid", new Column("pid", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys17 = CollectionUtils.putAndNewSet(hashMap17, "username", new Column("username", "TEXT", true, 0, null, 1), 0);
                TableInfo tableInfo17 = new TableInfo("UsernamesEntity", hashMap17, foreignKeys17, new HashSet(0));
                TableInfo found17 = TableInfo.read(connection, "UsernamesEntity");
                if (!tableInfo17.equals(found17)) {
                    return new ValidationResult(false, CollectionUtils.concat("UsernamesEntity(landatro.device.manager.passmanager.entity.UsernamesEntity).\n Expected:\n", tableInfo17, "\n Found:\n", found17));
                }
                HashMap hashMap18 = new HashMap(3);
                hashMap18.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap18.put("pid", new Column("pid", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys18 = CollectionUtils.putAndNewSet(hashMap18, "url", new Column("url", "TEXT", true, 0, null, 1), 0);
                TableInfo tableInfo18 = new TableInfo("URLEntity", hashMap18, foreignKeys18, new HashSet(0));
                TableInfo found18 = TableInfo.read(connection, "URLEntity");
                if (!tableInfo18.equals(found18)) {
                    return new ValidationResult(false, CollectionUtils.concat("URLEntity(landatro.device.manager.passmanager.entity.URLEntity).\n Expected:\n", tableInfo18, "\n Found:\n", found18));
                }
                // Reached only when all four password-manager tables matched.
                return new ValidationResult(true, null);
        }
    }

    /**
     * Validates the six tables of the main schema in the order they are created and returns at the
     * first mismatch. It is called only from case 3 of onValidateSchema.
     */
    private final ValidationResult validateMainSchema(SQLiteConnection db) {
        HashMap columns = new HashMap(9);
        // my_notification_id is the key column at position 1 and nullable, since its autoincrement
        // DDL has no NOT NULL. isRead is the only NOT NULL column of the nine.
        columns.put("my_notification_id", new Column("my_notification_id", "INTEGER", false, 1, null, 1));
        columns.put("packageName", new Column("packageName", "TEXT", false, 0, null, 1));
        columns.put("notificationKey", new Column("notificationKey", "TEXT", false, 0, null, 1));
        columns.put("customKey", new Column("customKey", "TEXT", false, 0, null, 1));
        columns.put("time", new Column("time", "INTEGER", false, 0, null, 1));
        columns.put("isRead", new Column("isRead", "INTEGER", true, 0, null, 1));
        columns.put("title", new Column("title", "TEXT", false, 0, null, 1));
        columns.put("text", new Column("text", "TEXT", false, 0, null, 1));
        HashSet foreignKeys = CollectionUtils.putAndNewSet(columns, "subText", new Column("subText", "TEXT", false, 0, null, 1), 0);
        HashSet indices = new HashSet(1);
        // Expected unique on customKey alone in ascending order, matching
        // index_notifications_customKey in createAllTables.
        indices.add(new Index("index_notifications_customKey", true, Arrays.asList("customKey"), Arrays.asList("ASC")));
        TableInfo infoNotifications = new TableInfo("notifications", columns, foreignKeys, indices);
        TableInfo existingNotifications = TableInfo.read(db, "notifications");
        if (!infoNotifications.equals(existingNotifications)) {
            return new ValidationResult(false, CollectionUtils.concat("notifications(landatro.device.manager.room.main.tables.NotificationModel).\n Expected:\n", infoNotifications, "\n Found:\n", existingNotifications));
        }
        HashMap columns2 = new HashMap(3);
        // malicious_apps is keyed by a TEXT id declared NOT NULL, so id has notNull true at
        // position 1. All three of its columns are NOT NULL.
        columns2.put("id", new Column("id", "TEXT", true, 1, null, 1));
        columns2.put("app_name", new Column("app_name", "TEXT", true, 0, null, 1));
        HashSet foreignKeys2 = CollectionUtils.putAndNewSet(columns2, "status", new Column("status", "TEXT", true, 0, null, 1), 0);
        HashSet indices2 = new HashSet(0);
        TableInfo infoMaliciousApps = new TableInfo("malicious_apps", columns2, foreignKeys2, indices2);
        TableInfo existingMaliciousApps = TableInfo.read(db, "malicious_apps");
        if (!infoMaliciousApps.equals(existingMaliciousApps)) {
            return new ValidationResult(false, CollectionUtils.concat("malicious_apps(landatro.device.manager.room.main.tables.MaliciousAppModel).\n Expected:\n", infoMaliciousApps, "\n Found:\n", existingMaliciousApps));
        }
        // Capacity 24 covers media's columns: 23 puts plus isHidden.
        HashMap columns3 = new HashMap(24);
        // notNull true for id follows from media's AUTOINCREMENT NOT NULL declaration. The apps
        // table below has no NOT NULL on its id and so expects false.
        columns3.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        columns3.put("type", new Column("type", "INTEGER", true, 0, null, 1));
        columns3.put("folderName", new Column("folderName", "TEXT", true, 0, null, 1));
        columns3.put("firstImagePath", new Column("firstImagePath", "TEXT", true, 0, null, 1));
        columns3.put("parentFolderName", new Column("parentFolderName", "TEXT", false, 0, null, 1));
        columns3.put("folderPath", new Column("folderPath", "TEXT", true, 0, null, 1));
        columns3.put("fileName", new Column("fileName", "TEXT", true, 0, null, 1));
        columns3.put("filePath", new Column("filePath", "TEXT", true, 0, null, 1));
        columns3.put("packageName", new Column("packageName", "TEXT", true, 0, null, 1));
        columns3.put("mMimeType", new Column("mMimeType", "TEXT", true, 0, null, 1));
        columns3.put("mExtension", new Column("mExtension", "TEXT", false, 0, null, 1));
        columns3.put("firstGifPath", new Column("firstGifPath", "TEXT", false, 0, null, 1));
        columns3.put("countOfImages", new Column("countOfImages", "INTEGER", false, 0, null, 1));
        // fileSize is REAL NOT NULL in media, while duplicate_files declares its fileSize REAL but
        // nullable. Each validator mirrors its own table.
        columns3.put("fileSize", new Column("fileSize", "REAL", true, 0, null, 1));
        columns3.put("fileCreatedOn", new Column("fileCreatedOn", "INTEGER", true, 0, null, 1));
        columns3.put("headerId", new Column("headerId", "INTEGER", true, 0, null, 1));
        columns3.put("folderCreatedOn", new Column("folderCreatedOn", "INTEGER", true, 0, null, 1));
        columns3.put("dateWiseHeaderId", new Column("dateWiseHeaderId", "INTEGER", true, 0, null, 1));
        columns3.put("dateWiseTitle", new Column("dateWiseTitle", "INTEGER", true, 0, null, 1));
        columns3.put("hourTitleId", new Column("hourTitleId", "INTEGER", true, 0, null, 1));
        columns3.put("formatTime", new Column("formatTime", "INTEGER", true, 0, null, 1));
        columns3.put("isSelected", new Column("isSelected", "INTEGER", true, 0, null, 1));
        columns3.put("isDirector", new Column("isDirector", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys3 = CollectionUtils.putAndNewSet(columns3, "isHidden", new Column("isHidden", "INTEGER", true, 0, null, 1), 0);
        HashSet indices3 = new HashSet(1);
        indices3.add(new Index("index_media_filePath", true, Arrays.asList("filePath"), Arrays.asList("ASC")));
        TableInfo infoMedia = new TableInfo("media", columns3, foreignKeys3, indices3);
        TableInfo existingMedia = TableInfo.read(db, "media");
        if (!infoMedia.equals(existingMedia)) {
            return new ValidationResult(false, CollectionUtils.concat("media(landatro.device.manager.room.main.tables.mediaModel).\n Expected:\n", infoMedia, "\n Found:\n", existingMedia));
        }
        // Capacity 30 is the apps column count: 29 puts plus appCategoryId.
        HashMap columns4 = new HashMap(30);
        columns4.put("id", new Column("id", "INTEGER", false, 1, null, 1));
        columns4.put("name", new Column("name", "TEXT", false, 0, null, 1));
        columns4.put("packageName", new Column("packageName", "TEXT", false, 0, null, 1));
        columns4.put("filePath", new Column("filePath", "TEXT", false, 0, null, 1));
        columns4.put("versionName", new Column("versionName", "TEXT", false, 0, null, 1));
        columns4.put("versionCode", new Column("versionCode", "TEXT", false, 0, null, 1));
        columns4.put("date", new Column("date", "INTEGER", true, 0, null, 1));
        columns4.put("lastUpdateTime", new Column("lastUpdateTime", "INTEGER", true, 0, null, 1));
        columns4.put("isDeleted", new Column("isDeleted", "INTEGER", true, 0, null, 1));
        columns4.put("uninstallTime", new Column("uninstallTime", "TEXT", false, 0, null, 1));
        columns4.put("permissions", new Column("permissions", "TEXT", false, 0, null, 1));
        columns4.put("originalPermissions", new Column("originalPermissions", "TEXT", false, 0, null, 1));
        columns4.put("isSystemApp", new Column("isSystemApp", "INTEGER", true, 0, null, 1));
        // installationSource and totalAppSize are the only TEXT columns of apps declared NOT NULL.
        // Every other TEXT column there is nullable.
        columns4.put("installationSource", new Column("installationSource", "TEXT", true, 0, null, 1));
        columns4.put("codeSize", new Column("codeSize", "INTEGER", true, 0, null, 1));
        columns4.put("dataSize", new Column("dataSize", "INTEGER", true, 0, null, 1));
        columns4.put("cacheSize", new Column("cacheSize", "INTEGER", true, 0, null, 1));
        columns4.put("size", new Column("size", "INTEGER", true, 0, null, 1));
        columns4.put("totalAppSize", new Column("totalAppSize", "TEXT", true, 0, null, 1));
        columns4.put("excodeSize", new Column("excodeSize", "INTEGER", true, 0, null, 1));
        columns4.put("exdataSize", new Column("exdataSize", "INTEGER", true, 0, null, 1));
        columns4.put("excacheSize", new Column("excacheSize", "INTEGER", true, 0, null, 1));
        columns4.put("extotalSize", new Column("extotalSize", "INTEGER", true, 0, null, 1));
        columns4.put("totalTimeSpend", new Column("totalTimeSpend", "INTEGER", true, 0, null, 1));
        columns4.put("isLauncherApp", new Column("isLauncherApp", "INTEGER", true, 0, null, 1));
        columns4.put("isMore", new Column("isMore", "INTEGER", true, 0, null, 1));
        columns4.put("isEnable", new Column("isEnable", "INTEGER", true, 0, null, 1));
        columns4.put("isSizeCalculated", new Column("isSizeCalculated", "INTEGER", true, 0, null, 1));
        columns4.put("appCategory", new Column("appCategory", "TEXT", false, 0, null, 1));
        HashSet foreignKeys4 = CollectionUtils.putAndNewSet(columns4, "appCategoryId", new Column("appCategoryId", "INTEGER", false, 0, null, 1), 0);
        HashSet indices4 = new HashSet(1);
        // Mirrors index_apps_packageName: unique, on packageName alone, ascending.
        indices4.add(new Index("index_apps_packageName", true, Arrays.asList("packageName"), Arrays.asList("ASC")));
        TableInfo infoApps = new TableInfo("apps", columns4, foreignKeys4, indices4);
        TableInfo existingApps = TableInfo.read(db, "apps");
        if (!infoApps.equals(existingApps)) {
            return new ValidationResult(false, CollectionUtils.concat("apps(landatro.device.manager.room.main.tables.AppsModel).\n Expected:\n", infoApps, "\n Found:\n", existingApps));
        }
        HashMap columns5 = new HashMap(3);
        // Hardware_Tests declares id INTEGER NOT NULL with PRIMARY KEY(`id`), so id is notNull
        // true at key position 1. All three of its columns are NOT NULL.
        columns5.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        columns5.put("hardwareName", new Column("hardwareName", "TEXT", true, 0, null, 1));
        HashSet foreignKeys5 = CollectionUtils.putAndNewSet(columns5, "testResult", new Column("testResult", "TEXT", true, 0, null, 1), 0);
        HashSet indices5 = new HashSet(0);
        TableInfo infoHardwareTests = new TableInfo("Hardware_Tests", columns5, foreignKeys5, indices5);
        TableInfo existingHardwareTests = TableInfo.read(db, "Hardware_Tests");
        if (!infoHardwareTests.equals(existingHardwareTests)) {
            return new ValidationResult(false, CollectionUtils.concat("Hardware_Tests(landatro.device.manager.room.main.tables.HardwareTestModel).\n Expected:\n", infoHardwareTests, "\n Found:\n", existingHardwareTests));
        }
        HashMap columns6 = new HashMap(4);
        // Same four-column AppLockGroupModel expectation as case 1 of onValidateSchema, checked
        // here against the main database's own copy.
        columns6.put("group_id", new Column("group_id", "TEXT", true, 1, null, 1));
        columns6.put("group_name", new Column("group_name", "TEXT", true, 0, null, 1));
        columns6.put("category_id", new Column("category_id", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys6 = CollectionUtils.putAndNewSet(columns6, "apps", new Column("apps", "TEXT", false, 0, null, 1), 0);
        HashSet indices6 = new HashSet(0);
        TableInfo infoAppLock = new TableInfo("AppLockGroupModel", columns6, foreignKeys6, indices6);
        TableInfo existingAppLock = TableInfo.read(db, "AppLockGroupModel");
        if (!infoAppLock.equals(existingAppLock)) {
            return new ValidationResult(false, CollectionUtils.concat("AppLockGroupModel(landatro.device.manager.room.shared.table.AppLockGroupModel).\n Expected:\n", infoAppLock, "\n Found:\n", existingAppLock));
        }
        // Reached only when all six main tables matched.
        return new ValidationResult(true, null);
    }

    /**
     * Validates the vault's medias table, including its single unique index.
     */
    private final ValidationResult validateVaultSchema(SQLiteConnection db) {
        HashMap columns = new HashMap(17);
        // Seventeen columns: 16 put here, plus owner_key through putAndNewSet. Only is_synced,
        // is_deleted and mediaType are notNull true.
        columns.put("id", new Column("id", "INTEGER", false, 1, null, 1));
        columns.put("album", new Column("album", "TEXT", false, 0, null, 1));
        columns.put("from_path", new Column("from_path", "TEXT", false, 0, null, 1));
        columns.put("dest_path", new Column("dest_path", "TEXT", false, 0, null, 1));
        columns.put("file_unique_id", new Column("file_unique_id", "TEXT", false, 0, null, 1));
        columns.put("drive_thumb_id", new Column("drive_thumb_id", "TEXT", false, 0, null, 1));
        columns.put("drive_file_id", new Column("drive_file_id", "TEXT", false, 0, null, 1));
        columns.put("is_synced", new Column("is_synced", "INTEGER", true, 0, null, 1));
        columns.put("is_deleted", new Column("is_deleted", "INTEGER", true, 0, null, 1));
        columns.put("thumb_path", new Column("thumb_path", "TEXT", false, 0, null, 1));
        columns.put("file_type", new Column("file_type", "TEXT", false, 0, null, 1));
        columns.put("file_ext", new Column("file_ext", "TEXT", false, 0, null, 1));
        columns.put("mediaType", new Column("mediaType", "INTEGER", true, 0, null, 1));
        columns.put("timestamp", new Column("timestamp", "INTEGER", false, 0, null, 1));
        columns.put("lastModified", new Column("lastModified", "INTEGER", false, 0, null, 1));
        columns.put("file_name", new Column("file_name", "TEXT", false, 0, null, 1));
        HashSet foreignKeys = CollectionUtils.putAndNewSet(columns, "owner_key", new Column("owner_key", "TEXT", false, 0, null, 1), 0);
        HashSet indices = new HashSet(1);
        // index_medias_id is unique, on id alone, ascending, as created in case 5 of
        // createAllTables.
        indices.add(new Index("index_medias_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo infoMedias = new TableInfo("medias", columns, foreignKeys, indices);
        TableInfo existingMedias = TableInfo.read(db, "medias");
        if (!infoMedias.equals(existingMedias)) {
            return new ValidationResult(false, CollectionUtils.concat("medias(landatro.device.manager.room.vault.model.VaultModel).\n Expected:\n", infoMedias, "\n Found:\n", existingMedias));
        }
        return new ValidationResult(true, null);
    }

    /**
     * Validates spy_findings, the only table of its schema, with no indices expected.
     */
    private final ValidationResult validateSpyFindingsSchema(SQLiteConnection db) {
        HashMap hashMap = new HashMap(13);
        // packageName is the TEXT key, NOT NULL through PRIMARY KEY(`packageName`), so notNull
        // true at position 1. family is the only column expected nullable.
        hashMap.put("packageName", new Column("packageName", "TEXT", true, 1, null, 1));
        hashMap.put("appName", new Column("appName", "TEXT", true, 0, null, 1));
        hashMap.put("tier", new Column("tier", "TEXT", true, 0, null, 1));
        hashMap.put("signals", new Column("signals", "TEXT", true, 0, null, 1));
        hashMap.put("family", new Column("family", "TEXT", false, 0, null, 1));
        // signerSha256 is plain TEXT NOT NULL. Validation checks only its declared type and
        // nullability, never the stored values.
        hashMap.put("signerSha256", new Column("signerSha256", "TEXT", true, 0, null, 1));
        hashMap.put("versionCode", new Column("versionCode", "INTEGER", true, 0, null, 1));
        hashMap.put("installTime", new Column("installTime", "INTEGER", true, 0, null, 1));
        hashMap.put("firstSeen", new Column("firstSeen", "INTEGER", true, 0, null, 1));
        hashMap.put("lastSeen", new Column("lastSeen", "INTEGER", true, 0, null, 1));
        hashMap.put("lastNotified", new Column("lastNotified", "INTEGER", true, 0, null, 1));
        hashMap.put("notifyCount", new Column("notifyCount", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = CollectionUtils.putAndNewSet(hashMap, "status", new Column("status", "TEXT", true, 0, null, 1), 0);
        TableInfo tableInfo = new TableInfo("spy_findings", hashMap, foreignKeys, new HashSet(0));
        TableInfo found = TableInfo.read(db, "spy_findings");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, CollectionUtils.concat("spy_findings(landatro.device.manager.security.spy.data.SpyFinding).\n Expected:\n", tableInfo, "\n Found:\n", found));
        }
        return new ValidationResult(true, null);
    }

    // Empty per-database hooks; nothing calls them.
    private final void onCreateContacts(SQLiteConnection db) {
    }

    private final void onCreateDigitalWellbeing(SQLiteConnection db) {
    }

    private final void onCreateDuplicateFiles(SQLiteConnection db) {
    }

    private final void onCreateMain(SQLiteConnection db) {
    }

    private final void onCreateUsageInsight(SQLiteConnection db) {
    }

    private final void onCreateVault(SQLiteConnection db) {
    }

    private final void onCreateSpyFindings(SQLiteConnection db) {
    }

    private final void onCreatePasswordManager(SQLiteConnection db) {
    }

    /**
     * These pre-migrate hooks parallel onPreMigrate above, whose switch also has no cases.
     */
    private final void onPreMigrateContacts(SQLiteConnection db) {
    }

    private final void onPreMigrateDigitalWellbeing(SQLiteConnection db) {
    }

    private final void onPreMigrateDuplicateFiles(SQLiteConnection db) {
    }

    private final void onPreMigrateMain(SQLiteConnection db) {
    }

    private final void onPreMigrateUsageInsight(SQLiteConnection db) {
    }

    private final void onPreMigrateVault(SQLiteConnection db) {
    }

    private final void onPreMigrateSpyFindings(SQLiteConnection db) {
    }

    private final void onPreMigratePasswordManager(SQLiteConnection db) {
    }
}
