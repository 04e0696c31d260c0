package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

import notification.NotificationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Duplicate scan: files with the same content on shared storage are stored in duplicate_files,
 * a same-sized file with other content is not, and the first run that finds some notifies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicateFilesFinderWorkerTest {

    private Application context;
    private DuplicateFilesDatabase database;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        database = Room.inMemoryDatabaseBuilder(context, DuplicateFilesDatabase.class).allowMainThreadQueries().build();
        // Android 11's all-files check reads the first storage volume; the sandbox starts with none.
        ShadowEnvironment.addExternalDir("emulated/0");
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private static void write(File file, byte fill) throws Exception {
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[40000];
        Arrays.fill(bytes, fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    @Test
    public void storesIdenticalFilesAndNotifiesOnce() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Download/photo.jpg"), (byte) 7);
        write(new File(root, "Pictures/photo-copy.jpg"), (byte) 7);
        write(new File(root, "Documents/other.pdf"), (byte) 9);

        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters params) {
                return new DuplicateFilesFinderWorker(appContext, params, database, new NotificationHelper(appContext));
            }
        };
        ListenableWorker worker = TestListenableWorkerBuilder.from(context, DuplicateFilesFinderWorker.class).setWorkerFactory(factory).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        List<String> names = new ArrayList<>();
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT fileName FROM duplicate_files")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        Collections.sort(names);
        assertEquals(List.of("photo-copy.jpg", "photo.jpg"), names);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("We found 1 duplicate files", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
