package app.contacts.entries;

/** One website of a contact (Website row). */
public final class WebsiteEntry {
    public final String url;

    public WebsiteEntry(String url) {
        this.url = url;
    }
}
