package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import backend.SecurityListsServer;

import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.apps.UserApps;
import landatro.device.manager.work_manager.MaliciousAppsWorker;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The risky-apps screen (Home tile): it asks for the malware check; once the check has stored the
 * list from MALWARE_LIST_URL, the installed apps on it are listed, without the "none found" text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MaliciousAppsActivityTest {

    @Test
    public void theInstalledAppsOnTheMalwareListAreShown() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        try (SecurityListsServer server = new SecurityListsServer()) {
            server.addMalware("com.example.bad");
            server.addMalware("com.example.worse");
            server.addMalware("com.example.elsewhere");
            app.getSharedPreferences("app_prefs", 0).edit().putString("MALWARE_LIST_URL", server.urlOf("/malware")).commit();
            UserApps.install("com.example.bad", "Bad");
            UserApps.install("com.example.worse", "Worse");
            UserApps.install("com.example.notes", "Notes");
            UserApps.fetch(3);

            MaliciousAppsActivity screen = Robolectric.buildActivity(MaliciousAppsActivity.class,
                    new Intent(app, MaliciousAppsActivity.class)).setup().get();
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("MALICIOUS_APPS").get().size());
            // The check runs as WorkManager starts it, a minute later.
            ListenableWorker worker = TestListenableWorkerBuilder.from(app, MaliciousAppsWorker.class).setWorkerFactory(app.workFactory).build();
            assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit(((MaliciousAppsWorker) worker)::doWork).get());

            RecyclerView list = screen.getBinding().recyclerView;
            Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            Await.layOut(list);
            assertNotNull(list.findViewHolderForAdapterPosition(1));
            assertEquals(View.GONE, screen.getBinding().emptyText.getVisibility());
        }
    }

    @Test
    public void whileTheFirstCheckIsPendingTheScreenSaysTheListIsNotDownloadedYet() throws Exception {
        AppController app = (AppController) UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        UserApps.fetch(1);

        MaliciousAppsActivity screen = Robolectric.buildActivity(MaliciousAppsActivity.class,
                new Intent(app, MaliciousAppsActivity.class)).setup().get();

        // The check is only scheduled (it runs a minute later): nothing has failed yet.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("MALICIOUS_APPS").get().size());
        TextView empty = screen.getBinding().emptyText;
        Await.until(() -> empty.getVisibility() == View.VISIBLE && empty.getText().length() > 0);
        assertEquals("The malware list has not been downloaded yet. Pull down to check again.", empty.getText().toString());
    }
}
