package permissions;

import android.content.Context;

import app.util3.AppUtils;

/**
 * Whether the app holds usage access (the usage-stats app op), under the name the stats screen
 * asks it by.
 */
public final class UsageAccess {
    private UsageAccess() {
    }

    public static boolean isGranted(Context context) {
        return AppUtils.hasUsageStatsPermission(context);
    }
}
