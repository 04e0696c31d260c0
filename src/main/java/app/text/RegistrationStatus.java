package app.text;

/** String builders started from a first part (and a separator), as the file screens build paths and messages. */
public final class RegistrationStatus {
    private RegistrationStatus() {
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(String.valueOf(first));
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(String.valueOf(first)).append(second);
    }

    public static StringBuilder builderOf(String first) {
        return newBuilder(first);
    }

    public static StringBuilder createBuilder(String first) {
        return newBuilder(first);
    }

    /** The hash of an int value, as the work records fold their id generation and state in. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
