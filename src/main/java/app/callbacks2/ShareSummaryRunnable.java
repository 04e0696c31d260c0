/*
 * Runnable that hides the activity's progress bar and shares one summary text. The text is built
 * from three string resources, the given count and the long value formatted by
 * AppUtils.formatFileSize.
 */
package app.callbacks2;

import landatro.device.manager.R;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import app.util3.AppUtils;

import java.util.ArrayList;

public final class ShareSummaryRunnable implements Runnable {
    public final WhatsSpecificCategoryActivity activity;
    public final Integer count;
    public final long time;

    public ShareSummaryRunnable(WhatsSpecificCategoryActivity whatsSpecificCategoryActivity, Integer count, long time) {
        this.activity = whatsSpecificCategoryActivity;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        WhatsSpecificCategoryActivity whatsSpecificCategoryActivity = this.activity;
        whatsSpecificCategoryActivity.binding.progressBar.setVisibility(8);
        ArrayList arrayList = AppUtils.imageList;
        // Parts are joined with single spaces. String.valueOf on the Integer prints "null" when
        // count is null.
        whatsSpecificCategoryActivity.helper.shareText(whatsSpecificCategoryActivity.getString(R.string.wastate_message_1) + " " + String.valueOf(this.count) + " " + whatsSpecificCategoryActivity.getString(R.string.wastate_message_2) + " " + whatsSpecificCategoryActivity.getString(R.string.wastate_message_3) + " " + AppUtils.formatFileSize(this.time));
    }
}
