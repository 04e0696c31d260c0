/*
 * Decides whether algorithmic darkening can be used. It is supported from SDK 33 on. Once the base
 * feature check passes, it is enabled, except that below SDK 29 it also needs a loaded WebView
 * package whose version begins with a number of at least 105.
 */
package webkit.feature;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.webkit.WebViewCompat;

final public class AlgorithmicDarkeningFeature extends webkit.feature.WebFeature{
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches only the digits at the very start of the version name, so "105.0.5195.79" yields
        // 105.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        if (super.isEnabled()) {
            if (Build.VERSION.SDK_INT < 29) {
                PackageInfo packageInfo = WebViewCompat.getCurrentLoadedWebViewPackage();
                boolean matches = false;
                // With no WebView package loaded, the version cannot be checked, so the feature
                // counts as off.
                if (packageInfo == null) {
                    return false;
                }
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // For example, "104.0.1" parses to 104 and the result is false. A name that does
                // not start with a digit finds no match and is also false.
                if (matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105) {
                    matches = true;
                }
                return matches;
            }
            return true;
        }
        return false;
    }
}
