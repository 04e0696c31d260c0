/*
 * Tests membership in a one-entry set of settings packages; a null name returns false.
 */
package app.lock;

import java.util.Set;

public abstract class SettingsPackages {
    public static final Set settingsPackages = kotlin.collections.SetsKt.setOf("com.android.settings");

    public static final boolean isSettingsPackage(String str) {
        return str != null && settingsPackages.contains(str);
    }
}
