package app.model;

import java.io.Serializable;

/**
 * Serializable record. The id starts null, mimeType and title have no default, and path starts
 * empty.
 */
public final class MediaRecord
implements Serializable {
    public Long id = null;
    public String mimeType;
    public String path = "";
    public String title;
    // Columns of its table in the contacts database.
    public String contactId;
    public String organizationName;
    public String organizationTitle;
}
