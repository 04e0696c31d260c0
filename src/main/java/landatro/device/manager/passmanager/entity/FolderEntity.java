package landatro.device.manager.passmanager.entity;

/**
 * One row of the URLEntity table: a website of the password entry whose id is pid.
 */
public final class FolderEntity {
    public long id;
    public String url;
    public long pid;

    public FolderEntity(long id, String url, long pid) {
        this.id = id;
        this.url = url;
        this.pid = pid;
    }

    public FolderEntity(String url, long pid) {
        this(0L, url, pid);
    }
}
