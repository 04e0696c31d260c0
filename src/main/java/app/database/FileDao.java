/*
 * A data access contract for AppGroup rows looked up by groupId, with default methods built on the
 * abstract ones.
 */
package app.database;

import app.group.AppGroup;

import androidx.lifecycle.LiveData;

public interface FileDao {

    AppGroup findById(String id);

    void insert(AppGroup... groups);

    void update(AppGroup... groups);

    void delete(String id);

    void remove(AppGroup... groups);

    int getCount();

    LiveData getAll();

    /**
     * Stores each group, inserting the ones not stored yet and updating the others.
     */
    default void updateAll(AppGroup... groups) {
        for (AppGroup group : groups) {
            // Each group costs one lookup plus one write, done one group at a time.
            if (findById(group.groupId) == null) {
                insert(group);
            } else {
                update(group);
            }
        }
    }

    default void insertAll(AppGroup... groups) {
        insert(groups);
    }
}
