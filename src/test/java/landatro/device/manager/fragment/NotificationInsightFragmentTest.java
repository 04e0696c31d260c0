package landatro.device.manager.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.Calendar;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification insight of one app (the middle tab of its insight screen): the notifications it
 * posted today are counted per hour on the chart and totalled in the footer. The fragment is a Hilt
 * fragment, hosted here in a bare Hilt activity (HiltHost; its own screen runs the integrity check).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInsightFragmentTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    @Test
    public void todaysNotificationsOfTheAppAreCountedPerHour() throws InterruptedException {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/landatro.device.manager.Listener");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long day = midnight.getTimeInMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.example.chat", day + (9 * 60 + 10) * 60_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION);
        shadowOf(usage).addEvent("com.example.chat", day + (9 * 60 + 40) * 60_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION);
        shadowOf(usage).addEvent("com.example.chat", day + 15 * 3600_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION);
        shadowOf(usage).addEvent("com.example.mail", day + 15 * 3600_000L, UsageEvents.Event.NOTIFICATION_INTERRUPTION);

        HiltHost host = Robolectric.buildActivity(HiltHost.class).setup().get();
        NotificationInsightFragment fragment = new NotificationInsightFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ARG_PACKAGE_NAME", "com.example.chat");
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 300 && fragment.getBinding().progressBar.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(0, fragment.periodType);
        assertEquals(3, fragment.selectedMode);
        assertEquals(app.getResources().getQuantityString(R.plurals.notifications_count, 3, 3),
                fragment.getBinding().footerView.getText().toString());
        assertEquals(24, fragment.getBinding().barChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(2f, fragment.getBinding().barChart.getData().getDataSetByIndex(0).getEntryForIndex(9).getY(), 0f);
        assertEquals(1f, fragment.getBinding().barChart.getData().getDataSetByIndex(0).getEntryForIndex(15).getY(), 0f);
    }
}
