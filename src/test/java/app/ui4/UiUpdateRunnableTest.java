package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContextWrapper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.adapter.AppsAdapter;
import app.ui3.AppListFragment3;
import landatro.device.manager.room.main.tables.AppsModel;

/** The system-apps tab redraws its list in the layout the tab host's list flag asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiUpdateRunnableTest {

    @Test
    public void listFlagPicksListOrGridLayoutForTheNewList() {
        AppListFragment3 fragment = new AppListFragment3();
        ContextWrapper context = new ContextWrapper(ApplicationProvider.getApplicationContext());
        fragment.adapter = new AppsAdapter(context, new ArrayList(), "name", "grid", null, null);
        ArrayList<AppsModel> apps = new ArrayList<>();
        apps.add(new AppsModel());

        new UiUpdateRunnable(fragment, true, apps, false).run();
        assertEquals("list", fragment.adapter.layoutMode);
        assertSame(apps, fragment.adapter.apps);

        new UiUpdateRunnable(fragment, false, apps, false).run();
        assertEquals("grid", fragment.adapter.layoutMode);
    }
}
