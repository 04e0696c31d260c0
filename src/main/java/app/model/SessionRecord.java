package app.model;

import java.io.Serializable;

/**
 * Serializable record. Every field starts null, and the start and end dates are kept as strings.
 */
public final class SessionRecord
implements Serializable {
    public String endDate;
    public Long id;
    public String packageName;
    public String startDate;
    // Columns of its table in the contacts database.
    public String contactId;
    public String relationName;
    public String relationType;
}
