package landatro.device.manager.room.contacts;

import app.contacts.loader.ContactsRelationLoader;

import L0.J_2;

public abstract class ContactsDatabase extends J_2 {
    /**
     * Implemented by ContactsDatabase_Impl, which creates the DAO once and then caches it.
     */
    public abstract ContactsRelationLoader getContactDao();
}
