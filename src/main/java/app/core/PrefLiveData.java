package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.model3.AlarmSettings;
import utils.AdUtils;

import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the key and how readValue reads it: 0 is a Long backup time, 1 is alarm settings
 * stored as JSON, 2 is the paused apps string.
 */
public final class PrefLiveData extends SharedPrefLiveData {
    public final int type;
    public final Context context;

    public PrefLiveData(Application application, SharedPreferences sharedPreferences) {
        // readValue switches on type, so the super call skips its first read and the value is
        // read once type and context are set.
        super(sharedPreferences, "paused_apps", "");
        this.type = 2;
        this.context = application;
        setValue(readValue("", "paused_apps"));
    }

    public PrefLiveData(Context context, SharedPreferences sharedPreferences) {
        super(sharedPreferences, "CONTACT_LAST_BACKUP", 0L);
        this.type = 0;
        this.context = context;
        setValue(readValue(0L, "CONTACT_LAST_BACKUP"));
    }

    public PrefLiveData(Object obj, AntiTheftSettingsActivity antiTheftSettingsActivity, SharedPreferences sharedPreferences) {
        super(sharedPreferences, "ANTI_THEFT", obj);
        this.type = 1;
        this.context = antiTheftSettingsActivity;
        setValue(readValue(obj, "ANTI_THEFT"));
    }

    // type and context are set only after the super call, so the first value is read here.
    @Override
    public final boolean readsInConstructor() {
        return false;
    }

    @Override
    public final Object readValue(Object obj, String str) {
        switch (this.type) {
            case 0:
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                Context context = this.context;
                // With no context or no preferences, the time reads as 0.
                Long lastBackup = 0L;
                if (context != null) {
                    SharedPreferences preferences = AdUtils.getPreferences(context);
                    lastBackup = Long.valueOf(preferences != null ? preferences.getLong(str, 0L) : 0L);
                }
                return lastBackup;
            case 1:
                Intrinsics.checkNotNullParameter(str, "key");
                // Stored as JSON; falls back to the default when nothing could be parsed.
                Object settings = new com.google.gson.Gson().fromJson(AdUtils.getStringPref((AntiTheftSettingsActivity) this.context, str, ""), AlarmSettings.class);
                return settings == null ? obj : settings;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                // Falls back to "", the same default the constructor passes to the super call.
                return AdUtils.getStringPref((Application) this.context, str, "");
        }
    }
}
