package app.work3;

/**
 * Pairs a work spec id with an androidx.work.Data value. Both fields are final.
 */
public final class WorkSpecEntry {
    public final androidx.work.Data systemInfo;
    public final String workSpecId;

    public WorkSpecEntry(String workSpecId, androidx.work.Data systemInfo) {
        this.workSpecId = workSpecId;
        this.systemInfo = systemInfo;
    }
}
