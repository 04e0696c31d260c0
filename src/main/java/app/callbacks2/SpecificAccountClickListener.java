/*
 * Handles two clicks on the SpecificAccountContactsActivity. Each goes through
 * AppUtils.showInterstitialThen with a pair of SpecificAccountContactsHandler instances bound to
 * the same activity. The two modes differ only in which handler modes make up the pair.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.SpecificAccountContactsActivity;

import app.utils.AppUtils;

public final class SpecificAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final SpecificAccountContactsActivity activity;

    public SpecificAccountClickListener(SpecificAccountContactsActivity specificAccountContactsActivity, int i) {
        this.mode = i;
        this.activity = specificAccountContactsActivity;
    }

    @Override
    public final void onClick(View view) {
        SpecificAccountContactsActivity specificAccountContactsActivity = this.activity;
        switch (this.mode) {
            case 0:
                int index = SpecificAccountContactsActivity.DEFAULT_INDEX;
                specificAccountContactsActivity.getClass();
                // Mode 0 passes handlers in modes 2 and 3 in that order, while the other mode
                // passes modes 0 and 1 in the same positions.
                AppUtils.showInterstitialThen(specificAccountContactsActivity, new SpecificAccountContactsHandler(specificAccountContactsActivity, 2), new SpecificAccountContactsHandler(specificAccountContactsActivity, 3));
                return;
            default:
                int defaultIndex = SpecificAccountContactsActivity.DEFAULT_INDEX;
                specificAccountContactsActivity.getClass();
                AppUtils.showInterstitialThen(specificAccountContactsActivity, new SpecificAccountContactsHandler(specificAccountContactsActivity, 0), new SpecificAccountContactsHandler(specificAccountContactsActivity, 1));
                return;
        }
    }
}
