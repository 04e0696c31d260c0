package model;

/**
 * One email address of a contact merge request, with its type label.
 */
public final class EmailEntry {
    public final String emailName;
    public final String type;

    public EmailEntry(String emailName, String type) {
        this.emailName = emailName;
        this.type = type;
    }
}
