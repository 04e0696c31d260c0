/*
 * Reports whether multi-process WebView is on.
 */
package webkit.feature;

import compat.FeatureChecks;

import webkitcompat.WebViewSupport;

final public class MultiProcessFeature extends webkit.feature.FeatureBase{


    public MultiProcessFeature(int n, String str, String s) {
        super(n, str, s);
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        // With no framework support for MULTI_PROCESS, the answer is false rather than an error.
        if (FeatureChecks.isFeatureSupported("MULTI_PROCESS")) {
            // reading the field makes sure the class is initialised
            int marker = WebViewSupport.marker;
            // The framework says the feature exists but this flag says it cannot be queried, so
            // the method throws instead of guessing.
            if (FeatureFlags.multiProcess.isEnabled()) {
                return MatchSource.provider.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
