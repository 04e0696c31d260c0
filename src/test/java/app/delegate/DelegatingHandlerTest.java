package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.HashSet;

import landatro.device.manager.room.main.MyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The spy scan's allow list: the names of the apps stored as malicious (status 1), and an empty set when the database fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelegatingHandlerTest {

    @Test
    public void allowListHoldsTheStoredAppNamesOnce() {
        Application context = ApplicationProvider.getApplicationContext();
        MyDatabase database = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        String sql = "INSERT INTO malicious_apps (id, app_name, status) VALUES (?, ?, ?)";
        database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {"1", "Spy Tracker", "1"});
        database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {"2", "Spy Tracker", "1"});
        database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {"3", "Hidden Logger", "1"});
        database.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {"4", "Cleared App", "0"});

        assertEquals(new HashSet<>(Arrays.asList("Spy Tracker", "Hidden Logger")),
                new DelegatingHandler(database).loadMaliciousApps());

        database.close();
        assertTrue(new DelegatingHandler(database).loadMaliciousApps().isEmpty());
    }
}
