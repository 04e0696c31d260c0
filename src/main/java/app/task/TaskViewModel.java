package app.task;

import androidx.lifecycle.ViewModel;

import landatro.device.manager.room.main.MyDatabase;

/**
 * View model registered in the Hilt map (SwitchingProvider id 13) over the main database; no
 * screen asks for it.
 */
public final class TaskViewModel extends ViewModel {
    public final MyDatabase database;

    public TaskViewModel(MyDatabase myDatabase) {
        this.database = myDatabase;
    }
}
