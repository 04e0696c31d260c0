package app.passmanager.model;

/**
 * One row of the password CSV export, in the export's column order.
 */
public final class PasswordEntry {
    public final String title;
    public final String username;
    public final String website;
    public final String password;
    public final String notes;
    public final String date;
    public final String label;

    public PasswordEntry(String title, String username, String website, String password, String notes, String date, String label) {
        this.title = title;
        this.username = username;
        this.website = website;
        this.password = password;
        this.notes = notes;
        this.date = date;
        this.label = label;
    }
}
