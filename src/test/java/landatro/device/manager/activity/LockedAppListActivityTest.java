package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;

import app.apps.query.AppDao;
import app.handler.TaskHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webkit.feature.TaggedDispatcher;

/** The locked-apps list (built, never created: its onCreate runs the integrity check) shows the stored apps the lock holds. */
@RunWith(RobolectricTestRunner.class)
public class LockedAppListActivityTest {

    private static void store(AppController app, String packageName, String name) throws Exception {
        AppDao dao = app.myDatabase.appsDao();
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(app.myDatabase, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        })).get();
    }

    @Test
    public void listShowsOnlyTheLockedApps() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        store(app, "com.example.chat", "Chat");
        store(app, "com.example.bank", "Bank");
        store(app, "com.example.maps", "Maps");
        app.prefs.addLockedApp("com.example.chat");
        app.prefs.addLockedApp("com.example.bank");
        LockedAppListActivity screen = Robolectric.buildActivity(LockedAppListActivity.class).get();
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.myAnalytics = new TaskHandler(app, 1);
        RecyclerView recycler = new RecyclerView(screen);
        screen.binding = new TaggedDispatcher(new ConstraintLayout(screen), recycler);
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();

        screen.loadData();
        for (int i = 0; i < 3000 && screen.adapterHolder == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<?> shown = screen.adapterHolder.items;
        assertEquals(2, shown.size());
        assertEquals("com.example.bank", ((AppsModel) shown.get(0)).getPackageName());
        assertEquals("com.example.chat", ((AppsModel) shown.get(1)).getPackageName());
        assertEquals(2, recycler.getAdapter().getItemCount());
    }
}
