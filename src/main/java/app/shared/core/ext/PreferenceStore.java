package app.shared.core.ext;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import utils.AdUtils;

/**
 * Preferences of the app's preferences file as LiveData.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    /** The key's value (defaultValue while unset), updated while observed whenever the key is written. */
    public static LiveData<Boolean> getBooleanLiveData(Context context, String key, boolean defaultValue) {
        return new BooleanPreference(AdUtils.getPreferences(context), key, defaultValue);
    }

    private static final class BooleanPreference extends LiveData<Boolean> implements SharedPreferences.OnSharedPreferenceChangeListener {
        private final SharedPreferences preferences;
        private final String key;
        private final boolean defaultValue;

        BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
            super(preferences.getBoolean(key, defaultValue));
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        protected void onActive() {
            setValue(preferences.getBoolean(key, defaultValue));
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        protected void onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
            if (key.equals(changedKey)) {
                setValue(preferences.getBoolean(key, defaultValue));
            }
        }
    }
}
