/*
 * Holds the fully qualified class names of the six safety and spyware screens as a set that can be
 * checked by name.
 */
package app.safety.ui;

import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.safety.HotlinesActivity;
import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.safety.SafetyCheckActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import java.util.Set;

public abstract class SafetyActivityNames {
    /**
     * The names come from the class objects, so renaming or moving one of these activities keeps
     * the set in step, and a duplicate would collapse into one entry.
     */
    public static final Set<String> activityNames = kotlin.collections.ArraysKt.toSet(new String[]{SuspeciousAppsActivity.class.getName(), MaliciousAppsActivity.class.getName(), SafetyCheckActivity.class.getName(), HotlinesActivity.class.getName(), PhoneBackCheckActivity.class.getName(), SafeRemovalActivity.class.getName()});
}
