/*
 * Holds one public static array of thirteen integer attribute ids; the class is abstract and
 * declares nothing else, so code reads the array through the class name.
 */
package app.theme3;

public abstract class ThemeAttributes {
        public static final int[] attributes = new int[]{
                16843071,
                16843072,
                2130968810,
                2130968811,
                2130968812,
                2130968814,
                2130968815,
                2130968816,
                2130968937,
                2130968938,
                2130968940,
                2130968941,
                2130968943
        };
}
