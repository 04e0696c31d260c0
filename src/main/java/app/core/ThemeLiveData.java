package app.core;

import android.content.SharedPreferences;

import app.callbacks2.BaseActivity;
import app.prefs.AdUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeLiveData extends SharedPrefLiveData {
    public final int themeDefault;
    public final BaseActivity activity;

    public ThemeLiveData(int i, BaseActivity baseActivity, SharedPreferences sharedPreferences) {
        // Assigned before the super call, which already reads the value through readValue.
        this.themeDefault = i;
        this.activity = baseActivity;
        super(sharedPreferences, "current_theme", i);
    }

    @Override
    public final Object readValue(Object obj, String key) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        // The passed value is unused. The preference is read with themeDefault as the fallback, so
        // that field must be set before the super call.
        return AdUtils.getIntPref(this.activity, key, this.themeDefault);
    }
}
