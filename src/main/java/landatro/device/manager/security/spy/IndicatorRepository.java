/*
 * Supplies the threat-indicator catalogue, built from a bundled asset and an optional downloaded
 * list in app storage, then kept in memory. getIndicators returns the held catalogue and calls
 * loadIndicators only when none is held yet. loadIndicators parses both sources through
 * SpyDetection.parseIndicators and turns read and parse exceptions into fallbacks instead of
 * passing them on.
 */
package landatro.device.manager.security.spy;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public final class IndicatorRepository {
    public final android.content.Context context;
    @org.jetbrains.annotations.Nullable()
    public volatile landatro.device.manager.security.spy.IndicatorCatalogue cachedIndicators;
    
    public IndicatorRepository(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super();
        this.context = context;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final landatro.device.manager.security.spy.IndicatorCatalogue getIndicators() {
        // Two threads calling this before the first load finishes may each load, and the later
        // write replaces the earlier one; both still return a full catalogue.
        landatro.device.manager.security.spy.IndicatorCatalogue indicators = this.cachedIndicators;
        if (indicators == null) {
            indicators = loadIndicators();
            this.cachedIndicators = indicators;
        }
        return indicators;
    }
    
    /**
     * Parses the bundled asset and any cached list in the files directory; the cached one is used if it is newer.
     */
    public final landatro.device.manager.security.spy.IndicatorCatalogue loadIndicators() {
        Context context = this.context;
        landatro.device.manager.security.spy.IndicatorCatalogue cached = null;
        landatro.device.manager.security.spy.IndicatorCatalogue indicators;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("spy/indicators.json"), kotlin.text.Charsets.UTF_8), 8192)) {
            indicators = SpyDetection.parseIndicators(kotlin.io.TextStreamsKt.readText(reader));
        } catch (Exception e) {
            // A missing or unparsable asset leaves the empty catalogue as the base.
            indicators = landatro.device.manager.security.spy.IndicatorCatalogue.EMPTY;
        }
        try {
            String json;
            try {
                File file = new File(context.getFilesDir(), "threat-list.json");
                // A list that was never written leaves json null, so parsing is skipped.
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    json = kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
                } else {
                    json = null;
                }
            } catch (Exception e) {
                json = null;
            }
            if (json != null) {
                cached = SpyDetection.parseIndicators(json);
            }
        } catch (Exception e) {
            // An unreadable cached list leaves the bundled one in use.
        }
        // The downloaded list wins only with a strictly higher version. A bundled 5 against a
        // downloaded 6 gives the downloaded list, while 5 against 5 keeps the bundled one.
        if (cached != null && cached.version > indicators.version) {
            indicators = cached;
        }
        return indicators;
    }
}
