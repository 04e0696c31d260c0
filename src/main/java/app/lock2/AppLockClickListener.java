package app.lock2;

import android.view.View;

import androidx.fragment.app.Fragment;

import landatro.device.manager.ui.app_lock.AppLockActivity;

/**
 * The two tabs of the app lock screen, shown in its frame: kind 0 (the set button) the lock groups
 * (PermissionFragment), kind 1 (the cancel button, clicked on start) the apps to lock
 * (AppLockFragment).
 */
public final class AppLockClickListener implements View.OnClickListener {
    public final AppLockActivity activity;
    public final int kind;

    public AppLockClickListener(AppLockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.kind == 0 ? new PermissionFragment() : new AppLockFragment();
        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(this.activity.binding.rightFrame.getId(), fragment)
                .commit();
    }
}
