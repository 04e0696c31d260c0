package setup;

import android.content.Context;

import landatro.device.manager.activity.AppStatsActivity;

/**
 * Puts the stats screen's tab pages in place: the pager gets the screen's adapter and keeps as
 * many pages alive as the screen's tab index says, so switching tabs does not reload them.
 */
public final class ActivityInitializer {
    public final Context context;
    public final AppStatsActivity activity;

    public ActivityInitializer(Context context, AppStatsActivity activity) {
        this.context = context;
        this.activity = activity;
        Integer tabIndex = activity.getTabIndex();
        if (tabIndex != null) {
            activity.binding.viewPager.setOffscreenPageLimit(tabIndex);
        }
        activity.binding.viewPager.setAdapter(activity.getPagerAdapter());
    }
}
