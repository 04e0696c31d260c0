package landatro.device.manager.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearListBinding;
import app.databinding.RecyclerProgressBinding;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app management screens' layouts hold the views their lookups take (these run inside the
 * checked onCreate, so the layouts are inflated here as the screens inflate them), and the list
 * bindings hand the screens and fragments the views they read.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagementLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static void assertViews(View root, Class<?> type, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            assertTrue(root.getResources().getResourceEntryName(id) + " is " + view,
                    type.isInstance(view));
        }
    }

    @Test
    public void appPermissionAndFolderScreensFindTheirViews() {
        // AppPermissionActivity.onCreate
        View permissions = inflater.inflate(R.layout.activity_appwise_permission, null);
        assertViews(permissions, FrameLayout.class, R.id.adLay);
        assertViews(permissions, ImageButton.class, R.id.iv_back, R.id.iv_info);
        assertViews(permissions, RelativeLayout.class, R.id.locationLay, R.id.microphoneLay,
                R.id.storageLay, R.id.cameraLay, R.id.smsLay, R.id.phoneLay, R.id.contactsLay,
                R.id.callLogLay, R.id.calendarLay, R.id.bodySensorLay, R.id.root_layout);
        assertViews(permissions, TextView.class, R.id.tv_header, R.id.locationCount,
                R.id.contactsCount, R.id.microphoneCount, R.id.storageCount, R.id.cameraCount,
                R.id.smsCount, R.id.phoneCount, R.id.callLogCount, R.id.calendarCount,
                R.id.bodySensorCount);
        assertViews(permissions, ProgressBar.class, R.id.progress_bar);

        // ApplicationFolderActivity.onCreate and ApplicationSubFolderActivity.onCreate
        View folders = inflater.inflate(R.layout.activity_fragment_base, null);
        assertViews(folders, TextView.class, R.id.tv_title);
        assertViews(folders, LinearLayout.class, R.id.layout_view);
        assertViews(folders, RecyclerView.class, R.id.recycler_view);
        assertViews(folders, ImageButton.class, R.id.menu_info_btn);
        assertViews(folders, RelativeLayout.class, R.id.root_layout, R.id.delete_all_button);
        assertViews(folders, CheckBox.class, R.id.select_all_check);
        assertViews(folders, View.class, R.id.back_btn_root, R.id.progress_bar);
    }

    @Test
    public void listBindingsHandOverTheViewsTheScreensRead() {
        // AppSpecificCategoryActivity looks its list up by id in the layout it binds; AppCategoryActivity
        // and AppScreenUsageFragment read the binding's fields.
        RecyclerProgressBinding category = DataBindingUtil.inflate(inflater, R.layout.recycler_progress, (ViewGroup) null, false);
        assertNotNull(category.recyclerView);
        assertSame(category.recyclerView, category.getRoot().findViewById(R.id.rv_apps));
        assertNotNull(category.emptyView);
        assertNotNull(category.progressBar);
        assertNotNull(category.bannerRectangleAd);

        // ManagedAppsFragment reads recyclerList/emptyText, UnusedAppsFragment recyclerView/title.
        LinearListBinding list = DataBindingUtil.inflate(inflater, R.layout.linear_list, (ViewGroup) null, false);
        assertNotNull(list.recyclerList);
        assertNotNull(list.emptyText);
    }
}
