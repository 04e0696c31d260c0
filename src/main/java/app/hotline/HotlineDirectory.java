/*
 * Holds the helpline countries as a list and finds one by code. findCountry normalizes the input
 * and accepts only GLOBAL or a two-letter code. It then returns the first country whose iso equals
 * that code, or null. find and getEntries expose the same data under other names.
 */
package app.hotline;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Locale;

import text.StringUtils;

public final class HotlineDirectory {
    /**
     * Shared empty directory; every lookup on it returns null.
     */
    public static final HotlineDirectory EMPTY = new HotlineDirectory(EmptyList.INSTANCE);
    public final Object countries;

    public HotlineDirectory(List list) {
        this.countries = list;
    }

    public HotlineCountry findCountry(String iso) {
        String stringOrNull = null;
        if (iso != null) {
            Locale locale = Locale.ROOT;
            // Trimming and upper-casing with Locale.ROOT keeps the result independent of the
            // device language: " de " becomes "DE".
            String upperCase = kotlin.text.StringsKt.trim(iso).toString().toUpperCase(locale);
            if (upperCase.equals("GLOBAL")) {
                stringOrNull = upperCase;
            } else if (upperCase.length() == 2) {
                // Only two ASCII capital letters form a country code
                boolean letters = true;
                for (int i = 0; i < upperCase.length(); i++) {
                    char charAt = upperCase.charAt(i);
                    // '[' is the character right after 'Z', so this rejects anything outside A to
                    // Z; "D1" is rejected and findCountry returns null.
                    if ('A' > charAt || charAt >= '[') {
                        letters = false;
                        break;
                    }
                }
                if (letters) {
                    stringOrNull = upperCase;
                }
            }
        }
        if (stringOrNull == null) {
            return null;
        }
        // Linear scan; with duplicate codes the earliest country wins.
        for (Object obj : (Iterable) countries) {
            if (((HotlineCountry) obj).iso.equals(stringOrNull)) {
                return (HotlineCountry) obj;
            }
        }
        return null;
    }

    /** The countries, in directory order. */
    public List<HotlineCountry> getEntries() {
        return (List<HotlineCountry>) countries;
    }

    /** findCountry under the name the filter dialog uses. */
    public HotlineCountry find(String iso) {
        return findCountry(iso);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HotlineDirectory)) return false;
        HotlineDirectory directory = (HotlineDirectory) other;
        return this.countries.equals(directory.countries);
    }

    @Override
    public int hashCode() {
        return countries.hashCode();
    }

    @Override
    public String toString() {
        return "HotlineDirectory(countries=" + countries + ")";
    }
}
