package model;

/**
 * One dated event (birthday, anniversary) of a contact merge request, with its type label.
 */
public final class EventEntry {
    public final String date;
    public final String type;

    public EventEntry(String date, String type) {
        this.date = date;
        this.type = type;
    }
}
