/*
 * Handles two buttons on the ShareZipCreateActivity: mode 0 shares the activity's zip file through
 * AppUtils.shareFiles, and any other mode finishes the activity.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.ShareZipCreateActivity;

import app.util3.AppUtils;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;

public final class ShareZipClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareZipCreateActivity activity;

    public ShareZipClickListener(ShareZipCreateActivity shareZipCreateActivity, int i) {
        this.mode = i;
        this.activity = shareZipCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareZipCreateActivity shareZipCreateActivity = this.activity;
        switch (this.mode) {
            case 0:
                File file = shareZipCreateActivity.zipFile;
                // Until zipFile has been set, a click in this mode does nothing.
                if (file != null) {
                    ArrayList imageList = AppUtils.imageList;
                    // The activity is passed as both of the first two arguments, and the file goes
                    // in a one-element list.
                    AppUtils.shareFiles(shareZipCreateActivity, shareZipCreateActivity, CollectionsKt.arrayListOf(new File[]{file}));
                    return;
                }
                return;
            default:
                int i = ShareZipCreateActivity.DEFAULT_FLAG;
                shareZipCreateActivity.finish();
                return;
        }
    }
}
