package app.model;

import java.io.Serializable;

/**
 * Serializable record. The id starts null, name starts empty, and the other fields have no
 * default.
 */
public final class ProfileRecord
implements Serializable {
    public String country;
    public String email;
    public Long id = null;
    public String name = "";
    public String phone;
    // Columns of its table in the contacts database.
    public String contactId;
    public String phoneNumber;
    public String phoneId;
    public String phoneType;
}
