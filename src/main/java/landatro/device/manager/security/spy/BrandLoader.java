/*
 * Loads the brand index from the bundled JSON asset on the first call and keeps it in a field, so
 * later calls return it without reading the asset again. If the asset cannot be opened, read or
 * parsed, the shared empty index is stored and returned instead, so a failed load is remembered
 * too.
 */
package landatro.device.manager.security.spy;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class BrandLoader {
    /**
     * Null until the first loadBrands call finishes. It is volatile so a value written on one
     * thread is seen by others. Two threads that both find it null will each read the asset, and
     * the last write is kept.
     */
    public volatile BrandIndex cachedBrands;
    public final Context appContext;

    public BrandLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    public final BrandIndex loadBrands() {
        BrandIndex brandIndex = this.cachedBrands;
        if (brandIndex != null) {
            return brandIndex;
        }
        BufferedReader bufferedReader = null;
        try {
            // The path is relative to the app's assets folder. A missing file throws here, leaves
            // bufferedReader null and skips straight to the empty index.
            InputStream open = this.appContext.getAssets().open("spy/brands.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(open, charset);
            bufferedReader = new BufferedReader(streamReader, 8192);
        } catch (Exception exc) {
            // the asset could not be opened; the empty index is used
        }
        if (bufferedReader != null) {
            try {
                BrandIndex brandIndex3 = BrandIndex.EMPTY;
                String text = TextStreamsKt.readText(bufferedReader);
                Gson gson = new Gson();
                // Gson fills the index from the JSON text. A null result, as Gson gives for empty
                // text, is treated as a failure.
                Object parsed = gson.fromJson(text, BrandIndex.class);
                if (parsed == null) {
                    throw null;
                }
                BrandIndex loaded = (BrandIndex) parsed;
                // The reader is closed before caching, so the stream is released on the success
                // path as well.
                CloseableKt.closeFinally(bufferedReader, null);
                this.cachedBrands = loaded;
                return loaded;
            } catch (Throwable throwable) {
                try {
                    // closeFinally closes the reader and keeps the caught throwable as the primary
                    // error. An Exception rethrown here falls through to the empty index, while
                    // any other Throwable leaves the method.
                    CloseableKt.closeFinally(bufferedReader, throwable);
                    throw throwable;
                } catch (Exception exc) {
                    // loading failed; the empty index is used
                }
            }
        }
        // Caching EMPTY means a failed load is not retried for the life of this loader.
        BrandIndex brandIndex2 = BrandIndex.EMPTY;
        this.cachedBrands = brandIndex2;
        return brandIndex2;
    }
}
