package theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme the user picked: an index stored as "current_theme" (0 is the default theme) in the
 * app's default preferences, which the theme screen writes.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static SharedPreferences themePrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getThemeIndex(Context context) {
        return themePrefs(context).getInt("current_theme", 0);
    }
}
