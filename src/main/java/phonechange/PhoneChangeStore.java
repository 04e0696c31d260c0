package phonechange;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the names of the packages whose change the user has answered, as a string set in the
 * app's preferences.
 */
public final class PhoneChangeStore {
    public static final String KEY_HANDLED = "phone_change_handled";

    public final SharedPreferences prefs;

    public PhoneChangeStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The stored set is copied before the name is added, since the set getStringSet returns must
     * not be changed.
     */
    public final void markHandled(String packageName) {
        Set<String> handled = new HashSet<>(prefs.getStringSet(KEY_HANDLED, new HashSet<>()));
        handled.add(packageName);
        prefs.edit().putStringSet(KEY_HANDLED, handled).apply();
    }
}
