/*
 * Reacts to shared-preference changes in a way chosen by type. Type 0 refreshes a
 * SharedPrefLiveData when its own key changes, 2 makes a file browser rescan, and any other value
 * passes the changed key to BaseActivity.handlePreferenceChange.
 */
package app.core;

import android.content.SharedPreferences;

import app.callbacks2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public final Object target;

    public PrefChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                SharedPrefLiveData sharedPrefLiveData = (SharedPrefLiveData) this.target;
                // Changes to other keys in the same preferences are ignored; the new value is read
                // again through readValue, with the live data's default as fallback.
                if (Intrinsics.areEqual(str, sharedPrefLiveData.key)) {
                    sharedPrefLiveData.setValue(sharedPrefLiveData.readValue(sharedPrefLiveData.defaultValue, str));
                    return;
                }
                return;
            // The file browser lists its folder again, so a changed listing setting shows at once.
            case 2:
                ((app.filebrowser.FileBrowserFragment) this.target).startScan();
                return;
            default:
                BaseActivity.handlePreferenceChange((BaseActivity) this.target, str);
                return;
        }
    }
}
