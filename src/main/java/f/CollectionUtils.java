package f;

/**
 * Starts a string builder from three parts.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
