package landatro.device.manager.passmanager.entity;

/**
 * One row of the UsernamesEntity table: a username or email of the password entry whose id is pid.
 */
public final class FieldValue {
    public long id;
    public String username;
    public long pid;

    public FieldValue(long id, String username, long pid) {
        this.id = id;
        this.username = username;
        this.pid = pid;
    }

    public FieldValue(String username, long pid) {
        this(0L, username, pid);
    }
}
