package app.model;

import java.io.Serializable;

/**
 * Serializable record. The id starts null, name has no default, and label and phone start empty.
 */
public final class ContactRecord
implements Serializable {
    public Long id = null;
    public String label = "";
    public String name;
    public String phone = "";
    // Columns of its table in the contacts database.
    public String contactId;
    public String emailName;
    public String emailType;
}
