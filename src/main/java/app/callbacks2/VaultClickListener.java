/*
 * Dispatches clicks in VaultActivity by action code. Codes 0, 4, 5 and 6 move the pager to pages
 * 0, 1, 2 and 3. Codes 1, 8, 9 and the default click the toolbar fab, then call requireUnlockThen
 * with 3, 0, 1 and 2. Code 3 only clicks the fab, code 2 sets skipLockCheck and finishes, and code
 * 7 toggles the toolbar motion layout.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.R;
import landatro.device.manager.activity.VaultActivity;

public final class VaultClickListener implements View.OnClickListener {
    public final int action;
    public final VaultActivity activity;

    public VaultClickListener(VaultActivity vaultActivity, int i) {
        this.action = i;
        this.activity = vaultActivity;
    }

    @Override
    public final void onClick(View view) {
        VaultActivity vaultActivity = this.activity;
        switch (action) {
            case 0:
                int i = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().pager.setCurrentItem(0);
                return;
            case 1:
                int i2 = VaultActivity.DEFAULT_TAB;
                // callOnClick runs the fab's listener directly. performClick, used in case 3, also
                // plays the click sound and sends the accessibility click event.
                vaultActivity.getBinding().toolbarInclude.fab.callOnClick();
                vaultActivity.requireUnlockThen(3);
                return;
            case 2:
                // The flag is set before finish, so it is already true when the activity begins to
                // close.
                vaultActivity.skipLockCheck = true;
                vaultActivity.finish();
                return;
            case 3:
                int i3 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().toolbarInclude.fab.performClick();
                return;
            case 4:
                int i4 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().pager.setCurrentItem(1);
                return;
            case 5:
                int i5 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().pager.setCurrentItem(2);
                return;
            case 6:
                int i6 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().pager.setCurrentItem(3);
                return;
            case 7:
                int i7 = VaultActivity.DEFAULT_TAB;
                // Toggle the toolbar motion layout between its two states
                if (vaultActivity.getBinding().toolbarInclude.motionLayout.getCurrentState() == R.id.start) {
                    vaultActivity.getBinding().toolbarInclude.motionLayout.transitionToState(R.id.end);
                    return;
                } else {
                    vaultActivity.getBinding().toolbarInclude.motionLayout.transitionToState(R.id.start);
                    return;
                }
            case 8:
                int i8 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().toolbarInclude.fab.callOnClick();
                vaultActivity.requireUnlockThen(0);
                return;
            case 9:
                int i9 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().toolbarInclude.fab.callOnClick();
                vaultActivity.requireUnlockThen(1);
                return;
            default:
                int i10 = VaultActivity.DEFAULT_TAB;
                vaultActivity.getBinding().toolbarInclude.fab.callOnClick();
                vaultActivity.requireUnlockThen(2);
                return;
        }
    }
}
