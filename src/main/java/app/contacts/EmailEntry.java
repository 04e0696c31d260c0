package app.contacts;

/** One email address of a contact (Email row) and its type. */
public final class EmailEntry {
    public final String address;
    public final String type;

    public EmailEntry(String address, String type) {
        this.address = address;
        this.type = type;
    }
}
