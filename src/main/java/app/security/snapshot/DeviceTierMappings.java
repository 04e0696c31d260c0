/*
 * Holds one table, filled once when the class initializes, that turns a DeviceTier ordinal into
 * the case number the change classes switch on in severity().
 */
package app.security.snapshot;

import landatro.device.manager.security.spy.DeviceTier;

public abstract class DeviceTierMappings {

    public static final int[] $SwitchMap$landatro$device$manager$security$spy$DeviceTier;

    static {
        // Sized to the number of DeviceTier constants; ordinals 3, 2, 1 and 0 get cases 1 to 4,
        // and any slot not written stays 0 and falls to the default branch.
        int[] map = new int[DeviceTier.values().length];
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            map[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$landatro$device$manager$security$spy$DeviceTier = map;
    }
}
