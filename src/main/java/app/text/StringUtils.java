package app.text;

/** A string builder started from several parts in order, as the file screens build their details text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(String.valueOf(first)).append(second).append(third).append(fourth).append(fifth);
    }
}
