package model;

/**
 * One instant-messaging handle of a contact merge request, with its type label.
 */
public final class ImEntry {
    public final String handle;
    public final String type;

    public ImEntry(String handle, String type) {
        this.handle = handle;
        this.type = type;
    }
}
