/*
 * Static wrappers for three framework calls: the SDK extension versions for levels 30 and 31, and
 * the caller's process exit history.
 */
package landatro.device.manager.security.spy;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

/**
 * Small wrappers around SDK-extension and release-gated framework calls.
 */
public abstract class SdkVersions {

    public static int getExtension30Version() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * A null package, pid 0 and maxNum 0 request every recorded exit reason for the caller's own
     * package.
     */
    public static List getHistoricalExitReasons(ActivityManager am) {
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getExtension31Version() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
