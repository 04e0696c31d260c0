package model;

/**
 * One phone number of a contact merge request, with its type label.
 */
public final class PhoneEntry {
    public final String number;
    public final String type;

    public PhoneEntry(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
