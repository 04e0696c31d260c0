package utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.model3.TimeSpan;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** The usage chart's data (UsageChartLoader): each resume of the chosen app becomes one slot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @Test
    public void resumesOfTheChosenAppBecomeSlots() {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowUsageStatsManager usage = Shadows.shadowOf(context.getSystemService(UsageStatsManager.class));
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.JANUARY, 10, 10, 45, 0);
        long start = calendar.getTimeInMillis();
        usage.addEvent("com.example.notes", start, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addEvent("com.example.notes", start + 60_000L, UsageEvents.Event.ACTIVITY_PAUSED);
        usage.addEvent("com.example.other", start + 120_000L, UsageEvents.Event.ACTIVITY_RESUMED);

        ArrayList<TimeSpan> slots = AppUtils.getUsageSlotsByPackage(context, start - 1_000L, start + 600_000L, "com.example.notes");

        assertEquals(1, slots.size());
        assertEquals(7L, slots.get(0).lastTick);
    }

    /** A screen's banner container receives the shared banner (the slot the ad setup fills). */
    @Test
    @Config(application = AppController.class)
    public void showBannerAdAttachesTheSharedBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView banner = new AdView(activity);
        AppUtils.bannerAdView = banner;
        FrameLayout container = new FrameLayout(activity);
        try {
            AppUtils.showBannerAd(container);
            assertEquals(banner, container.getChildAt(0));
        } finally {
            AppUtils.bannerAdView = null;
        }
    }
}
