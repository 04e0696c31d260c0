package antitheft;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.model3.AlarmSettings;

import com.google.gson.Gson;

import utils.AdUtils;

/**
 * View model of the anti-theft settings screen: stores the alarm settings (switches and tone) as
 * JSON under "ANTI_THEFT", where the screen's PrefLiveData reads them back.
 */
public final class AntiTheftViewModel extends AndroidViewModel {

    public static final String KEY = "ANTI_THEFT";

    public AntiTheftViewModel(Application application) {
        super(application);
    }

    public final void save(AlarmSettings settings) {
        AdUtils.getEditor(getApplication()).putString(KEY, new Gson().toJson(settings)).apply();
    }

    public final void saveSettings(AlarmSettings settings) {
        save(settings);
    }

    public final void updateTone(AlarmSettings settings) {
        save(settings);
    }
}
