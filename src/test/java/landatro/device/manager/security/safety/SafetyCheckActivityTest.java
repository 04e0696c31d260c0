package landatro.device.manager.security.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapter.MultiTypeAdapter;
import app.databinding.ListFooterBinding;

import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.PackageScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import safetycheck.CheckRow;
import safetycheck.SafetyViewHolder;

/**
 * The safety checklist screen, built but never created (the check): ticking a row's switch stores
 * the tick and the summary counts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyCheckActivityTest {

    @Test
    public void tickingAnItemStoresItAndTheSummaryCountsIt() {
        Application context = ApplicationProvider.getApplicationContext();
        SafetyCheckActivity activity = Robolectric.buildActivity(SafetyCheckActivity.class).get();
        // What injection and the layout give the screen.
        activity.appEvidenceCollector = new PackageScanner(context);
        activity.binding = (ListFooterBinding) DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme)),
                R.layout.activity_safety_check, null, false);
        activity.initListeners();
        activity.loadData();

        MultiTypeAdapter adapter = activity.adapter;
        int total = adapter.getItemCount();
        assertTrue(total > 0);
        assertEquals(activity.getString(R.string.screen_safety_summary, 0, total), activity.binding.emptyText.getText().toString());

        RecyclerView list = activity.binding.recyclerView;
        SafetyViewHolder row = (SafetyViewHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.binding.toggleSwitch.setChecked(true);

        String id = ((CheckRow) ((List) adapter.source).get(0)).item.id;
        assertTrue(context.getSharedPreferences("landatro_safety_check", Context.MODE_PRIVATE).getBoolean("checked_" + id, false));
        assertTrue(((CheckRow) ((List) adapter.source).get(0)).checked);
        assertEquals(activity.getString(R.string.screen_safety_summary, 1, total), activity.binding.emptyText.getText().toString());
        assertEquals(1, activity.binding.loadingBar.getProgress());
    }
}
