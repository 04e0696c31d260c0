/*
 * Thin wrappers over platform calls that exist only from API 30 on, so callers must check the SDK
 * level first.
 */
package app.platform;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class WindowCompat {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
