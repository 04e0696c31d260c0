package helpers;

import app.network.requests.Gates;
import app.spy.SpyFinding;

import landatro.device.manager.security.spy.DeviceTier;
import landatro.device.manager.security.spy.email.EmailHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the app; selectPending picks the spy findings still to be e-mailed.
 */
public final class CursorHelper {

    /**
     * The findings to e-mail now: none while a gate is closed; otherwise the OPEN findings in the
     * alerting range (HIGH, CONFIRMED) whose package has no send recorded in the history, which
     * keeps a package for 30 days after its last send.
     */
    public static List selectPending(List findings, long now, Gates gates, EmailHistory history) {
        ArrayList pending = new ArrayList();
        if (!gates.isEnabled()) {
            return pending;
        }
        for (Object element : findings) {
            SpyFinding finding = (SpyFinding) element;
            if (!"OPEN".equals(finding.status)) {
                continue;
            }
            DeviceTier tier;
            try {
                tier = DeviceTier.valueOf(finding.tier);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (!com.bumptech.glide.d_2.o(tier)) {
                continue;
            }
            Long lastSent = history.getLastByPackage().get(finding.packageName);
            if (lastSent != null && now - lastSent.longValue() < 2592000000L) {
                continue;
            }
            pending.add(finding);
        }
        return pending;
    }

    /**
     * Logs why a device fact could not be read.
     */
    public static void report(String detail) {
        android.util.Log.w("CursorHelper", String.valueOf(detail));
    }
}
