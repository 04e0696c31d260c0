package app.model;

import java.io.Serializable;

/**
 * One postal address of a contact (table "AddressModel" of the contacts database, linked to the
 * contact by contactId).
 */
public final class AddressEntity implements Serializable {
    public Long id = null;
    public String contactId;
    public String address;
    public String poBox;
    public String city;
    public String state;
    public String postCode;
    public String addressType;
    public String county;
}
