/*
 * Click listener for AppListFragment3 that passes the fragment's activity and selected package
 * name to AppUtils.openAppSettings. It then shows the path given at construction as a HUD message.
 */
package app.ui3;

import android.view.View;

import app.util3.AppUtils;
import app.dialog3.DialogUtils;

public final class FileActionClickListener implements View.OnClickListener {
    public final int type;
    public final AppListFragment3 owner;
    public final String path;

    public FileActionClickListener(final AppListFragment3 owner, final String path, final int type) {
        this.type = type;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(final View view) {
        final String path = this.path;
        final AppListFragment3 owner = this.owner;
        // Both kinds run identical steps, so the type value doesn't change what a click does.
        switch (type) {
            case 0:
                owner.getContext();
                // The package comes from the fragment at click time. The message text is the path
                // fixed when the listener was built.
                AppUtils.openAppSettings(owner.getActivity(), owner.selectedPackageName);
                DialogUtils.showHudMessage(owner.getContext(), path);
                return;
            default:
                owner.getContext();
                AppUtils.openAppSettings(owner.getActivity(), owner.selectedPackageName);
                DialogUtils.showHudMessage(owner.getContext(), path);
                return;
        }
    }
}
