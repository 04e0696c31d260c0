package app.shared.core.ui.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import app.shared.core.ext.PreferenceStore;
import app.shared.core.model.AntiTheftOption;

import bindings.ItemAntiPickPocketOptionsBinding;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The anti-theft screen's rows: each protection's switch turns its own alarm preference on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiTheftOptionsTest {

    @Test
    public void switchingTheChargerRowOnStoresItsPreferenceOnly() {
        Application context = ApplicationProvider.getApplicationContext();
        AntiTheftOption charger = new AntiTheftViewModel().optionList.getValue().get(1);
        assertEquals(2, charger.type);

        android.content.Context themed = new android.view.ContextThemeWrapper(context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        View row = LayoutInflater.from(themed).inflate(R.layout.item_anti_pick_pocket_options, null, false);
        ItemAntiPickPocketOptionsBinding binding = new ItemAntiPickPocketOptionsBinding(row);
        binding.setVariable(7, charger);
        binding.setVariable(4, new PickPocketItemBinder());
        binding.executePendingBindings();
        assertFalse(binding.optionSwitch.isChecked());

        LiveData<Boolean> chargerPref = PreferenceStore.getBooleanLiveData(context, "CHARGER_REMOVAL", false);
        LiveData<Boolean> pocketPref = PreferenceStore.getBooleanLiveData(context, "ANTI_PICK_POCKET", false);
        chargerPref.observeForever(value -> { });
        binding.optionSwitch.performClick();

        assertTrue(chargerPref.getValue());
        assertFalse(PreferenceStore.getBooleanLiveData(context, "ANTI_PICK_POCKET", false).getValue());
        assertEquals(context.getString(R.string.anti_theft_option_charger), binding.titleText.getText().toString());
    }
}
