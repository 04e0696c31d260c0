/*
 * Holds the WebView feature names reported by the glue factory, read once when the class is first
 * used.
 */
package webkit.feature;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {

    public static final HashSet webViewFeatures = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}
