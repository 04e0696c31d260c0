/*
 * Click handler with two modes. Mode 0 opens the system screen that grants this app overlay
 * permission, addressed by a "package:" URI for its own package name. Any other mode goes back.
 */
package app.lock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callbacks2.BaseActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public final void onClick(View view) {
        BaseActivity baseActivity = this.host;
        switch (this.mode) {
            case 0:
                try {
                    baseActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + baseActivity.getPackageName())));
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                baseActivity.onBackPressed();
                return;
        }
    }

    public OverlayPermissionClickListener(int mode, BaseActivity baseActivity) {
        this.mode = mode;
        this.host = baseActivity;
    }
}
