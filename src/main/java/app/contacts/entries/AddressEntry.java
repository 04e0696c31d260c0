package app.contacts.entries;

/** One postal address of a contact (StructuredPostal row): the formatted address and its type. */
public final class AddressEntry {
    public final String address;
    public final String type;

    public AddressEntry(String address, String type) {
        this.address = address;
        this.type = type;
    }
}
