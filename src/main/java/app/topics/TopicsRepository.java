/*
 * Wraps a TopicsDataSource and exposes topic fetching as a future. create picks a
 * TopicsRequestFactory variant from the device's SDK extension level and returns null when that
 * level is too low, so callers must check for null. fetchTopics runs the request as a coroutine on
 * the IO dispatcher and hands back its result as a SafeFuture.
 */
package app.topics;

import app.futures.SafeFuture;
import app.platform.WindowCompat;
import app.topics2.TopicsDataSource;
import app.topics2.TopicsRequest;
import app.topics2.TopicsRequestFactory;
import app.util5.AppUtils;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A TopicsRepository talks to a datasource and returns topics on demand.
 */
public final class TopicsRepository {

    public final TopicsDataSource delegate;

    public TopicsRepository(TopicsDataSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates the right TopicsRepository, or returns null when the extension level is below 4.
     */
    public static final TopicsRepository create(Context context) {
        TopicsDataSource dataSource = null;
        // The extension level is only read on API 30 and above and counts as 0 below it; level 5
        // or higher passes 1 to the factory, exactly 4 passes 0, and anything lower leaves the
        // source null.
        if ((Build.VERSION.SDK_INT >= 30 ? WindowCompat.getSdkExtensionVersion() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            // Throws a NullPointerException if the device returns no TopicsManager, rather than
            // building a repository around null.
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            dataSource = new TopicsRequestFactory((TopicsManager) systemService, 1);
        } else if ((Build.VERSION.SDK_INT >= 30 ? WindowCompat.getSdkExtensionVersion() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            dataSource = new TopicsRequestFactory((TopicsManager) systemService, 0);
        }
        if (dataSource != null) {
            return new TopicsRepository(dataSource);
        }
        return null;
    }

    /**
     * Fetches topics for the request from the wrapped {@link TopicsDataSource}.
     */
    public SafeFuture fetchTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Touches the dispatcher holder; the value itself is unused.
        CoroutineDispatcher sharedDispatcher = Dispatchers.getIO();
        // The async job starts at once (CoroutineStart.DEFAULT) in a new scope, so it is not tied
        // to any caller's lifecycle; the AwaitCall body receives this repository and the request.
        return AppUtils.asListenableFuture(BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitCall(this, request, null)));
    }
}
