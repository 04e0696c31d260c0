package textutil;

/**
 * Joins two or three strings in order, as the permission titles are built.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
