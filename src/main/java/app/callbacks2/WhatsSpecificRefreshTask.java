/*
 * Serves as a no-argument Kotlin function that asks the WhatsSpecificCategoryActivity to refresh
 * its selection UI and returns null; it keeps only the activity reference.
 */
package app.callbacks2;

import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import kotlin.jvm.functions.Function0;

public final class WhatsSpecificRefreshTask implements Function0 {
    public final WhatsSpecificCategoryActivity activity;

    public WhatsSpecificRefreshTask(WhatsSpecificCategoryActivity whatsSpecificCategoryActivity) {
        this.activity = whatsSpecificCategoryActivity;
    }

    @Override
    public final Object invoke() {
        int i = WhatsSpecificCategoryActivity.defaultCount;
        this.activity.updateSelectionUi();
        return null;
    }
}
