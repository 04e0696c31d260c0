package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerProgressBinding;
import app.ui.adapter.AppListAdapter3;
import app.ui.adapter.CategoryViewHolder;
import app.util3.StoragePaths;

import java.util.Arrays;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The app categories screen offline: the user apps are grouped by the category stored with them
 * ("Other" without one); a tap opens that category's apps, and a tap there opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCategoryActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** The recycler_progress layout's views. */
    static final class ProgressBinding extends RecyclerProgressBinding {
        ProgressBinding(View root) {
            super(null, root, new RecyclerView(root.getContext()), new FrameLayout(root.getContext()), null,
                    new ConstraintLayout(root.getContext()), new TextView(root.getContext()), new ProgressBar(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    private static AppsModel app(String packageName, Integer categoryId, String category, boolean system) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        model.setAppCategoryId(categoryId);
        model.setAppCategory(category);
        model.setSystemApp(system);
        return model;
    }

    @Test
    public void offlineGroupsUserAppsByTheirStoredCategoryAndOpensOne() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppsModel chess = app("com.example.chess", 0, null, false);
        AppsModel puzzle = app("com.example.puzzle", null, "Games", false);
        AppsModel chat = app("com.example.chat", null, "Social", false);
        AppsModel notes = app("com.example.notes", null, null, false);
        app.installedApps.addAll(Arrays.asList(chess, puzzle, chat, notes, app("com.android.dialer", 2, null, true)));
        AppCategoryActivity activity = Robolectric.buildActivity(AppCategoryActivity.class).get();
        activity.context = activity;
        activity.binding = new ProgressBinding(new FrameLayout(activity));

        activity.loadInstalledApps();

        assertEquals(Arrays.asList("Games", "Other", "Social"), activity.categoryNames);
        assertEquals(Arrays.asList(chess, puzzle), activity.appsByCategory.get("Games"));
        assertEquals(Arrays.asList(notes), activity.appsByCategory.get("Other"));
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());

        activity.onIndexSelected(0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSpecificCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Games", opened.getStringExtra(StoragePaths.typeKey));
        assertEquals(Arrays.asList(chess, puzzle), AppCategoryActivity.categoryApps);
    }

    @Test
    public void categoryScreenTapOpensTheApp() {
        ComponentName main = new ComponentName("com.example.chess", "com.example.chess.Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        AppCategoryActivity.categoryApps.clear();
        AppCategoryActivity.categoryApps.add(app("com.example.chess", 0, null, false));
        AppSpecificCategoryActivity activity = Robolectric.buildActivity(AppSpecificCategoryActivity.class).get();
        activity.activity = activity;
        activity.prefs = app.prefs;
        activity.apps = new AppCategoryActivity().categoryApps;

        // the list's row, as the screen's adapter builds it; its action area opens the app
        AppListAdapter3 adapter = new AppListAdapter3(activity, activity.apps, activity, activity);
        CategoryViewHolder row = (CategoryViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("com.example.chess", row.title.getText().toString());
        row.container.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chess", opened.getComponent().getPackageName());
    }
}
