package appinfo;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * What an app can reach, as the explanation card lists it, in the order it is collected: from
 * granted permissions (location, microphone, camera, SMS, call log, contacts), from active
 * special access (notifications, screen content through accessibility, device admin), and from
 * requested permissions or settings (start at boot, no battery limits, draw over apps, install
 * other apps).
 */
public enum AccessCategory {
    LOCATION,
    MICROPHONE,
    CAMERA,
    SMS,
    CALL_LOG,
    CONTACTS,
    NOTIFICATIONS,
    SCREEN_CONTENT,
    DEVICE_ADMIN,
    RUNS_AT_BOOT,
    IGNORES_BATTERY_LIMITS,
    DRAW_OVER_APPS,
    INSTALL_OTHER_APPS;

    public static final Companion Companion = new Companion();

    public static final Set<String> locationPermissions = SetsKt.setOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION");
    public static final Set<String> smsPermissions = SetsKt.setOf(
            "android.permission.READ_SMS", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS",
            "android.permission.RECEIVE_MMS", "android.permission.RECEIVE_WAP_PUSH");
    public static final Set<String> callLogPermissions = SetsKt.setOf(
            "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
            "android.permission.PROCESS_OUTGOING_CALLS");
    public static final Set<String> contactsPermissions = SetsKt.setOf(
            "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS");

    public static final class Companion {
        private Companion() {
        }
    }
}
