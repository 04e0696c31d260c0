package app.contacts.data;

/**
 * A contact's name as read from the contacts provider: the display name and, for a structured name
 * row, its given and family parts. toString() gives the display name.
 */
public final class NameData {
    public final String displayName;
    public final String givenName;
    public final String familyName;

    public NameData(String displayName, String givenName, String familyName) {
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public String toString() {
        return displayName == null ? "" : displayName;
    }
}
