package landatro.device.manager.passmanager.db;

import androidx.room.RoomDatabase;

import dao.LabelDao;
import dao.PasswordDao;

public abstract class PasswordManagerDatabase extends RoomDatabase {

    /**
     * volatile lets every thread see a published instance without taking lock.
     */
    public static volatile PasswordManagerDatabase instance;
    public static final Object lock = new Object();

    public abstract PasswordDao getPasswordDao();
    public abstract LabelDao getLabelDao();
}
