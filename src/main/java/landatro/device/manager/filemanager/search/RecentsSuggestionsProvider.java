/*
 * Records each submitted search query so the system search box can offer it again as a recent
 * suggestion, stored under the authority given in the constructor.
 */
package landatro.device.manager.filemanager.search;

import android.content.SearchRecentSuggestionsProvider;

public class RecentsSuggestionsProvider extends SearchRecentSuggestionsProvider {
    public static final int mode;

    static {
        mode = 0;
    }

    public RecentsSuggestionsProvider() {
        setupSuggestions("landatro.device.manager.SuggestionProviderNew", DATABASE_MODE_QUERIES);
    }
}
