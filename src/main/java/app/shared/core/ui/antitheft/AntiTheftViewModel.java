package app.shared.core.ui.antitheft;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.shared.core.model.AntiTheftOption;

import java.util.ArrayList;

import landatro.device.manager.R;

/**
 * View model of the anti-theft screen: the four protections it lists, each switched by its own
 * preference (the screen sets their state from those preferences).
 */
public final class AntiTheftViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<AntiTheftOption>> optionList = new MutableLiveData<>();

    public AntiTheftViewModel() {
        ArrayList<AntiTheftOption> options = new ArrayList<>();
        options.add(new AntiTheftOption(1, "ANTI_PICK_POCKET", R.string.anti_theft_option_pick_pocket, R.string.anti_theft_option_pick_pocket_desc));
        options.add(new AntiTheftOption(2, "CHARGER_REMOVAL", R.string.anti_theft_option_charger, R.string.anti_theft_option_charger_desc));
        options.add(new AntiTheftOption(3, "ANTI_MOTION", R.string.anti_theft_option_motion, R.string.anti_theft_option_motion_desc));
        options.add(new AntiTheftOption(4, "INTRUDER_ALERT", R.string.anti_theft_option_intruder, R.string.anti_theft_option_intruder_desc));
        optionList.setValue(options);
    }
}
