package app.model;

import java.io.Serializable;

/** The name of a contact, linked to the contact by its id. */
public final class NameEntity implements Serializable {
    public String name = "";
    public String contactId = "";

    public NameEntity() {}
}
