package app.contacts.loader;

import app.model.AddressEntity;
import app.model.AppRecord;
import app.model.BackupRecord;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.MediaRecord;
import app.model.ProfileRecord;
import app.model.SessionRecord;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;

import landatro.device.manager.room.contacts.ContactsDatabase_Impl;

import androidx.room.util.StringUtil;

import androidx.room.util.SQLiteStatementUtil;

import event.EventPayload;
import event.TransportEvent;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.HashMap;


import androidx.room.coroutines.FlowUtil;

import androidx.room.util.RelationUtil;


/**
 * The class has two roles, chosen by constructor. Built with a database, it holds the per-table
 * adapters and loads contact relations. Built with no arguments, it is a builder whose fields
 * carry TransportEvent values until build() is called.
 */
public final class ContactsRelationLoader {
    public Object productCode;
    public Object database;
    public Object emailLoader;
    public Object relationLoader;
    public Object autoMetadata;
    public Object bytesPayload;
    public Object secondBytesPayload;
    public Object imLoader;
    public Object accountLoader;
    public Object addressLoader;

    /**
     * Each adapter gets its own code from 0 to 8, so no two fields share a code.
     */
    public ContactsRelationLoader(ContactsDatabase_Impl database2) {
        this.database = database2;
        imLoader = new RoomInsertAdapter(0);
        emailLoader = new RoomInsertAdapter(1);
        accountLoader = new RoomInsertAdapter(2);
        addressLoader = new RoomInsertAdapter(3);
        autoMetadata = new RoomInsertAdapter(4);
        productCode = new RoomInsertAdapter(5);
        relationLoader = new RoomInsertAdapter(6);
        bytesPayload = new RoomInsertAdapter(7);
        secondBytesPayload = new RoomInsertAdapter(8);
    }

    /**
     * For each contact_id key in the map, this adds that contact's AddressModel rows to the list
     * already stored under the key. Nothing is returned; the map's lists are filled in place.
     */
    public void loadAddresses(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for the bound variables of one statement: fetch in chunks instead
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 3));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`address`,`pOBox`,`city`,`state`,`postCode`,`addressType`,`county` FROM `AddressModel` WHERE `contact_id` IN (");
        // One placeholder is added per key, so the number of ? marks always equals the number of
        // binds below.
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        // Bind indexes are 1-based and follow keySet order. A row is matched back to its key by
        // its contact_id value, not by slot.
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            // contact_id is found by name. The other columns are read by fixed index and must
            // match the SELECT list order: id at 0 through county at 8.
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            // Without this column no row can be matched to a key, so nothing is loaded. Returning
            // here still closes the statement through the finally block.
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                // A row is skipped when its contact_id is null or has no list in the map. Rows for
                // the same contact are appended in the order the query returns them.
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    AddressEntity address = new AddressEntity();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    address.id = l;
                    address.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    address.address = prepare.isNull(2) ? null : prepare.getText(2);
                    address.poBox = prepare.isNull(3) ? null : prepare.getText(3);
                    address.city = prepare.isNull(4) ? null : prepare.getText(4);
                    address.state = prepare.isNull(5) ? null : prepare.getText(5);
                    address.postCode = prepare.isNull(6) ? null : prepare.getText(6);
                    address.addressType = prepare.isNull(7) ? null : prepare.getText(7);
                    address.county = prepare.isNull(8) ? null : prepare.getText(8);
                    arrayList.add(address);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern as loadAddresses, for the accounts table. Here contact_id is the third selected
     * column and id the fourth, unlike the other tables.
     */
    public void loadAccounts(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are chunked as in loadAddresses, with code 2 for this loader.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 2));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `accountName`,`accountType`,`contact_id`,`id` FROM `accounts` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    BackupRecord backupRecord = new BackupRecord();
                    backupRecord.title = prepare.isNull(0) ? null : prepare.getText(0);
                    backupRecord.body = prepare.isNull(1) ? null : prepare.getText(1);
                    // l is reset for every row, so a null id never keeps the previous row's value.
                    l = null;
                    backupRecord.tag = prepare.isNull(2) ? null : prepare.getText(2);
                    if (!prepare.isNull(3)) {
                        l = Long.valueOf(prepare.getLong(3));
                    }
                    backupRecord.updatedAt = l;
                    arrayList.add(backupRecord);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the emails table, with chunk code 1. Columns are read in SELECT order: id,
     * contact_id, emailName, emailType.
     */
    public void loadEmails(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 1));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`emailName`,`emailType` FROM `emails` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    ContactRecord contactRecord = new ContactRecord();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    contactRecord.id = l;
                    contactRecord.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    contactRecord.emailName = prepare.isNull(2) ? null : prepare.getText(2);
                    contactRecord.emailType = prepare.isNull(3) ? null : prepare.getText(3);
                    arrayList.add(contactRecord);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the events table, with chunk code 7. eventDate is read as text, not as a
     * number.
     */
    public void loadEvents(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 7));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`eventDate`,`eventType` FROM `events` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    FileRecord eventPojo = new FileRecord();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    eventPojo.id = l;
                    eventPojo.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    eventPojo.eventDate = prepare.isNull(2) ? null : prepare.getText(2);
                    eventPojo.eventType = prepare.isNull(3) ? null : prepare.getText(3);
                    arrayList.add(eventPojo);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the imm table, with chunk code 0.
     */
    public void loadImMessages(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 0));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`imName`,`imType` FROM `imm` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    AppRecord appRecord = new AppRecord();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    appRecord.id = l;
                    appRecord.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    appRecord.imName = prepare.isNull(2) ? null : prepare.getText(2);
                    appRecord.imType = prepare.isNull(3) ? null : prepare.getText(3);
                    arrayList.add(appRecord);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the organization table, with chunk code 4.
     */
    public void loadOrganizations(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 4));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`organizationName`,`organizationTitle` FROM `organization` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    MediaRecord mediaRecord = new MediaRecord();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    mediaRecord.id = l;
                    mediaRecord.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    mediaRecord.organizationName = prepare.isNull(2) ? null : prepare.getText(2);
                    mediaRecord.organizationTitle = prepare.isNull(3) ? null : prepare.getText(3);
                    arrayList.add(mediaRecord);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the relationship table, with chunk code 6.
     */
    public void loadRelationships(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 6));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`relationName`,`relationType` FROM `relationship` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    SessionRecord relationshipPojo = new SessionRecord();
                    // These defaults are always overwritten by the column reads below.
                    relationshipPojo.id = null;
                    relationshipPojo.contactId = "";
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    relationshipPojo.id = l;
                    relationshipPojo.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    relationshipPojo.relationName = prepare.isNull(2) ? null : prepare.getText(2);
                    relationshipPojo.relationType = prepare.isNull(3) ? null : prepare.getText(3);
                    arrayList.add(relationshipPojo);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * Same pattern for the telephones table, with chunk code 5. phoneId is read as text.
     */
    public void loadTelephones(SQLiteConnection connection, HashMap map) {
        Long l;
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchHashMap(map, true, new DeferredAction(this, connection, 5));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`contact_id`,`phoneNumber`,`phoneId`,`phoneType` FROM `telephones` WHERE `contact_id` IN (");
        StringUtil.appendPlaceholders(sb, map.keySet().size());
        sb.append(")");
        SQLiteStatement prepare = connection.prepare(sb.toString());
        int i = 1;
        for (Object key : map.keySet()) {
            String str2 = (String) key;
            if (str2 == null) {
                prepare.bindNull(i);
            } else {
                prepare.bindText(i, str2);
            }
            i++;
        }
        try {
            int columnIndexOf = SQLiteStatementUtil.getColumnIndex(prepare, "contact_id");
            if (columnIndexOf == -1) {
                return;
            }
            while (prepare.step()) {
                String str2;
                ArrayList arrayList;
                if (prepare.isNull(columnIndexOf)) {
                    str2 = null;
                } else {
                    str2 = prepare.getText(columnIndexOf);
                }
                if (str2 != null && (arrayList = (ArrayList) map.get(str2)) != null) {
                    ProfileRecord profileRecord = new ProfileRecord();
                    if (prepare.isNull(0)) {
                        l = null;
                    } else {
                        l = Long.valueOf(prepare.getLong(0));
                    }
                    profileRecord.id = l;
                    profileRecord.contactId = prepare.isNull(1) ? null : prepare.getText(1);
                    profileRecord.phoneNumber = prepare.isNull(2) ? null : prepare.getText(2);
                    profileRecord.phoneId = prepare.isNull(3) ? null : prepare.getText(3);
                    profileRecord.phoneType = prepare.isNull(4) ? null : prepare.getText(4);
                    arrayList.add(profileRecord);
                }
            }
        } finally {
            prepare.close();
        }
    }

    /**
     * This requires autoMetadata to already hold a HashMap. If the property already exists, its
     * value is replaced.
     */
    public void putAutoMetadata(String property, String value) {
        HashMap hashMap = (HashMap) this.autoMetadata;
        if (hashMap == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set".toString());
        }
        hashMap.put(property, value);
    }

    /**
     * Every unset required field is collected before failing, so one message names all of them.
     * The required fields are database, emailLoader, accountLoader, addressLoader and
     * autoMetadata; the others may stay null. The message uses TransportEvent names: database is
     * transportName, emailLoader is encodedPayload, accountLoader is eventMillis and addressLoader
     * is uptimeMillis.
     */
    public TransportEvent build() {
        String str = "";
        if (this.database == null) {
            str = str.concat(" transportName");
        }
        if (this.emailLoader == null) {
            str = str.concat(" encodedPayload");
        }
        if (this.accountLoader == null) {
            str = str.concat(" eventMillis");
        }
        if (this.addressLoader == null) {
            str = str.concat(" uptimeMillis");
        }
        if (this.autoMetadata == null) {
            str = str.concat(" autoMetadata");
        }
        // Example: if emailLoader and autoMetadata are unset, str is " encodedPayload
        // autoMetadata". The message then reads "Missing required properties: encodedPayload
        // autoMetadata".
        if (str.isEmpty()) {
            // In builder use, these casts set each field's type. database must hold a String,
            // imLoader and productCode Integers, accountLoader and addressLoader Longs, and the
            // two payload fields byte arrays.
            return new TransportEvent((String) this.database, (Integer) this.imLoader, (EventPayload) this.emailLoader, (Long) this.accountLoader, (Long) this.addressLoader, (HashMap) this.autoMetadata, (Integer) this.productCode, (String) this.relationLoader, (byte[]) this.bytesPayload, (byte[]) this.secondBytesPayload);
        }
        throw new IllegalStateException("Missing required properties:".concat(str).toString());
    }

    /**
     * This issues eight queries for one contact, each through its own runInTransaction call, in
     * the order 4, 2, 3, 6, 9, 7, 8, 0.
     */
    public void observeContact(String contactId) {
        ContactsDatabase_Impl contactsDatabase = (ContactsDatabase_Impl) this.database;
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 4));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 2));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 3));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 6));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 9));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 7));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 8));
        DBUtil.performBlocking(contactsDatabase, false, true, new DatabaseQuery(contactId, 0));
    }

    public Flow<java.util.List<app.model3.BackupSnapshot>> createContactsFlow() {
        // These names must match the tables the loaders above read, plus contacts. A new relation
        // table needs its name added here.
        return (Flow) FlowUtil.createFlow((ContactsDatabase_Impl) this.database, true, new String[]{"AddressModel", "organization", "events", "telephones", "emails", "relationship", "accounts", "imm", "contacts"}, new LambdaDispatcher(this, 0));
    }

    /**
     * Builder use: every field starts null, so build() fails until the required fields are set.
     */
    public ContactsRelationLoader() {}
}
