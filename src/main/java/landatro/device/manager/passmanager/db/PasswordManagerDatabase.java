package landatro.device.manager.passmanager.db;

import androidx.room.RoomDatabase;

import app.tasks2.DatabaseProvider;
import app.tasks2.SignalGenerator;

public abstract class PasswordManagerDatabase extends RoomDatabase {

    /**
     * volatile lets every thread see a published instance without taking lock.
     */
    public static volatile PasswordManagerDatabase instance;
    public static final Object lock = new Object();

    public abstract SignalGenerator getPasswordDao();
    public abstract DatabaseProvider getLabelDao();
}
