package names;

import java.util.Locale;

/**
 * Puts a contact name in the form two names are compared in: trimmed, runs of whitespace as one
 * space, lower case.
 */
public final class NameNormalizer {
    private NameNormalizer() {
    }

    public static String normalize(String name) {
        return name.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
