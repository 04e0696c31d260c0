/*
 * Runnable that reports the end of an operation on the media folder screen, with the message
 * picked by the action code. Codes 0 and 1 hide the action layout and show the security done or
 * zip done text, and any other code shows a short "something went wrong" toast. Because it changes
 * views, it has to run on the main thread.
 */
package app.filemanager;

import android.view.View;
import android.widget.Toast;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import app.databinding.HomePagerBinding;
import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShowMessageRunnable implements Runnable {
    public final int action;
    public final MediaFolderActivity activity;

    public ShowMessageRunnable(MediaFolderActivity mediaFolderActivity, int i) {
        this.action = i;
        this.activity = mediaFolderActivity;
    }

    @Override
    public final void run() {
        final MediaFolderActivity mediaFolderActivity = this.activity;
        switch (this.action) {
            case 0:
                HomePagerBinding homePagerBinding = mediaFolderActivity.binding;
                // A null binding means it was never set, so the Kotlin helper throws
                // UninitializedPropertyAccessException naming "binding"; the throw null after it
                // is never reached.
                if (homePagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE also frees the space the layout took, unlike INVISIBLE.
                homePagerBinding.actionLayout.setVisibility(View.GONE);
                ArrayList arrayList = AppUtils.imageList;
                AppUtils.showToast(mediaFolderActivity.getActivityContext(), mediaFolderActivity.getActivityContext().getResources().getString(R.string.security_done));
                // break leaves the switch and the method then ends, the same outcome as the return
                // in the other branches.
                break;
            case 1:
                HomePagerBinding homePagerBinding2 = mediaFolderActivity.binding;
                if (homePagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homePagerBinding2.actionLayout.setVisibility(View.GONE);
                ArrayList arrayList2 = AppUtils.imageList;
                AppUtils.showToast(mediaFolderActivity.getActivityContext(), mediaFolderActivity.getActivityContext().getResources().getString(R.string.zip_done));
                return;
            default:
                // The 0 passed here is Toast.LENGTH_SHORT.
                Toast.makeText(mediaFolderActivity.getActivityContext(), mediaFolderActivity.getString(R.string.something_went_wrong), 0).show();
                return;
        }
    }
}
