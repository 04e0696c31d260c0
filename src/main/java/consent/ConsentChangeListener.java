package consent;

import android.content.SharedPreferences;

import app.consent.ConsentPrefs;

/**
 * Waits for the user's consent ("user_consent" in app_prefs) and then runs the action once. The
 * listener sits in ConsentPrefs.registeredItems while it waits; whichever path takes it out of that
 * registry first (this listener, or AppController re-reading the flag) runs the action, so it never
 * runs twice.
 */
public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Runnable action;
    public final int kind;

    public ConsentChangeListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!"user_consent".equals(key) || !sharedPreferences.getBoolean("user_consent", false)) {
            return;
        }
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        boolean removed;
        synchronized (ConsentPrefs.registeredItems) {
            removed = ConsentPrefs.registeredItems.remove(this);
        }
        if (removed) {
            action.run();
        }
    }
}
