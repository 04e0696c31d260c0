package landatro.device.manager.passmanager.db;

import L0.J_2;

import app.tasks2.DatabaseProvider;
import app.tasks2.SignalGenerator;

public abstract class PasswordManagerDatabase extends J_2 {

    /**
     * volatile lets every thread see a published instance without taking lock.
     */
    public static volatile PasswordManagerDatabase instance;
    public static final Object lock = new Object();

    public abstract SignalGenerator getPasswordDao();
    public abstract DatabaseProvider getLabelDao();
}
