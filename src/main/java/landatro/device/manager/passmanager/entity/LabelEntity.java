package landatro.device.manager.passmanager.entity;

/**
 * One row of the LabelEntity table: a label (category) that password entries point at by labelId.
 * count is not stored; the password list fills it with the number of entries under the label.
 */
public final class LabelEntity {
    public long id;
    public String title;
    public long date;
    public int count;

    public LabelEntity(long id, String title, long date) {
        this.id = id;
        this.title = title;
        this.date = date;
    }

    /**
     * A new label; id 0 lets the insert pick the row id.
     */
    public LabelEntity(String title, long date) {
        this(0L, title, date);
    }

    /**
     * The label's title, as the label field's dropdown shows it.
     */
    @Override
    public String toString() {
        return title == null ? "" : title;
    }
}
