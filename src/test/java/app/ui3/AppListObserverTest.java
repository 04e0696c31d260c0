package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manage-apps list keeps only system apps, in the order they arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppListObserverTest {

    private static AppsModel app(String packageName, boolean system) {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(packageName);
        model.setSystemApp(system);
        return model;
    }

    @Test
    public void manageListKeepsOnlySystemApps() {
        ManageAppsFragment fragment = new ManageAppsFragment();
        AppListObserver observer = new AppListObserver(fragment);
        AppsModel settings = app("com.android.settings", true);
        AppsModel game = app("com.example.game", false);
        AppsModel phone = app("com.android.phone", true);

        observer.onNext(settings);
        observer.onNext(game);
        observer.onNext(phone);

        assertEquals(2, fragment.getAppsList().size());
        assertSame(settings, fragment.getAppsList().get(0));
        assertSame(phone, fragment.getAppsList().get(1));
    }
}
