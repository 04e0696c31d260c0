package hashing;

/**
 * Steps of the generated hashCode methods of the data classes.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /** Adds the flag's hash (1231 for true, 1237 for false) to the running result, then multiplies. */
    public static int combine(int result, int multiplier, boolean flag) {
        return (result + Boolean.hashCode(flag)) * multiplier;
    }
}
