package app.text;

/** Null-safe text: a null string becomes "". */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    public static String sanitize(String text) {
        return text == null ? "" : text;
    }
}
