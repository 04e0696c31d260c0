/*
 * Base for WebView features. Each constructed instance is added to the static allFeatures set. A
 * feature is enabled when its name appears in FeatureSets.webViewFeatures. On eng or userdebug
 * builds, the name with ":dev" appended also counts.
 */
package webkit.feature;

import android.os.Build;

import androidx.webkit.internal.ConditionallySupportedFeature;

import java.util.HashSet;

public abstract class WebFeature implements ConditionallySupportedFeature {

    public static final HashSet allFeatures = new HashSet();
    public final String name;
    public final String flagName;

    /**
     * The argument order is flag name first, then the lookup name.
     */
    public WebFeature(String flagName, String name) {

        this.flagName = flagName;
        this.name = name;
        allFeatures.add(this);
    }

    public abstract boolean isSupported();

    @Override
    public String getPublicFeatureName() {
        return flagName;
    }

    public boolean isEnabled() {
        HashSet hashSet = FeatureSets.webViewFeatures;
        String str = this.name;
        if (!hashSet.contains(str)) {
            // On a user build, a missing name means disabled, even if a ":dev" entry exists.
            if (!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE)) {
                return false;
            }
            if (!hashSet.contains(str + ":dev")) {
                return false;
            }
        }
        return true;
    }
}
