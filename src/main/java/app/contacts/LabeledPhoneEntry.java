package app.contacts;

/**
 * One phone number of a contact (Phone row): the number as entered, the provider's normalized
 * (E.164) form when it has one, and the number's type.
 */
public final class LabeledPhoneEntry {
    public final String number;
    public final String normalizedNumber;
    public final String type;

    public LabeledPhoneEntry(String number, String normalizedNumber, String type) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.type = type;
    }
}
