/*
 * Declares a Room database for contact data with one abstract DAO accessor.
 */
package landatro.device.manager.room.contacts;

import app.contacts.loader.ContactsRelationLoader;

import androidx.room.RoomDatabase;

public abstract class ContactsDatabase extends RoomDatabase {
    public abstract ContactsRelationLoader getContactDao();
}
