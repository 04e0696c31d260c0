package app.shared.core.ui.antitheft;

import android.content.Context;

import app.shared.core.model.AntiTheftOption;

import utils.AdUtils;

/**
 * The listener of an anti-theft row: its switch stores the protection's preference, which the
 * screen observes to show the new state.
 */
public final class PickPocketItemBinder {

    public final void onToggle(Context context, AntiTheftOption option, boolean on) {
        AdUtils.getEditor(context).putBoolean(option.prefKey, on).apply();
    }
}
