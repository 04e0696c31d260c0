package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.databinding.ButtonTextBaseBinding;
import app.spy.SpyFinding;

import landatro.device.manager.apps.UserApps;
import landatro.device.manager.R;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The flagged-apps screen (Home card): the scan's open findings are shown, those in the alerting
 * range in the first list and the others below; a row's button opens its safe removal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SuspeciousAppsActivityTest {

    @Test
    public void openFindingsAreShownAndARowOpensItsSafeRemoval() throws Exception {
        Application app = UserDevice.prepare();
        UserApps.install("com.example.stalker", "Stalker");
        UserApps.install("com.example.odd", "Odd");
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        findings.findingsDao().insertFinding(new SpyFinding("com.example.stalker", "Stalker", "CONFIRMED",
                "SIDELOADED,ICON_HIDDEN", null, "", 1L, 0L, 1000L, 1000L, 0L, 0, "OPEN"));
        findings.findingsDao().insertFinding(new SpyFinding("com.example.odd", "Odd", "WATCH",
                "SIDELOADED", null, "", 1L, 0L, 1000L, 1000L, 0L, 0, "OPEN"));
        findings.close();

        SuspeciousAppsActivity screen = Robolectric.buildActivity(SuspeciousAppsActivity.class,
                new Intent(app, SuspeciousAppsActivity.class)).setup().get();
        RecyclerView flagged = screen.binding.recyclerPrimary;
        RecyclerView others = screen.binding.recyclerSecondary;
        Await.until(() -> flagged.getAdapter() != null && flagged.getAdapter().getItemCount() == 1
                && others.getAdapter() != null && others.getAdapter().getItemCount() == 1);
        Await.layOut(flagged);
        Await.layOut(others);
        ButtonTextBaseBinding row = DataBindingUtil.getBinding(flagged.findViewHolderForAdapterPosition(0).itemView);
        ButtonTextBaseBinding other = DataBindingUtil.getBinding(others.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Stalker", row.text1.getText().toString());
        assertEquals("Odd", other.text1.getText().toString());
        // The row's button says what it does.
        assertEquals(screen.getString(R.string.spy_scan_review), row.button.getText().toString());

        row.button.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SafeRemovalActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.example.stalker", opened.getStringExtra(SafeRemovalActivity.EXTRA_PACKAGE_NAME));
    }
}
