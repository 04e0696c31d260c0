package app.core;

import android.content.SharedPreferences;

import app.prefs.AdUtils;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class MediaShuffleLiveData extends SharedPrefLiveData {
    public final boolean shuffleDefault;
    public final ContextWrapper context;

    public MediaShuffleLiveData(boolean z, ContextWrapper context, SharedPreferences sharedPreferences) {
        // Assigned before the super call, which already reads the value through readValue.
        this.shuffleDefault = z;
        this.context = context;
        super(sharedPreferences, "media_shuffle", Boolean.valueOf(z));
    }

    @Override
    public final Object readValue(Object obj, String key) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        // The passed value is unused. The preference is read with shuffleDefault as the fallback,
        // so that field must be set before the super call.
        return AdUtils.getBooleanPref(this.context, key, this.shuffleDefault);
    }
}
