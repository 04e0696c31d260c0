package appinfo;

/**
 * Where an app came from, as the explanation card shows it: the Play Store, another store (named),
 * a computer (adb), a file (a package installer), another app (named), or not known.
 */
public enum InstallSourceKind {
    PLAY_STORE,
    OTHER_STORE,
    COMPUTER,
    FILE,
    OTHER_APP,
    UNKNOWN
}
