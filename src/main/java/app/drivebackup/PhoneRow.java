package app.drivebackup;

/** A phone number of a contact as taken for storing: normalized form, number as entered, type. */
public final class PhoneRow {
    public final String normalizedNumber;
    public final String number;
    public final String type;

    public PhoneRow(String normalizedNumber, String number, String type) {
        this.normalizedNumber = normalizedNumber;
        this.number = number;
        this.type = type;
    }
}
