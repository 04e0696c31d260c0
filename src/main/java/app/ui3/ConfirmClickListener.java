/*
 * Click listener for AppListFragment3 that chooses between two actions using the confirmed flag
 * fixed at construction. When confirmed, it passes the fragment's activity and selected package to
 * AppUtils.openAppSettings and then shows the fragment's pending action as a HUD message.
 * Otherwise it shows a four-part dialog whose ClickHandler wraps this listener.
 */
package app.ui3;

import android.view.View;

import app.dialog3.DialogUtils;
import app.review.ClickHandler;
import app.util3.AppUtils;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AppListFragment3 owner;
    public final boolean confirmed;

    public ConfirmClickListener(final AppListFragment3 owner, final boolean confirmed) {
        this.owner = owner;
        this.confirmed = confirmed;
    }

    @Override
    public final void onClick(final View view) {
        final boolean confirmed = this.confirmed;
        final AppListFragment3 owner = this.owner;
        if (confirmed) {
            owner.getContext();
            // The package name and pending action are read from the fragment at click time, so
            // they reflect any change made after this listener was built.
            AppUtils.openAppSettings(owner.getActivity(), owner.selectedPackageName);
            DialogUtils.showHudMessage(owner.getContext(), owner.pendingAction);
        } else {
            // The cast requires the fragment's context to be a Hilt FragmentContextWrapper. The
            // dialog gets three string resources and a ClickHandler of kind 12 holding this
            // listener.
            DialogUtils.showWhatsNewDialog((FragmentContextWrapper) owner.getContext(), owner.getString(2131953584), owner.getString(2131953585), owner.getString(2131953025), new ClickHandler(this, 12));
        }
    }
}
