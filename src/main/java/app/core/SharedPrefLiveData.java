package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * Mirrors one preference key. The constructor calls readValue at once, so subclasses must assign
 * their own fields before calling it.
 */
public abstract class SharedPrefLiveData extends LiveData {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final PrefChangeListener listener;

    public SharedPrefLiveData(SharedPreferences sharedPreferences, String str, Object obj) {
        this.preferences = sharedPreferences;
        this.key = str;
        this.defaultValue = obj;
        if (readsInConstructor()) setValue(readValue(obj, str));
        // The listener is created here but registered only in onActive, and only when preferences is
        // non-null.
        this.listener = new PrefChangeListener(this, 0);
    }

    // Refreshes the value and starts listening for preference changes.
    @Override
    public final void onActive() {
        String str = this.key;
        // Reads again in case the key changed while no listener was registered.
        setValue(readValue(this.defaultValue, str));
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
        }
    }

    // Stops listening for preference changes.
    @Override
    public final void onInactive() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        }
    }

    public abstract Object readValue(Object obj, String str);

    /**
     * False for a subclass whose readValue needs fields that Java sets only after this
     * constructor; that subclass reads the first value itself once its fields are set.
     */
    public boolean readsInConstructor() {
        return true;
    }

    // PrefChangeListener posts each changed value.
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
