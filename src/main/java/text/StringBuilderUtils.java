package text;

/**
 * StringBuilder starts the compiler generated for the file search's selection clauses.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** A builder holding prefix, value and suffix, e.g. "date_modified BETWEEN 1700000000 AND ". */
    public static StringBuilder newBuilder(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
