package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppsItemBinding;

import landatro.device.manager.R;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Review apps (Home tile): the user's apps from the Play Store, one row each. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ReviewAppsTest {

    @Test
    public void theStoreAppsAreListedOneRowEach() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        UserApps.install("com.example.maps", "Maps");
        UserApps.install("com.example.sideloaded", "Sideloaded");
        app.getPackageManager().setInstallerPackageName("com.example.notes", "com.android.vending");
        app.getPackageManager().setInstallerPackageName("com.example.maps", "com.android.vending");
        UserApps.fetch(3);

        ReviewAppsActivity screen = Robolectric.buildActivity(ReviewAppsActivity.class, new Intent(app, ReviewAppsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.splash_language);
        List<String> names = new ArrayList<>();
        waitFor(() -> {
            android.view.View root = screen.getWindow().getDecorView();
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
                if (row instanceof AppsItemBinding) names.add(((AppsItemBinding) row).nameText.getText().toString());
            }
            return names.size() == 2;
        });
        assertEquals(List.of("Maps", "Notes"), names);
    }
}
