package app.model;

import java.io.Serializable;

/**
 * Serializable record. The id starts null, mimeType and name have no default, and path starts
 * empty.
 */
public final class FileRecord
implements Serializable {
    public Long id = null;
    public String mimeType;
    public String name;
    public String path = "";
    // Columns of its table in the contacts database.
    public String contactId;
    public String eventDate;
    public String eventType;
}
