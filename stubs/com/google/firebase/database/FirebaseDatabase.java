// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served here).
// The database of a FirebaseApp is kept on this machine (see LocalStore): references read and write
// it and their listeners hear its changes. Nothing is sent to or read from Google's servers.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final LocalStore store;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        this.store = new LocalStore(app.getApplicationContext(), app.getName());
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase(app);
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    LocalStore store() {
        return store;
    }
}
