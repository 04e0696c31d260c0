/*
 * Static wrappers over the platform TracingController and WebView statics, so callers go through
 * one place. Apart from startTracing, each method forwards its arguments and returns the platform
 * result unchanged.
 */
package webkit.feature;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import androidx.webkit.TracingConfig;

public abstract class WebViewStatics {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform only accepts a suffix before any WebView is created in the process.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, TracingConfig config) {
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Returns the controller's stop result unchanged. The trace data is written to
        // outputStream, with callbacks run on executor.
        return tracingController.stop(outputStream, executor);
    }
}
