/*
 * Click handler that opens the create-password flow for the held NavigationDrawerFragment. Both
 * switch branches do the same work, so every type value ends in AppLockHelper.startCreatePassword
 * with that fragment. Each branch also reads CreatePasswordActivity.defaultCode into a local
 * first.
 */
package app.navigation.fragments;

import app.lock.AppLockHelper;

import android.view.View;

import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.ui.drawer.NavigationDrawerFragment;

public final class CreatePasswordClickListener implements View.OnClickListener {
    public final int type;
    public final NavigationDrawerFragment fragment;

    public  CreatePasswordClickListener(NavigationDrawerFragment navigationDrawerFragment, int i) {
        this.type = i;
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int passwordCode = CreatePasswordActivity.defaultCode;
                AppLockHelper.startCreatePassword(this.fragment);
                return;
            default:
                int defaultCode = CreatePasswordActivity.defaultCode;
                AppLockHelper.startCreatePassword(this.fragment);
                return;
        }
    }
}
