// Stand-in for com.google.firebase.database.Query (firebase-database, not served here): reading a
// location of the local database (see LocalStore) and listening to its value.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** The current value of this location, as a completed task. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), database.store().read(path)));
    }

    /** The listener hears the current value now and every later change, on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.store().addListener(path, listener, false, getRef());
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.store().addListener(path, listener, true, getRef());
    }

    public void removeEventListener(ValueEventListener listener) {
        database.store().removeListener(listener);
    }
}
