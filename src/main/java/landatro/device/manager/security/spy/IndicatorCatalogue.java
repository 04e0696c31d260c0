package landatro.device.manager.security.spy;

import java.util.HashMap;

/**
 * The parsed threat list: its label (commit), date and version, how many families it holds, and
 * the lookup tables that AppScanner consults. Hash and certificate keys are lower case; labels are
 * normalized by SpyDetection.normalizeLabel.
 */
public final class IndicatorCatalogue {

    /** The catalogue used when no list can be read: version 0, no families. */
    public static final IndicatorCatalogue EMPTY = new IndicatorCatalogue("", "", 0L, 0, new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap());
    public static final IndicatorCatalogue INSTANCE = EMPTY;

    public final String label;
    public final String date;
    public final long version;
    public final int familyCount;
    public final HashMap packageIndex;
    public final HashMap certSha1Index;
    public final HashMap certSha256Index;
    public final HashMap apkSha256Index;
    public final HashMap apkSha1Index;
    public final HashMap labelIndex;
    /** Family name to the display label of its app. */
    public final HashMap displayNames;

    public IndicatorCatalogue(String label, String date, long version, int familyCount, HashMap packageIndex, HashMap certSha1Index, HashMap certSha256Index, HashMap apkSha256Index, HashMap apkSha1Index, HashMap labelIndex, HashMap displayNames) {
        this.label = label;
        this.date = date;
        this.version = version;
        this.familyCount = familyCount;
        this.packageIndex = packageIndex;
        this.certSha1Index = certSha1Index;
        this.certSha256Index = certSha256Index;
        this.apkSha256Index = apkSha256Index;
        this.apkSha1Index = apkSha1Index;
        this.labelIndex = labelIndex;
        this.displayNames = displayNames;
    }
}
