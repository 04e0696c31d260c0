package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model3.PermissionModel;

import landatro.device.manager.activity.AppStatsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app-stats screen's usage-access sheet (kind 18): its grant button opens the usage-access
 * settings. The activity is only constructed, never created (its onCreate runs the integrity
 * check).
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {

    @Test
    public void appStatsGrantOpensUsageAccessSettings() {
        AppStatsActivity activity = Robolectric.buildActivity(AppStatsActivity.class).get();
        TaggedDispatcher callback = new TaggedDispatcher(activity, 18);

        callback.onGrantClicked(null, new PermissionModel("android.settings.USAGE_ACCESS_SETTINGS", "Usage access", false));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", started.getAction());
    }

    @Test
    public void appStatsGrantIgnoresOtherPermissions() {
        AppStatsActivity activity = Robolectric.buildActivity(AppStatsActivity.class).get();
        TaggedDispatcher callback = new TaggedDispatcher(activity, 18);

        callback.onGrantClicked(null, new PermissionModel("android.settings.action.MANAGE_OVERLAY_PERMISSION", "Overlay", false));

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
