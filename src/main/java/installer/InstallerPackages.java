package installer;

import java.util.Set;

/**
 * Packages of the system package installers, which install APKs that the user opens by hand.
 */
public final class InstallerPackages {

    private InstallerPackages() {
    }

    public static final Set known = kotlin.collections.SetsKt.setOf(
            "com.android.packageinstaller",
            "com.google.android.packageinstaller",
            "com.samsung.android.packageinstaller");
}
