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

    /**
     * The picked theme's index, as the settings screen reads it to tell dark themes apart.
     */
    public static int getThemeId(Context context) {
        return getThemeIndex(context);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return themePrefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        themePrefs(context).edit().putInt(key, value).apply();
    }
}
