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

    /** Whether the file's name ends with the suffix; message names the name's null check. */
    public static boolean nameEndsWith(java.io.File file, String message, String suffix, boolean ignoreCase) {
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, message);
        return kotlin.text.StringsKt.endsWith(name, suffix, ignoreCase);
    }

    /** The parts joined in order, as the string templates of the callers build their text. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
