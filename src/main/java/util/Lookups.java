package util;

/**
 * A map lookup whose result the caller reads only for its side effects (none here): resolve
 * returns the value it is given.
 */
public final class Lookups {

    private Lookups() {
    }

    public static Object resolve(Object value) {
        return value;
    }
}
