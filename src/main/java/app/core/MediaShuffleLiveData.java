package app.core;

import android.content.SharedPreferences;

import utils.AdUtils;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class MediaShuffleLiveData extends SharedPrefLiveData {
    public final boolean shuffleDefault;
    public final ContextWrapper context;

    public MediaShuffleLiveData(boolean z, ContextWrapper context, SharedPreferences sharedPreferences) {
        // readValue reads both fields, so the super call skips its first read; the value is read once they are set.
        super(sharedPreferences, "media_shuffle", Boolean.valueOf(z));
        this.shuffleDefault = z;
        this.context = context;
        setValue(readValue(Boolean.valueOf(z), "media_shuffle"));
    }

    // shuffleDefault and context are set only after the super call, so the first value is read above.
    @Override
    public final boolean readsInConstructor() {
        return false;
    }

    @Override
    public final Object readValue(Object obj, String key) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(key, "key");
        // The passed value is unused. The preference is read with shuffleDefault as the fallback,
        // so that field must be set before the first read.
        return AdUtils.getBooleanPref(this.context, key, this.shuffleDefault);
    }
}
