package screen;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window helpers of the full-screen disclosure screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Lets the window draw behind the status and navigation bars.
     */
    public static void applyEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
