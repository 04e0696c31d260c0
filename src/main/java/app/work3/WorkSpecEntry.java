package app.work3;

/**
 * Pairs a work spec id with an i1.h_2 value. Both fields are final.
 */
public final class WorkSpecEntry {
    public final i1.h_2 systemInfo;
    public final String workSpecId;

    public WorkSpecEntry(String workSpecId, i1.h_2 systemInfo) {
        this.workSpecId = workSpecId;
        this.systemInfo = systemInfo;
    }
}
