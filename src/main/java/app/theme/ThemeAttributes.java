/*
 * Three fixed arrays of integer ids, grouped as theme attributes, a styleable set and text
 * appearance attributes.
 */
package app.theme;

public abstract class ThemeAttributes {
    /**
     * Code that reads these arrays by position depends on this order; inserting or moving an entry
     * shifts every later index.
     */
    public static final int[] themeAttrs =
            new int[] {
                    16843173,
                    16843551,
                    16844359,
                    2130968642,
                    2130969227,
            };

    public static final int[] styleableAttrs =
            new int[] {
                    2130969117,
                    2130969118,
                    2130969119,
                    2130969120,
                    2130969121,
                    2130969122,
                    2130969123,
                    2130969124,
            };

    public static final int[] textAppearanceAttrs =
            new int[] {
                    16844082,
                    16844083,
                    16844095,
                    16844143,
                    16844144,
                    2130969114,
                    2130969125,
                    2130969126,
                    2130969127,
                    2130969850,
            };
}
