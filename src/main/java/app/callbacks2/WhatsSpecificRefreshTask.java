package app.callbacks2;

import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import functions.Action;

/**
 * Refreshes the activity's selection UI, and invoke always returns null.
 */
public final class WhatsSpecificRefreshTask implements Action {
    public final WhatsSpecificCategoryActivity activity;

    public WhatsSpecificRefreshTask(WhatsSpecificCategoryActivity whatsSpecificCategoryActivity) {
        this.activity = whatsSpecificCategoryActivity;
    }

    @Override
    public final Object invoke() {
        int i = WhatsSpecificCategoryActivity.DEFAULT_FLAG;
        this.activity.updateSelectionUi();
        return null;
    }
}
