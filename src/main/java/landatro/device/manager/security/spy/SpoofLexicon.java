/*
 * Holds fixed word lists and a character fold table used to spot app names that imitate others.
 * The lists are variant words and clone marker words. The table maps each look-alike character to
 * the Latin letter it stands in for. The class is abstract and has only static fields, so it
 * serves as a holder of constants. Most fold keys are given by numeric code point, and the digits
 * 0, 1, 3, 4 and 5 fold to o, l, e, a and s.
 */
package landatro.device.manager.security.spy;

import java.util.List;

public abstract class SpoofLexicon {

    /**
     * All entries are lower-case. 'new' and 'official' also appear in the clone marker list.
     */
    public static final List variantKeywords = kotlin.collections.CollectionsKt.listOf("plus", "pro", "mod", "modded", "lite", "gold", "premium", "update", "updater", "updates", "service", "services", "beta", "new", "latest", "official", "original", "vip", "prime", "app", "messenger");
    /**
     * Ten lower-case entries, of which 'new', 'the', 'real' and 'official' are ordinary words
     * rather than short markers.
     */
    public static final List cloneMarkerWords = kotlin.collections.CollectionsKt.listOf("gb", "fm", "yo", "og", "aero", "nswhatsapp", "new", "the", "real", "official");

    // Look-alike characters mapped to the Latin letter they imitate.
    public static final Object homoglyphMap = kotlin.collections.MapsKt.mapOf(



        new kotlin.Pair(Character.valueOf((char) 1072), 'a'),
        new kotlin.Pair(Character.valueOf((char) 1077), 'e'),
        new kotlin.Pair(Character.valueOf((char) 1086), 'o'),
        new kotlin.Pair(Character.valueOf((char) 1088), 'p'),
        new kotlin.Pair(Character.valueOf((char) 1089), 'c'),
        new kotlin.Pair(Character.valueOf((char) 1091), 'y'),
        new kotlin.Pair(Character.valueOf((char) 1093), 'x'),
        new kotlin.Pair(Character.valueOf((char) 1082), 'k'),
        new kotlin.Pair(Character.valueOf((char) 1110), 'i'),
        new kotlin.Pair(Character.valueOf((char) 1112), 'j'),
        new kotlin.Pair(Character.valueOf((char) 1109), 's'),
        new kotlin.Pair(Character.valueOf((char) 1211), 'h'),
        new kotlin.Pair(Character.valueOf((char) 1281), 'd'),
        new kotlin.Pair(Character.valueOf((char) 1307), 'q'),
        new kotlin.Pair(Character.valueOf((char) 1309), 'w'),
        new kotlin.Pair(Character.valueOf((char) 609), 'g'),



        new kotlin.Pair(Character.valueOf((char) 1074), 'b'),
        new kotlin.Pair(Character.valueOf((char) 1084), 'm'),
        new kotlin.Pair(Character.valueOf((char) 1090), 't'),
        new kotlin.Pair(Character.valueOf((char) 1085), 'h'),

        new kotlin.Pair(Character.valueOf((char) 1105), 'e'),
        new kotlin.Pair(Character.valueOf((char) 1111), 'i'),


        new kotlin.Pair(Character.valueOf((char) 945), 'a'),
        new kotlin.Pair(Character.valueOf((char) 959), 'o'),
        new kotlin.Pair(Character.valueOf((char) 957), 'v'),
        new kotlin.Pair(Character.valueOf((char) 961), 'p'),
        new kotlin.Pair(Character.valueOf((char) 953), 'i'),
        new kotlin.Pair(Character.valueOf((char) 954), 'k'),
        new kotlin.Pair(Character.valueOf((char) 964), 't'),
        new kotlin.Pair(Character.valueOf((char) 949), 'e'),
        new kotlin.Pair(Character.valueOf((char) 965), 'u'),
        new kotlin.Pair(Character.valueOf((char) 951), 'n'),
        new kotlin.Pair(Character.valueOf((char) 967), 'x'),
        new kotlin.Pair(Character.valueOf((char) 946), 'b'),
        new kotlin.Pair(Character.valueOf((char) 956), 'm'),


        new kotlin.Pair(Character.valueOf((char) 305), 'i'),
        new kotlin.Pair(Character.valueOf((char) 322), 'l'),
        new kotlin.Pair(Character.valueOf((char) 248), 'o'),
        new kotlin.Pair(Character.valueOf((char) 273), 'd'),

        new kotlin.Pair('0', 'o'),
        new kotlin.Pair('1', 'l'),
        new kotlin.Pair('3', 'e'),
        new kotlin.Pair('4', 'a'),
        new kotlin.Pair('5', 's'));

    // The names the flagged-apps screen reads them under: the fold map for look-alike characters,
    // the clone markers as name prefixes and the variant words as name suffixes.
    public static final Object charFolds = homoglyphMap;
    /**
     * This is the same list instance as cloneMarkerWords, not a copy, so both names always hold
     * the same entries.
     */
    public static final List prefixes = cloneMarkerWords;
    /**
     * Likewise the same instance as variantKeywords.
     */
    public static final List suffixes = variantKeywords;
}
