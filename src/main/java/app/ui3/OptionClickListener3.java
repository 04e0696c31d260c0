/*
 * Click listener for UninstallerFilesFragment that shows an interstitial through
 * showInterstitialThen on the fragment's activity. It passes a DeleteFileTask for its position and
 * an ErrorCallback as the two follow-up actions.
 */
package app.ui3;

import android.view.View;

import app.ads.AdUtils;

public final class OptionClickListener3 implements View.OnClickListener {
    public final int type;
    public final UninstallerFilesFragment owner;
    public final Integer position;

    public OptionClickListener3(final UninstallerFilesFragment owner, final Integer position, final int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final Integer position = this.position;
        final UninstallerFilesFragment owner = this.owner;
        switch (type) {
            case 0:
                // Kind 0 pairs delete kind 0, which uses the shared selection, with ErrorCallback
                // kind 1. The default pairs delete kind 1, which uses the filtered list, with
                // ErrorCallback kind 0. requireActivity throws IllegalStateException if the
                // fragment is detached.
                app.utils.AppUtils.showInterstitialThen(owner.requireActivity(), new DeleteFileTask(owner, position, 0), new ErrorCallback(owner, 1));
                return;
            default:
                app.utils.AppUtils.showInterstitialThen(owner.requireActivity(), new DeleteFileTask(owner, position, 1), new ErrorCallback(owner, 0));
                return;
        }
    }
}
