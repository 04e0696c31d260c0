package landatro.device.manager.security.spy;

/**
 * Counts the monitoring capabilities an app holds: the sensitive permissions of
 * AppScanner.sensitivePermissions that are granted to it.
 */
public final class MonitoringSignals {

    private MonitoringSignals() {
    }

    public static int count(AppEvidence evidence) {
        int count = 0;
        for (Object permission : (Iterable) evidence.grantedPermissions) {
            if (AppScanner.sensitivePermissions.contains(permission)) {
                count++;
            }
        }
        return count;
    }
}
