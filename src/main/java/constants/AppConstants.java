package constants;

/** Request codes of the older-version app screens. */
public final class AppConstants {
    /** The installer started for a saved apk. */
    public static final int INSTALL_REQUEST_CODE = 108;

    private AppConstants() {}
}
