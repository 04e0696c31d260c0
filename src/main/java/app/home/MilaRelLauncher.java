package app.home;

import android.content.Context;
import android.content.Intent;

import landatro.device.manager.ui.home.HomeFragment;
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity;

/**
 * Opens the super focus screen, passing the chosen time under "arg_time". The progress that the
 * interstitial wait put up (HomeFragment.showProgress) is hidden before the
 * launch. Nothing launches without a context.
 */
public final class MilaRelLauncher implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;
    public final long time;

    public MilaRelLauncher(HomeFragment fragment, long time) {
        this.fragment = fragment;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        HomeFragment _this = this.fragment;
        long timeMillis = this.time;
        _this.hideProgress();
        Context context = _this.getContext();
        Intent intent = new Intent(context, MilaRelModeActivity.class);
        intent.putExtra("arg_time", timeMillis);
        if (context != null) {
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
