package landatro.device.manager.security.spy;

import java.util.List;

/**
 * Word lists and a character map used to spot app names that imitate other apps.
 */
public abstract class SpoofLexicon {

    /**
     * Words that may accompany a copied app name. "new" and "official" also appear in
     * cloneMarkerWords, so a lookup in both lists finds them twice.
     */
    public static final List variantKeywords = Sc.m_2.H("plus", "pro", "mod", "modded", "lite", "gold", "premium", "update", "updater", "updates", "service", "services", "beta", "new", "latest", "official", "original", "vip", "prime", "app", "messenger");
    /**
     * Markers of cloned builds. Entries are lower case, so callers should lower-case names before
     * comparing.
     */
    public static final List cloneMarkerWords = Sc.m_2.H("gb", "fm", "yo", "og", "aero", "nswhatsapp", "new", "the", "real", "official");

    // Look-alike characters mapped to the Latin letter they imitate.
    public static final Object homoglyphMap = Sc.z_2.Y(



        new Rc.f_2(Character.valueOf((char) 1072), 'a'),
        new Rc.f_2(Character.valueOf((char) 1077), 'e'),
        new Rc.f_2(Character.valueOf((char) 1086), 'o'),
        new Rc.f_2(Character.valueOf((char) 1088), 'p'),
        new Rc.f_2(Character.valueOf((char) 1089), 'c'),
        new Rc.f_2(Character.valueOf((char) 1091), 'y'),
        new Rc.f_2(Character.valueOf((char) 1093), 'x'),
        new Rc.f_2(Character.valueOf((char) 1082), 'k'),
        new Rc.f_2(Character.valueOf((char) 1110), 'i'),
        new Rc.f_2(Character.valueOf((char) 1112), 'j'),
        new Rc.f_2(Character.valueOf((char) 1109), 's'),
        new Rc.f_2(Character.valueOf((char) 1211), 'h'),
        new Rc.f_2(Character.valueOf((char) 1281), 'd'),
        new Rc.f_2(Character.valueOf((char) 1307), 'q'),
        new Rc.f_2(Character.valueOf((char) 1309), 'w'),
        new Rc.f_2(Character.valueOf((char) 609), 'g'),



        new Rc.f_2(Character.valueOf((char) 1074), 'b'),
        new Rc.f_2(Character.valueOf((char) 1084), 'm'),
        new Rc.f_2(Character.valueOf((char) 1090), 't'),
        new Rc.f_2(Character.valueOf((char) 1085), 'h'),

        new Rc.f_2(Character.valueOf((char) 1105), 'e'),
        new Rc.f_2(Character.valueOf((char) 1111), 'i'),


        new Rc.f_2(Character.valueOf((char) 945), 'a'),
        new Rc.f_2(Character.valueOf((char) 959), 'o'),
        new Rc.f_2(Character.valueOf((char) 957), 'v'),
        new Rc.f_2(Character.valueOf((char) 961), 'p'),
        new Rc.f_2(Character.valueOf((char) 953), 'i'),
        new Rc.f_2(Character.valueOf((char) 954), 'k'),
        new Rc.f_2(Character.valueOf((char) 964), 't'),
        new Rc.f_2(Character.valueOf((char) 949), 'e'),
        new Rc.f_2(Character.valueOf((char) 965), 'u'),
        new Rc.f_2(Character.valueOf((char) 951), 'n'),
        new Rc.f_2(Character.valueOf((char) 967), 'x'),
        new Rc.f_2(Character.valueOf((char) 946), 'b'),
        new Rc.f_2(Character.valueOf((char) 956), 'm'),


        new Rc.f_2(Character.valueOf((char) 305), 'i'),
        new Rc.f_2(Character.valueOf((char) 322), 'l'),
        new Rc.f_2(Character.valueOf((char) 248), 'o'),
        new Rc.f_2(Character.valueOf((char) 273), 'd'),

        new Rc.f_2('0', 'o'),
        new Rc.f_2('1', 'l'),
        new Rc.f_2('3', 'e'),
        new Rc.f_2('4', 'a'),
        new Rc.f_2('5', 's'));
}
