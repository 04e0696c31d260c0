/*
 * Captures the device's security-relevant state at one moment: installed apps, the packages
 * holding accessibility, notification-listener and device-admin access, the default input method
 * and three settings flags. equals, hashCode and toString cover those nine fields in declaration
 * order and leave stateFlow out, so two snapshots with the same data compare equal whether or not
 * the lazy value was ever read.
 */
package app.security.snapshot;

import java.util.ArrayList;
import java.util.Set;

import app.provider.DependencyFactory;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneSnapshot {

    /**
     * Part of equality, so snapshots with identical contents taken at different times are not
     * equal.
     */
    public final long takenAt;

    /**
     * Compared as a list, so app order matters; the three sets compare by membership only.
     */
    public final ArrayList apps;
    public final Set accessibilityPackages;
    public final Set notificationListenerPackages;
    public final Set deviceAdminPackages;

    public final String defaultInputMethod;
    /**
     * These three flags are nullable Booleans, so null stands apart from false: null hashes as 0
     * and equals only null.
     */
    public final Boolean adbEnabled;
    public final Boolean developerOptionsEnabled;
    public final Boolean deviceSecure;

    /**
     * Wraps the DependencyFactory built below; kotlin.Lazy runs it once, on the first read of its
     * value, and reuses that result afterwards.
     */
    public final Lazy stateFlow;

    public PhoneSnapshot(long takenAt, ArrayList apps, Set accessibilityPackages,
                         Set notificationListenerPackages, Set deviceAdminPackages,
                         String defaultInputMethod, Boolean adbEnabled,
                         Boolean developerOptionsEnabled, Boolean deviceSecure) {
        this.takenAt = takenAt;
        this.apps = apps;
        this.accessibilityPackages = accessibilityPackages;
        this.notificationListenerPackages = notificationListenerPackages;
        this.deviceAdminPackages = deviceAdminPackages;
        this.defaultInputMethod = defaultInputMethod;
        this.adbEnabled = adbEnabled;
        this.developerOptionsEnabled = developerOptionsEnabled;
        this.deviceSecure = deviceSecure;

        // The factory receives this snapshot before the constructor returns; as the last step, it
        // comes after all nine fields are assigned.
        DependencyFactory factory = new DependencyFactory(this, 20);
        this.stateFlow = kotlin.LazyKt.lazy(factory);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneSnapshot)) return false;
        PhoneSnapshot that = (PhoneSnapshot) other;
        if (this.takenAt != that.takenAt) return false;
        if (!apps.equals(that.apps)) return false;
        if (!accessibilityPackages.equals(that.accessibilityPackages)) return false;
        if (!notificationListenerPackages.equals(that.notificationListenerPackages)) return false;

        if (!deviceAdminPackages.equals(that.deviceAdminPackages)) return false;
        if (!Intrinsics.areEqual(defaultInputMethod, that.defaultInputMethod)) return false;
        if (!Intrinsics.areEqual(adbEnabled, that.adbEnabled)) return false;
        if (!Intrinsics.areEqual(developerOptionsEnabled, that.developerOptionsEnabled)) return false;
        if (!Intrinsics.areEqual(deviceSecure, that.deviceSecure)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(takenAt);
        result = 31 * result + apps.hashCode();
        result = 31 * result + accessibilityPackages.hashCode();
        result = 31 * result + notificationListenerPackages.hashCode();
        result = 31 * result + deviceAdminPackages.hashCode();
        result = 31 * result + (defaultInputMethod == null ? 0 : defaultInputMethod.hashCode());
        result = 31 * result + (adbEnabled == null ? 0 : adbEnabled.hashCode());
        result = 31 * result + (developerOptionsEnabled == null ? 0 : developerOptionsEnabled.hashCode());
        result = 31 * result + (deviceSecure == null ? 0 : deviceSecure.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PhoneBackSnapshot(takenAt=" + takenAt + ", apps=" + apps
                + ", accessibilityPackages=" + accessibilityPackages
                + ", notificationListenerPackages=" + notificationListenerPackages
                + ", deviceAdminPackages=" + deviceAdminPackages
                + ", defaultInputMethod=" + defaultInputMethod
                + ", adbEnabled=" + adbEnabled
                + ", developerOptionsEnabled=" + developerOptionsEnabled
                + ", deviceSecure=" + deviceSecure + ")";
    }
}
