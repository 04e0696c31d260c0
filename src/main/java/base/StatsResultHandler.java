package base;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.appactions.Refreshable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import landatro.device.manager.activity.AppStatsActivity;

/**
 * Takes the stats the screen computed in the background: hides the progress bar, shows the tabs
 * and has each tab the pager holds rebuild its list from them.
 */
public final class StatsResultHandler implements Function1<Object, Unit> {
    public final AppStatsActivity activity;
    public final int kind;

    public StatsResultHandler(AppStatsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.tabLayout.setVisibility(View.VISIBLE);
        if (activity.getPagerAdapter() != null) {
            for (int i = 0; i < activity.getPagerAdapter().getCount(); i++) {
                Fragment fragment = activity.getPagerAdapter().getFragment(i);
                if (fragment instanceof Refreshable && fragment.isAdded()) {
                    ((Refreshable) fragment).refresh();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
