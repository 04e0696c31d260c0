/*
 * Shows the app-management screen: a data-bound layout whose ViewPager holds tabs built from the
 * tab_titles string array, a search field with a text watcher, and a toolbar menu with a view-mode
 * toggle and a sort toggle. onCreate ends the process when AppIntegrityChecker.checkIntegrity
 * fails. Otherwise it binds the layout, stores the binding and calls initAll. Each menu toggle
 * flips its own title and icon and records the choice in viewMode or sortOrder. It then pushes the
 * new value to every ProgressListener held in itemViews: grid or list through onCount, sort
 * direction through onProgress.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.databinding.FragmentTabsBinding;

import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import common.ChartFragment;
import app.callbacks2.ProgressListener;

import app.listeners2.EditTextWatcher;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import np.AppIntegrityChecker;

public final class ManageAppsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Sort direction last chosen from the menu: 1 after switching to z_a, 0 after switching to
     * a_z; it starts at 0.
     */
    public int sortOrder;
    /**
     * View mode last chosen from the menu: 0 for list, 1 for grid; it starts at 0.
     */
    public int viewMode;
    public FragmentTabsBinding binding;

    /**
     * Raw map whose values are cast to ProgressListener when a menu toggle fires; keys are never
     * read here, and with an empty map a toggle only changes the menu item and the fields.
     */
    public final HashMap itemViews = new HashMap<>();

    /**
     * Returns the binding stored in onCreate; calling it before that assignment throws
     * UninitializedPropertyAccessException, and the trailing throw null only satisfies the
     * compiler because the Kotlin helper always throws.
     */
    public final FragmentTabsBinding getBinding() {
        FragmentTabsBinding fragmentTabsBinding = this.binding;
        if (fragmentTabsBinding != null) {
            return fragmentTabsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check fails the process exits before super.onCreate runs, so no layout is ever
        // set.
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            FragmentTabsBinding contentView = (FragmentTabsBinding) DataBindingUtil.setContentView(this, R.layout.fragment_tabs);
            Intrinsics.checkNotNullParameter(contentView, "<set-?>");
            // Stored before initAll() so that any later getBinding call finds a value instead of
            // throwing.
            this.binding = contentView;
            initAll();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        HashMap hashMap = this.itemViews;
        if (itemId == R.id.mode_change) {
            // The title doubles as the state: an item titled grid (in any case, since matching
            // ignores case) switches to list with viewMode 0 and onCount(0), and any other title
            // switches to grid with viewMode 1 and onCount(1).
            if (String.valueOf(item.getTitle()).equalsIgnoreCase("grid")) {
                item.setTitle("list");
                this.viewMode = 0;
                item.setIcon(R.drawable.ic_list_view);
                for (Iterator it = hashMap.entrySet().iterator(); it.hasNext(); ) {
                    ProgressListener progressListener = (ProgressListener) ((Map.Entry) it.next()).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressListener, "<get-value>(...)");
                    progressListener.onCount(0);
                }
            } else {
                this.viewMode = 1;
                item.setTitle("grid");
                item.setIcon(R.drawable.ic_grid_view);
                for (Iterator it2 = hashMap.entrySet().iterator(); it2.hasNext(); ) {
                    ProgressListener progressListener2 = (ProgressListener) ((Map.Entry) it2.next()).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressListener2, "<get-value>(...)");
                    progressListener2.onCount(1);
                }
            }
        } else if (itemId == R.id.sort_mode_change) {
            // Same scheme for sorting: from a_z the item becomes z_a with sortOrder 1 and
            // onProgress(1), and from any other title it returns to a_z with sortOrder 0 and
            // onProgress(0); both directions use the same icon.
            if (String.valueOf(item.getTitle()).equalsIgnoreCase("a_z")) {
                item.setTitle("z_a");
                item.setIcon(R.drawable.order_icon);
                this.sortOrder = 1;
                for (Iterator it3 = hashMap.entrySet().iterator(); it3.hasNext(); ) {
                    ProgressListener progressListener3 = (ProgressListener) ((Map.Entry) it3.next()).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressListener3, "<get-value>(...)");
                    progressListener3.onProgress(1);
                }
            } else {
                this.sortOrder = 0;
                item.setTitle("a_z");
                item.setIcon(R.drawable.order_icon);
                for (Iterator it4 = hashMap.entrySet().iterator(); it4.hasNext(); ) {
                    ProgressListener progressListener4 = (ProgressListener) ((Map.Entry) it4.next()).getValue();
                    Intrinsics.checkNotNullExpressionValue(progressListener4, "<get-value>(...)");
                    progressListener4.onProgress(0);
                }
            }
        }
        // Every item, handled above or not, is still passed to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.manage_apps), new CallbackDispatcher(this, 19), 2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String[] stringArray = getResources().getStringArray(R.array.tab_titles);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ChartFragment adapter = new ChartFragment(this, supportFragmentManager, stringArray);
        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the pager's current adapter and its page titles.
        getBinding().pager.setAdapter(adapter);
        FragmentTabsBinding binding = getBinding();
        ViewPager pager = getBinding().pager;
        binding.tabs.setupWithViewPager(pager);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        FragmentTabsBinding binding = getBinding();
        EditTextWatcher watcher = new EditTextWatcher(this, 15);
        binding.searchInput.addTextChangedListener(watcher);
    }
}
