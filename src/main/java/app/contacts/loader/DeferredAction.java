/*
 * Binds a ContactsRelationLoader and a connection to a fixed slot so the pair can be passed around
 * as a one-argument function. invoke casts its argument to HashMap and hands it, with the bound
 * connection, to one fetch method on the loader, returning Unit on every path.
 */
package app.contacts.loader;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Calls one of the loader's relation fetchers, chosen by {@code index},
 * with the bound database and the map passed to {@link #invoke}.
 */
public final class DeferredAction implements Function1 {
    /**
     * Chooses the loader method. Values 0 to 6 select specific fetchers, and any other value goes
     * to loadEvents.
     */
    public final int index;
    public final ContactsRelationLoader owner;
    public final SQLiteConnection database;

    public DeferredAction(ContactsRelationLoader owner, SQLiteConnection database, int index) {
        this.index = index;
        this.owner = owner;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a HashMap throws ClassCastException here, before any loader
        // call.
        HashMap arg = (HashMap) obj;
        ContactsRelationLoader loader = owner;
        SQLiteConnection db = database;
        switch (index) {
            case 0:
                loader.loadImMessages(db, arg);
                return Unit.INSTANCE;
            case 1:
                loader.loadEmails(db, arg);
                return Unit.INSTANCE;
            case 2:
                loader.loadAccounts(db, arg);
                return Unit.INSTANCE;
            case 3:
                loader.loadAddresses(db, arg);
                return Unit.INSTANCE;
            case 4:
                loader.loadOrganizations(db, arg);
                return Unit.INSTANCE;
            case 5:
                loader.loadTelephones(db, arg);
                return Unit.INSTANCE;
            case 6:
                loader.loadRelationships(db, arg);
                return Unit.INSTANCE;
            default:
                loader.loadEvents(db, arg);
                return Unit.INSTANCE;
        }
    }
}
