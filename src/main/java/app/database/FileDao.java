package app.database;

import app.group.AppGroup;

import androidx.lifecycle.LiveData;

/**
 * Data access for AppGroup rows. The varargs writes accept zero or more groups in one call.
 */
public interface FileDao {

    AppGroup findById(String id);

    void insert(AppGroup... groups);

    void update(AppGroup... groups);

    void delete(String id);

    void remove(AppGroup... groups);

    int getCount();

    LiveData getAll();
}
