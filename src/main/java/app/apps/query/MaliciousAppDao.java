package app.apps.query;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;

import app.contacts.loader.RoomInsertAdapter;

/**
 * Data access for the notifications table of the main database: its database and the insert
 * adapter of NotificationModel rows (RoomInsertAdapter kind 13).
 */
public final class MaliciousAppDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter inserter;

    public MaliciousAppDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new RoomInsertAdapter(13);
    }

    // The auto_revoke_layout row binding shares this class: kind, its root and its app icon.
    public int kind;
    public ConstraintLayout root;
    public AppCompatImageView target;

    public MaliciousAppDao(int kind, ConstraintLayout root, AppCompatImageView target) {
        this.database = null;
        this.inserter = null;
        this.kind = kind;
        this.root = root;
        this.target = target;
    }
}
