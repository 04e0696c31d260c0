/*
 * Click handler for FileBrowserFragment chosen by mode. Mode 0 opens the system app-details
 * settings for the documents UI package; any other mode starts a DeleteSelectedTask for the
 * fragment.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PermissionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FileBrowserFragment activity;

    public PermissionClickListener2(FileBrowserFragment fileBrowserFragment, int i) {
        this.mode = i;
        this.activity = fileBrowserFragment;
    }

    @Override
    public final void onClick(View view) {
        FileBrowserFragment fileBrowserFragment = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:com.android.documentsui"));
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                // Request code 102 lets the fragment's onActivityResult tell this return apart
                // from others. The RETURN_RESULT extra asks the settings screen to report back.
                fileBrowserFragment.startActivityForResult(intent, 102);
                return;
            default:
                new DeleteSelectedTask(fileBrowserFragment).execute(new Void[0]);
                return;
        }
    }
}
