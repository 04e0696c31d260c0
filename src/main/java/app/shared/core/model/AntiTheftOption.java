package app.shared.core.model;

import androidx.lifecycle.MutableLiveData;

/**
 * One anti-theft protection on the anti-theft screen: its type (1 pocket alarm, 2 charger
 * removal, 3 motion, 4 intruder alert), the preference that switches it, its title and
 * description, and whether it is on.
 */
public final class AntiTheftOption {
    public final int type;
    public final String prefKey;
    public final int titleRes;
    public final int descriptionRes;
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);

    public AntiTheftOption(int type, String prefKey, int titleRes, int descriptionRes) {
        this.type = type;
        this.prefKey = prefKey;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
