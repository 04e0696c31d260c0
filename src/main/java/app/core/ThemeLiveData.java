package app.core;

import android.content.SharedPreferences;

import app.callbacks2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeLiveData extends SharedPrefLiveData {
    public final int themeDefault;
    public final BaseActivity activity;

    public ThemeLiveData(int i, BaseActivity baseActivity, SharedPreferences sharedPreferences) {
        // The super call already reads the value through readValue, before these fields are set.
        super(sharedPreferences, "current_theme", i);
        this.themeDefault = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object readValue(Object obj, String key) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        // The passed value is the fallback (themeDefault); the preferences are the ones watched,
        // which the super call sets before it first calls readValue.
        return this.preferences.getInt(key, num);
    }
}
