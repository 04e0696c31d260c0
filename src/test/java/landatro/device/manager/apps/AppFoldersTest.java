package landatro.device.manager.apps;

import static landatro.device.manager.apps.AppPermissionsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import landatro.device.manager.R;
import landatro.device.manager.activity.ApplicationFolderActivity;
import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App folders (opened by its intent): the folders of an installed app, then that app's folders, one opening in the storage analyzer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class AppFoldersTest {

    private static RecyclerView shown(android.app.Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void anAppsFoldersAreListedAndOneOpensInTheAnalyzer() throws Exception {
        Context app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.notes");
        assertTrue(data.mkdirs());
        UserApps.fetch(1);

        ApplicationFolderActivity screen = Robolectric.buildActivity(ApplicationFolderActivity.class,
                new Intent(app, ApplicationFolderActivity.class)).setup().get();
        // the folders are counted off the main thread and named on it once the scan is over
        waitFor(() -> !screen.folderNames.isEmpty());
        shown(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplicationSubFolderActivity.class.getName(), opened.getComponent().getClassName());

        ApplicationSubFolderActivity folders = Robolectric.buildActivity(ApplicationSubFolderActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = shown(folders);
        TextView row = (TextView) rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(data.getAbsolutePath(), row.getText().toString());
        row.performClick();
        Intent analyzer = shadowOf(folders).getNextStartedActivity();
        assertEquals(DeviceStorageAnalyzerMainActivity.class.getName(), analyzer.getComponent().getClassName());
    }
}
