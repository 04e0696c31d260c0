package app.lock.callbacks;

/**
 * Shared pieces of the generated hashCode methods of the data classes.
 */
public final class FileNameMatcher {

    private FileNameMatcher() {
    }

    /** One hashCode step: adds the boolean's hash and multiplies by the factor. */
    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    /** One hashCode step: adds the long's hash and multiplies by the factor. */
    public static int hashLong(int accumulator, long value, int factor) {
        return (accumulator + Long.hashCode(value)) * factor;
    }
}
