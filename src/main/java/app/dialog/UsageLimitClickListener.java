/*
 * Click actions for UsageLimitDialogFragment. Kind 0 only dismisses. Any other kind reports a
 * limit of 0 to the fragment's limitCallback, if one is set, and then dismisses.
 */
package app.dialog;

import android.view.View;

import app.usagelimit.AppLimitDialogCallback;

public final class UsageLimitClickListener implements View.OnClickListener {
    public final int kind;
    public final UsageLimitDialogFragment fragment;

    public UsageLimitClickListener(UsageLimitDialogFragment usageLimitDialogFragment, int i) {
        this.kind = i;
        this.fragment = usageLimitDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                UsageLimitDialogFragment usageLimitDialogFragment = this.fragment;
                AppLimitDialogCallback appLimitDialogCallback = usageLimitDialogFragment.limitCallback;
                // The callback is optional. When it exists it runs before dismissal, and the
                // dialog closes either way.
                if (appLimitDialogCallback != null) {
                    appLimitDialogCallback.applyLimit(0L);
                }
                usageLimitDialogFragment.dismiss();
                return;
        }
    }
}
