package model;

/**
 * One file of a chat app's media folder as the WhatsApp media screen lists it: name and path, the
 * size in bytes, the last change (epoch millis), the day of that change as the number ddMMyyyy,
 * and the category label the file was filed under.
 */
public final class MediaFile {
    public String name;
    public String path;
    public Double fileSize;
    public long lastModified;
    public long dateValue;
    public String category;

    public MediaFile() {
    }
}
