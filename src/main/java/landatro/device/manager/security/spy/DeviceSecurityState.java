/*
 * Holds one snapshot of device security state as eleven final fields: package sets for
 * accessibility services, notification listeners, device admins, launchers and related surfaces, a
 * map of launcher labels, and three sets of declaring packages. The constructor stores the
 * references it is given. equals, hashCode and toString each read every field, so the class
 * behaves as a value whose equality is content equality of its collections. Every field must be
 * non-null, since equals and hashCode call a method on each one.
 */
package landatro.device.manager.security.spy;

import java.util.HashMap;
import java.util.Set;

/**
 * The collections are raw types, so element types are not checked here; the rest of the program
 * decides what the sets and the label map hold.
 */
public final class DeviceSecurityState {
    public final Set accessibilityPackages;
    public final Set notificationListenerPackages;
    public final Set deviceAdminPackages;
    public final Set launcherPackages;
    public final Set disabledLauncherPackages;
    public final Set nonLauncherSurfacePackages;
    public final Set apkOpenerPackages;
    public final HashMap launcherLabels;
    public final Set accessibilityDeclarers;
    public final Set notificationListenerDeclarers;
    public final Set deviceAdminDeclarers;

    /**
     * Arguments are assigned in declared order. Passing two sets in swapped positions compiles
     * without error, because every set parameter has the same raw type.
     */
    public DeviceSecurityState(Set accessibilityPackages, Set notificationListenerPackages, Set deviceAdminPackages, Set launcherPackages, Set disabledLauncherPackages, Set nonLauncherSurfacePackages, Set apkOpenerPackages, HashMap launcherLabels, Set accessibilityDeclarers, Set notificationListenerDeclarers, Set deviceAdminDeclarers) {
        this.accessibilityPackages = accessibilityPackages;
        this.notificationListenerPackages = notificationListenerPackages;
        this.deviceAdminPackages = deviceAdminPackages;
        this.launcherPackages = launcherPackages;
        this.disabledLauncherPackages = disabledLauncherPackages;
        this.nonLauncherSurfacePackages = nonLauncherSurfacePackages;
        this.apkOpenerPackages = apkOpenerPackages;
        this.launcherLabels = launcherLabels;
        this.accessibilityDeclarers = accessibilityDeclarers;
        this.notificationListenerDeclarers = notificationListenerDeclarers;
        this.deviceAdminDeclarers = deviceAdminDeclarers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof DeviceSecurityState)) {
            return false;
        }
        DeviceSecurityState deviceSecurityState = (DeviceSecurityState) obj;
        Set set = deviceSecurityState.accessibilityPackages;
        // Set.equals compares contents regardless of implementation, so a HashSet and a
        // LinkedHashSet holding the same packages count as equal. The order of the checks only
        // decides which mismatch ends the comparison first.
        if (!this.accessibilityPackages.equals(set)) {
            return false;
        }
        if (!this.notificationListenerPackages.equals(deviceSecurityState.notificationListenerPackages)) {
            return false;
        }
        if (!this.deviceAdminPackages.equals(deviceSecurityState.deviceAdminPackages)) {
            return false;
        }
        if (!this.launcherPackages.equals(deviceSecurityState.launcherPackages)) {
            return false;
        }
        if (!this.disabledLauncherPackages.equals(deviceSecurityState.disabledLauncherPackages)) {
            return false;
        }
        if (!this.nonLauncherSurfacePackages.equals(deviceSecurityState.nonLauncherSurfacePackages)) {
            return false;
        }
        if (!this.apkOpenerPackages.equals(deviceSecurityState.apkOpenerPackages)) {
            return false;
        }
        if (!this.launcherLabels.equals(deviceSecurityState.launcherLabels)) {
            return false;
        }
        if (!this.accessibilityDeclarers.equals(deviceSecurityState.accessibilityDeclarers)) {
            return false;
        }
        if (!this.notificationListenerDeclarers.equals(deviceSecurityState.notificationListenerDeclarers)) {
            return false;
        }
        if (!this.deviceAdminDeclarers.equals(deviceSecurityState.deviceAdminDeclarers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field. This gives
        // accessibilityPackages times 31 to the tenth, plus each later field at one lower power,
        // down to deviceAdminDeclarers times 1, with int overflow wrapping. Empty sets and an
        // empty map hash to 0, so a state with every collection empty hashes to 0. A state whose
        // only non-empty field is deviceAdminDeclarers, hashing to 5, hashes to 5.
        return this.deviceAdminDeclarers.hashCode() + ((this.notificationListenerDeclarers.hashCode() + ((this.accessibilityDeclarers.hashCode() + ((this.launcherLabels.hashCode() + ((this.apkOpenerPackages.hashCode() + ((this.nonLauncherSurfacePackages.hashCode() + ((this.disabledLauncherPackages.hashCode() + ((this.launcherPackages.hashCode() + ((this.deviceAdminPackages.hashCode() + ((this.notificationListenerPackages.hashCode() + (this.accessibilityPackages.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DeviceSecurityState(accessibilityPackages=" + this.accessibilityPackages + ", notificationListenerPackages=" + this.notificationListenerPackages + ", deviceAdminPackages=" + this.deviceAdminPackages + ", launcherPackages=" + this.launcherPackages + ", disabledLauncherPackages=" + this.disabledLauncherPackages + ", nonLauncherSurfacePackages=" + this.nonLauncherSurfacePackages + ", apkOpenerPackages=" + this.apkOpenerPackages + ", launcherLabels=" + this.launcherLabels + ", accessibilityDeclarers=" + this.accessibilityDeclarers + ", notificationListenerDeclarers=" + this.notificationListenerDeclarers + ", deviceAdminDeclarers=" + this.deviceAdminDeclarers + ")";
    }
}
