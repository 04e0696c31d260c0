package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import landatro.device.manager.R;

/**
 * The app-stats screen's binding (layout activity_app_stats): its toolbar (back, title, filter
 * and info buttons, the popup and tooltip hang under the last two), the tabs, the pager and the
 * progress bar shown while the stats load. It has no variables.
 */
public final class ActivityAppStatsBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView filterButton;
    public final ImageView infoButton;
    public final View filterAnchor;
    public final View infoAnchor;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;

    public ActivityAppStatsBinding(View root) {
        super(null, root, 0);
        this.backButton = root.findViewById(R.id.action_button);
        this.titleText = root.findViewById(R.id.app_stats_title);
        this.filterButton = root.findViewById(R.id.app_stats_view);
        this.infoButton = root.findViewById(R.id.profile);
        this.filterAnchor = filterButton;
        this.infoAnchor = infoButton;
        this.tabLayout = root.findViewById(R.id.app_stats_tabs);
        this.viewPager = root.findViewById(R.id.app_stats_pager);
        this.progressBar = root.findViewById(R.id.app_stats_progress);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
