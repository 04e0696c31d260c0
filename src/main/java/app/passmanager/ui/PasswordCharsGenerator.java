/*
 * Holds password options and builds the character pool for one character class per call, filtered
 * by those options. The options are public mutable fields read on each getCharacterSet call, so a
 * caller sets them first and then asks for each class. The SecureRandom and length are not read by
 * getCharacterSet.
 */
package app.passmanager.ui;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class PasswordCharsGenerator {

    /**
     * 24 symbols, returned for any index other than 0, 1 and 2 unless limitedSymbols is set.
     */
    public static final List<Character> SPECIAL_CHARS = CollectionsKt.listOf(new Character[]{'!', '@', '#', '$', '%', '&', '*', '+', '=', '-',
            '~', '?', '/', '_', '{', '}', '[', ']', '(', ')', ';', ':', '<', '>'});

    /**
     * The first nine entries of SPECIAL_CHARS, returned instead when limitedSymbols is true.
     */
    public static final List<Character> BASIC_SYMBOLS = CollectionsKt.listOf(new Character[]{'!', '@', '#', '$', '%', '&', '*', '+', '='});

    public final SecureRandom random = new SecureRandom();

    public int length = 10;
    public boolean useUppercase = true;
    public boolean useLowercase = true;
    public boolean useDigits = true;
    public boolean useSymbols = true;
    /**
     * Affects only letters and digits. Symbol pools are returned unfiltered either way.
     */
    public boolean excludeAmbiguous = false;
    public boolean limitedSymbols = false;

    // 0: uppercase letters, 1: lowercase letters, 2: digits, anything else: symbols
    public final List getCharacterSet(int i) {
        List chars;
        if (i == 0) {
            // Uppercase drops I, L and O, leaving 23 of the 26 letters.
            if (this.excludeAmbiguous) {
                CharRange charRange = new CharRange('A', 'Z');
                chars = new ArrayList();
                for (Object obj : charRange) {
                    Character ch = (Character) obj;
                    char charValue = ch.charValue();
                    if ((charValue == 'L' || charValue == 'O' || charValue == 'I') ? false : true) {
                        chars.add(obj);
                    }
                }
            } else {
                chars = CollectionsKt.toList(new CharRange('A', 'Z'));
            }
        } else if (i == 1) {
            // Lowercase drops i, l and o, also leaving 23 letters.
            if (this.excludeAmbiguous) {
                CharRange charRange2 = new CharRange('a', 'z');
                chars = new ArrayList();
                for (Object obj2 : charRange2) {
                    Character ch = (Character) obj2;
                    char charValue2 = ch.charValue();
                    if ((charValue2 == 'l' || charValue2 == 'i' || charValue2 == 'o') ? false : true) {
                        chars.add(obj2);
                    }
                }
            } else {
                chars = CollectionsKt.toList(new CharRange('a', 'z'));
            }
        } else if (i != 2) {
            // The symbol branches return the shared static list itself. The letter and digit
            // branches build a new list on each call.
            chars = this.limitedSymbols ? BASIC_SYMBOLS : SPECIAL_CHARS;
        } else if (this.excludeAmbiguous) {
            CharRange charRange3 = new CharRange('0', '9');
            chars = new ArrayList();
            for (Object obj3 : charRange3) {
                Character ch = (Character) obj3;
                char charValue3 = ch.charValue();
                if ((charValue3 == '0' || charValue3 == '1') ? false : true) {
                    chars.add(obj3);
                }
            }
        } else {
            chars = CollectionsKt.toList(new CharRange('0', '9'));
        }
        return chars;
    }
}
